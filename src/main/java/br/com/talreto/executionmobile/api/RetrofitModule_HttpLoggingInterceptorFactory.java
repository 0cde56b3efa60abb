/*
 * Supplies the HttpLoggingInterceptor to Dagger by passing a FirebaseRemoteConfig, taken from its
 * provider, to RetrofitModule.httpLoggingInterceptor. get() resolves the provider on every call
 * and hands the value to the static method, which rejects a null result.
 */
package br.com.talreto.executionmobile.api;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

public final class RetrofitModule_HttpLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  private final RetrofitModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public RetrofitModule_HttpLoggingInterceptorFactory(RetrofitModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return httpLoggingInterceptor(module, firebaseRemoteConfigProvider.get());
  }

  public static RetrofitModule_HttpLoggingInterceptorFactory create(RetrofitModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new RetrofitModule_HttpLoggingInterceptorFactory(module, firebaseRemoteConfigProvider);
  }

  public static HttpLoggingInterceptor httpLoggingInterceptor(RetrofitModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    // If the module returns null, Preconditions.checkNotNull throws a NullPointerException with
    // this message, so the failure shows up here and not later when Retrofit is built.
    return Preconditions.checkNotNull(instance.httpLoggingInterceptor(firebaseRemoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
