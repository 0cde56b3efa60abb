/*
 * Declares a subcomponent that injects TrackingNotificationService and registers its factory in
 * the Class-keyed map. AndroidInjection finds that factory by the service's class.
 */
package br.com.talreto.executionmobile.location;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the service's injector factory into the class-keyed map that AndroidInjection.inject looks
 * up when TrackingNotificationService is created.
 */
@Module(subcomponents = LocationModule_TrackingNotificationService.TrackingNotificationServiceSubcomponent.class)
public abstract class LocationModule_TrackingNotificationService {
  /**
   * Never instantiated; Dagger only reads the abstract bindings.
   */
  private LocationModule_TrackingNotificationService() {}

  @Binds
  @IntoMap
  @ClassKey(TrackingNotificationService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackingNotificationServiceSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so the service gets only the bindings of the enclosing component.
   */
  @Subcomponent
  public interface TrackingNotificationServiceSubcomponent extends AndroidInjector<TrackingNotificationService> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TrackingNotificationService> {}
  }
}
