/*
 * Dagger module that provides one LoginApi per singleton-scoped component, built by Retrofit from
 * the interface.
 */
package br.com.talreto.executionmobile.login;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Module
public class LoginModule {

    @Provides
    @Singleton
    public LoginApi loginApi(final Retrofit retrofit){
        return retrofit.create(LoginApi.class);
    }
}
