/*
 * Registers a subcomponent for the item details activity and binds its factory into the
 * injector-factory map under that activity's class key. That is how the activity's two repository
 * fields get filled. The private constructor stops the class from being instantiated; only its
 * annotations matter.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemDetailsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.monitorabledetails.items.MonitorableItemDetailsActivity}.
 */
@Module(
    subcomponents = {
      MonitorableDetailsViewModule_MonitorableItemDetailsActivity.MonitorableItemDetailsActivitySubcomponent.class
    }
)
public abstract class MonitorableDetailsViewModule_MonitorableItemDetailsActivity {
  private MonitorableDetailsViewModule_MonitorableItemDetailsActivity() {}

  // The entry is keyed by the activity class, one entry per class in the map.
  @Binds
  @ClassKey(MonitorableItemDetailsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableItemDetailsActivitySubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MonitorableItemDetailsActivitySubcomponent
      extends AndroidInjector<MonitorableItemDetailsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorableItemDetailsActivity> {}
  }
}
