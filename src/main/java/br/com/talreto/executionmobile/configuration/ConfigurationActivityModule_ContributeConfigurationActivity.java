/*
 * Registers a Dagger subcomponent for ConfigurationActivity and binds its factory into the map of
 * Android injector factories, keyed by ConfigurationActivity.class. Looking up that key yields the
 * factory that builds the subcomponent, and the subcomponent then injects the activity's fields.
 */
package br.com.talreto.executionmobile.configuration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ConfigurationActivityModule_ContributeConfigurationActivity.ConfigurationActivitySubcomponent.class)
public abstract class ConfigurationActivityModule_ContributeConfigurationActivity {
  @Binds
  @IntoMap
  @ClassKey(ConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ConfigurationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ConfigurationActivitySubcomponent extends AndroidInjector<ConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConfigurationActivity> {}
  }

  /**
   * The class only carries declarations, so it is never instantiated.
   */
  private ConfigurationActivityModule_ContributeConfigurationActivity() {}
}
