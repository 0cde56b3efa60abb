/*
 * Dagger module that supplies the single ResourceSenderService for its component, built from the
 * shared AppExecutors and ApiResponseConverter; the service constructor is package-private, so it
 * is created here.
 */
package br.com.talreto.executionmobile.api.sender;

import br.com.talreto.executionmobile.api.ApiResponseConverter;
import br.com.talreto.executionmobile.executor.AppExecutors;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ResourceSenderModule {

    @Provides
    @Singleton
    public ResourceSenderService resourceSenderService(AppExecutors appExecutors, ApiResponseConverter apiResponseConverter) {
        return new ResourceSenderService(appExecutors, apiResponseConverter);
    }

}
