/*
 * Supplies the RateLimiter used for signal sends by calling SignalModule.signalSendRateLimiter
 * with a FirebaseRemoteConfig taken from its provider. A null result is rejected with a
 * NullPointerException that carries the message below, so injection fails at this binding instead
 * of later.
 */
package br.com.talreto.executionmobile.signal;

import com.google.common.util.concurrent.RateLimiter;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignalModule_SignalSendRateLimiterFactory implements Factory<RateLimiter> {
  private final SignalModule module;

  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  public SignalModule_SignalSendRateLimiterFactory(SignalModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    this.module = module;
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
  }

  @Override
  public RateLimiter get() {
    // Nothing is cached here, so each get reads the provider again and asks the module for a
    // limiter again.
    return signalSendRateLimiter(module, firebaseRemoteConfigProvider.get());
  }

  public static SignalModule_SignalSendRateLimiterFactory create(SignalModule module,
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider) {
    return new SignalModule_SignalSendRateLimiterFactory(module, firebaseRemoteConfigProvider);
  }

  public static RateLimiter signalSendRateLimiter(SignalModule instance,
      FirebaseRemoteConfig firebaseRemoteConfig) {
    return Preconditions.checkNotNull(instance.signalSendRateLimiter(firebaseRemoteConfig), "Cannot return null from a non-@Nullable @Provides method");
  }
}
