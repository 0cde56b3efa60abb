package br.com.talreto.executionmobile.maps;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module adapter to inject into {@link br.com.talreto.executionmobile.maps.MapsActivity}.
 */
@Module(
    subcomponents = {
      MapsActivityModule_ContributeMapsActivity.MapsActivitySubcomponent.class
    }
)
public abstract class MapsActivityModule_ContributeMapsActivity {
  // Holds only abstract bindings, so it is never instantiated.
  private MapsActivityModule_ContributeMapsActivity() {}

  /**
   * Binds the {@link AndroidInjector.Factory} for {@code MapsActivity} into the
   * map of injector factories keyed by class, used by android injection.
   */
  @Binds
  @ClassKey(MapsActivity.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapsActivitySubcomponent.Factory builder
  );

  /**
   * <p>Subcomponent for dagger.android.
   */
  @Subcomponent
  public interface MapsActivitySubcomponent
      extends AndroidInjector<MapsActivity> {
    /**
     * Factory that dagger.android uses to create this subcomponent for each MapsActivity instance.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapsActivity> {}
  }
}
