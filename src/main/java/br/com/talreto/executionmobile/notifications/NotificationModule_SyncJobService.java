/*
 * Dagger module that declares a SyncJobService subcomponent and places its factory in the injector
 * map under SyncJobService's class key. AndroidInjection can then find the factory when the
 * service asks to be injected.
 */
package br.com.talreto.executionmobile.notifications;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = NotificationModule_SyncJobService.SyncJobServiceSubcomponent.class)
public abstract class NotificationModule_SyncJobService {

	/**
	 * Maps SyncJobService.class to the subcomponent factory, which builds the injector for each
	 * service instance.
	 */
	@Binds @IntoMap @ClassKey(SyncJobService.class)
	abstract AndroidInjector.Factory<?>
	bindAndroidInjectorFactory(SyncJobServiceSubcomponent.Factory builder);

	private NotificationModule_SyncJobService() {}

	@Subcomponent
	public interface SyncJobServiceSubcomponent extends AndroidInjector<SyncJobService> {

		@Subcomponent.Factory
		interface Factory extends AndroidInjector.Factory<SyncJobService> {
		}

	}
}
