/*
 * Supplies the Timber tree to dependency injection. Each get pulls the crash reporting service
 * from its provider and passes it to the module's timberTree through the static helper, which
 * throws when the module returns null. create and the constructor only store the module and
 * provider.
 */
package br.com.talreto.executionmobile.timber;

import br.com.talreto.executionmobile.crashlytics.analytics.FirebaseCrashlyticsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import timber.log.Timber;

/**
 * Dagger factory for the planted Timber tree; the singleton scoping is applied by the component.
 */
public final class TimberModule_TimberTreeFactory implements Factory<Timber.Tree> {
  private final TimberModule module;

  private final Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider;

  public TimberModule_TimberTreeFactory(TimberModule module,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider) {
    this.module = module;
    this.firebaseCrashlyticsServiceProvider = firebaseCrashlyticsServiceProvider;
  }

  @Override
  public Timber.Tree get() {
    // Each call asks the provider again and calls the module again, so every call returns a new
    // CrashlyticsTree unless the component caches the result.
    return timberTree(module, firebaseCrashlyticsServiceProvider.get());
  }

  public static TimberModule_TimberTreeFactory create(TimberModule module,
      Provider<FirebaseCrashlyticsService> firebaseCrashlyticsServiceProvider) {
    return new TimberModule_TimberTreeFactory(module, firebaseCrashlyticsServiceProvider);
  }

  public static Timber.Tree timberTree(TimberModule instance,
      FirebaseCrashlyticsService firebaseCrashlyticsService) {
    // If the module's method returns null, checkNotNull throws a NullPointerException with this
    // message instead of passing null on.
    return Preconditions.checkNotNull(instance.timberTree(firebaseCrashlyticsService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
