/*
 * Dagger module that requests an Android injector for ConfigurationActivity so the activity's
 * @Inject fields can be filled.
 */
package br.com.talreto.executionmobile.configuration;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ConfigurationActivityModule {
    @ContributesAndroidInjector
    abstract ConfigurationActivity contributeConfigurationActivity();
}
