/*
 * Hooks MonitorableListActivity into dagger.android through a nested subcomponent that injects one
 * activity. The subcomponent's factory is bound into the map of injector factories under the
 * activity's class, which is how the framework finds it when that activity asks to be injected.
 */
package br.com.talreto.executionmobile.monitorablelist;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity}.
 */
@Module(
    subcomponents = {
      MonitorableListActivityModule_ContributeMainListMonitorableActivity.MonitorableListActivitySubcomponent.class
    }
)
public abstract class MonitorableListActivityModule_ContributeMainListMonitorableActivity {
  // The private constructor means the class is never created or subclassed elsewhere; only its
  // abstract binding is used.
  private MonitorableListActivityModule_ContributeMainListMonitorableActivity() {}

  // The factory is stored under MonitorableListActivity.class, and Dagger rejects a second binding
  // with the same map key.
  @Binds
  @ClassKey(MonitorableListActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableListActivitySubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MonitorableListActivitySubcomponent
      extends AndroidInjector<MonitorableListActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorableListActivity> {}
  }
}
