/*
 * Declares the Dagger subcomponent that injects OccurrenceCauseSelectionActivity. It also binds
 * that subcomponent's factory into the map of injector factories keyed by activity class.
 */
package br.com.talreto.executionmobile.occurrence.selection;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = OccurrenceCauseSelectionActivityModule_ContributeOccurrenceCauseSelectionActivity.OccurrenceCauseSelectionActivitySubcomponent.class
)
public abstract class OccurrenceCauseSelectionActivityModule_ContributeOccurrenceCauseSelectionActivity {
  private OccurrenceCauseSelectionActivityModule_ContributeOccurrenceCauseSelectionActivity() {
  }

  /**
   * The ClassKey entry lets the Android injector find this factory when an
   * OccurrenceCauseSelectionActivity asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(OccurrenceCauseSelectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OccurrenceCauseSelectionActivitySubcomponent.Factory builder);

  /**
   * The subcomponent only injects members into one activity instance, and its Factory creates a
   * subcomponent for that instance.
   */
  @Subcomponent
  public interface OccurrenceCauseSelectionActivitySubcomponent extends AndroidInjector<OccurrenceCauseSelectionActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OccurrenceCauseSelectionActivity> {}
  }
}
