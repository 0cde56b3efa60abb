/*
 * Provides one ConfigurationApi per singleton component, built by Retrofit from the interface. It
 * includes ConfigurationActivityModule so the activity injector is installed along with it.
 */
package br.com.talreto.executionmobile.configuration;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module(includes = {ConfigurationActivityModule.class})
public class ConfigurationModule {

    @Provides
    @Singleton
    public ConfigurationApi configurationApi(Retrofit retrofit){
        return retrofit.create(ConfigurationApi.class);
    }

}
