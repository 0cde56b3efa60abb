/*
 * Registers a subcomponent for MonitorableDetailsActivity and binds its factory into the
 * injector-factory map under the activity's class key, so a lookup by that class finds it. The
 * private constructor stops the class from being instantiated; only its annotations are used.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.monitorabledetails.MonitorableDetailsActivity}.
 */
@Module(
    subcomponents = {
      MonitorableDetailsViewModule_MonitorableDetailsActivity.MonitorableDetailsActivitySubcomponent.class
    }
)
public abstract class MonitorableDetailsViewModule_MonitorableDetailsActivity {
  private MonitorableDetailsViewModule_MonitorableDetailsActivity() {}

  // @Binds makes the subcomponent factory itself the map value, with no wrapping provider method.
  @Binds
  @ClassKey(MonitorableDetailsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableDetailsActivitySubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MonitorableDetailsActivitySubcomponent
      extends AndroidInjector<MonitorableDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorableDetailsActivity> {}
  }
}
