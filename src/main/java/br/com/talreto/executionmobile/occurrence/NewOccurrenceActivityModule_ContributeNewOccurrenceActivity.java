/*
 * Registers a Dagger subcomponent for NewOccurrenceActivity and binds that subcomponent's factory
 * into a map of AndroidInjector factories keyed by class. The injection framework can then find
 * the factory by the activity's class and use it to inject the activity.
 */
package br.com.talreto.executionmobile.occurrence;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      NewOccurrenceActivityModule_ContributeNewOccurrenceActivity
          .NewOccurrenceActivitySubcomponent
          .class
)
public abstract class NewOccurrenceActivityModule_ContributeNewOccurrenceActivity {
  private NewOccurrenceActivityModule_ContributeNewOccurrenceActivity() {}

  /**
   * The lookup goes by the activity's runtime class, so this key must be exactly
   * NewOccurrenceActivity.class.
   */
  @Binds
  @IntoMap
  @ClassKey(NewOccurrenceActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewOccurrenceActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface NewOccurrenceActivitySubcomponent
      extends AndroidInjector<NewOccurrenceActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NewOccurrenceActivity> {}
  }
}
