/*
 * Dagger factory that produces LoginApi by passing the provided Retrofit to LoginModule.loginApi.
 * The static loginApi method rejects a null result with a NullPointerException carrying a message,
 * because the provider method is not marked nullable.
 */
package br.com.talreto.executionmobile.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginModule_LoginApiFactory implements Factory<LoginApi> {
  private final LoginModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_LoginApiFactory(LoginModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    // Pulls Retrofit from its provider on each call; any singleton reuse is applied outside this
    // factory.
    return loginApi(module, retrofitProvider.get());
  }

  public static LoginModule_LoginApiFactory create(LoginModule module,
      Provider<Retrofit> retrofitProvider) {
    return new LoginModule_LoginApiFactory(module, retrofitProvider);
  }

  public static LoginApi loginApi(LoginModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.loginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
