/*
 * Supplies the qualified Optional<FirebaseAnalytics> for the injection graph: each get() resolves
 * a Context from its provider and hands it to the module's provider method through the static
 * helper. That helper throws a NullPointerException with the given message if the module returns
 * null, because the module method is not declared nullable.
 */
package br.com.talreto.executionmobile.analytics;

import android.content.Context;

import com.google.common.base.Optional;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_FirebaseAnalyticsFactory implements Factory<Optional<FirebaseAnalytics>> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_FirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Optional<FirebaseAnalytics> get() {
    // Nothing is cached here; each call reaches the module method again, so any single-instance
    // behaviour depends on how this factory is wrapped.
    return firebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_FirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static Optional<FirebaseAnalytics> firebaseAnalytics(AnalyticsModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.firebaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
