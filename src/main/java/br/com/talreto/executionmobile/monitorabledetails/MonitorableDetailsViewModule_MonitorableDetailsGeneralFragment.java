/*
 * Registers a subcomponent for the general page fragment and binds its factory into the
 * injector-factory map under that fragment's class key. A lookup by the fragment's class therefore
 * reaches this factory. Only the annotations matter; the private constructor stops the class from
 * being instantiated.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import br.com.talreto.executionmobile.monitorabledetails.general.MonitorableDetailsGeneralFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.monitorabledetails.general.MonitorableDetailsGeneralFragment}.
 */
@Module(
    subcomponents = {
      MonitorableDetailsViewModule_MonitorableDetailsGeneralFragment.MonitorableDetailsGeneralFragmentSubcomponent.class
    }
)
public abstract class MonitorableDetailsViewModule_MonitorableDetailsGeneralFragment {
  private MonitorableDetailsViewModule_MonitorableDetailsGeneralFragment() {}

  // The factory itself becomes the map value under the general fragment's class.
  @Binds
  @ClassKey(MonitorableDetailsGeneralFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableDetailsGeneralFragmentSubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MonitorableDetailsGeneralFragmentSubcomponent
      extends AndroidInjector<MonitorableDetailsGeneralFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorableDetailsGeneralFragment> {}
  }
}
