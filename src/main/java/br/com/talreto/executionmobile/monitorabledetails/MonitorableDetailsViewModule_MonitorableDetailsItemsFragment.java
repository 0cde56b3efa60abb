/*
 * Registers a subcomponent for the items page fragment and binds its factory into the
 * injector-factory map under that fragment's class key. A lookup by that class then finds this
 * factory. The class is never instantiated, as its private constructor shows; only its annotations
 * are used.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import br.com.talreto.executionmobile.monitorabledetails.items.MonitorableDetailsItemsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.monitorabledetails.items.MonitorableDetailsItemsFragment}.
 */
@Module(
    subcomponents = {
      MonitorableDetailsViewModule_MonitorableDetailsItemsFragment.MonitorableDetailsItemsFragmentSubcomponent.class
    }
)
public abstract class MonitorableDetailsViewModule_MonitorableDetailsItemsFragment {
  private MonitorableDetailsViewModule_MonitorableDetailsItemsFragment() {}

  // Binds the items fragment's subcomponent factory as the map value for its class.
  @Binds
  @ClassKey(MonitorableDetailsItemsFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableDetailsItemsFragmentSubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MonitorableDetailsItemsFragmentSubcomponent
      extends AndroidInjector<MonitorableDetailsItemsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorableDetailsItemsFragment> {}
  }
}
