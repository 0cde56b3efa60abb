/*
 * Registers a subcomponent for the extension page fragment and binds its factory into the
 * injector-factory map under that fragment's class key. A lookup by the fragment's class therefore
 * finds this factory. The class only carries annotations; its private constructor stops it from
 * being instantiated.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import br.com.talreto.executionmobile.monitorabledetails.extension.MonitorableDetailsExtensionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.monitorabledetails.extension.MonitorableDetailsExtensionFragment}.
 */
@Module(
    subcomponents = {
      MonitorableDetailsViewModule_MonitorableDetailsExtensionFragment.MonitorableDetailsExtensionFragmentSubcomponent.class
    }
)
public abstract class MonitorableDetailsViewModule_MonitorableDetailsExtensionFragment {
  private MonitorableDetailsViewModule_MonitorableDetailsExtensionFragment() {}

  // The key is the fragment class, so a subclass of the fragment would not match this entry.
  @Binds
  @ClassKey(MonitorableDetailsExtensionFragment.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableDetailsExtensionFragmentSubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MonitorableDetailsExtensionFragmentSubcomponent
      extends AndroidInjector<MonitorableDetailsExtensionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MonitorableDetailsExtensionFragment> {}
  }
}
