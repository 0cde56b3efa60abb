package br.com.talreto.executionmobile.monitorabledetails;

import dagger.Module;

/**
 * Pulls in the injectors of the monitorable details screens.
 */
@Module(includes = MonitorableDetailsViewModule.class)
public abstract class MonitorableDetailsModule {
}
