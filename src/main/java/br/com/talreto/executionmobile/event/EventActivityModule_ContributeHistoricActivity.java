/*
 * Declares a subcomponent that injects EventActivity and enters its factory into the injector map
 * under the EventActivity class, so a class-keyed lookup for this activity finds it.
 */
package br.com.talreto.executionmobile.event;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = EventActivityModule_ContributeHistoricActivity.EventActivitySubcomponent.class
)
public abstract class EventActivityModule_ContributeHistoricActivity {
  /**
   * Private and abstract: the class is never instantiated and only carries bindings.
   */
  private EventActivityModule_ContributeHistoricActivity() {
  }

  @Binds
  @IntoMap
  @ClassKey(EventActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EventActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface EventActivitySubcomponent extends AndroidInjector<EventActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EventActivity> {}
  }
}
