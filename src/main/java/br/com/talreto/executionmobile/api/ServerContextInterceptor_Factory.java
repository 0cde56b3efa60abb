/*
 * Lets Dagger build ServerContextInterceptor. get() asks the provider for a
 * FirebaseAnalyticsService and passes it to newInstance, which calls the package-visible
 * constructor. create() wraps a provider in a new factory, while newInstance builds an interceptor
 * directly from a ready service.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerContextInterceptor_Factory implements Factory<ServerContextInterceptor> {
  private final Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider;

  public ServerContextInterceptor_Factory(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    this.firebaseAnalyticsServiceProvider = firebaseAnalyticsServiceProvider;
  }

  @Override
  public ServerContextInterceptor get() {
    // A new interceptor is built on every call; this factory caches nothing.
    return newInstance(firebaseAnalyticsServiceProvider.get());
  }

  public static ServerContextInterceptor_Factory create(
      Provider<FirebaseAnalyticsService> firebaseAnalyticsServiceProvider) {
    return new ServerContextInterceptor_Factory(firebaseAnalyticsServiceProvider);
  }

  public static ServerContextInterceptor newInstance(
      FirebaseAnalyticsService firebaseAnalyticsService) {
    return new ServerContextInterceptor(firebaseAnalyticsService);
  }
}
