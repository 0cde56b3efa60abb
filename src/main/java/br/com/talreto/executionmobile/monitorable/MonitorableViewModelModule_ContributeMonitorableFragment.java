/*
 * Registers MonitorableFragment with Dagger's Android injection by binding a fragment subcomponent
 * factory into the map keyed by class. An AndroidInjector lookup on the fragment's class then
 * finds this factory and builds the subcomponent that injects it.
 */
package br.com.talreto.executionmobile.monitorable;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MonitorableViewModelModule_ContributeMonitorableFragment.MonitorableFragmentSubcomponent.class)
public abstract class MonitorableViewModelModule_ContributeMonitorableFragment {
  /**
   * The private constructor keeps this abstract module from being instantiated or subclassed;
   * Dagger only reads its annotations.
   */
  private MonitorableViewModelModule_ContributeMonitorableFragment() {}

  /**
   * Puts the subcomponent factory into the Class-to-factory multibinding map under
   * MonitorableFragment's key, so a second binding for the same key would be a duplicate-key
   * error.
   */
  @Binds
  @IntoMap
  @ClassKey(MonitorableFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MonitorableFragmentSubcomponent.Factory builder);

  /** Subcomponent for {@link MonitorableFragment}. */
  @Subcomponent
  public interface MonitorableFragmentSubcomponent extends AndroidInjector<MonitorableFragment> {
    /** The {@link AndroidInjector.Factory} that creates this {@link Subcomponent}. */
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MonitorableFragment> {}
  }
}
