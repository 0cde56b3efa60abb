/*
 * Turns CrashlyticsModule's provider method into a factory. get calls the module each time. The
 * static helper throws NullPointerException if the module returns null, so a null crash reporter
 * is never handed out.
 */
package br.com.talreto.executionmobile.crashlytics.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CrashlyticsModule_FirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final CrashlyticsModule module;

  public CrashlyticsModule_FirebaseCrashlyticsFactory(CrashlyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return firebaseCrashlytics(module);
  }

  public static CrashlyticsModule_FirebaseCrashlyticsFactory create(CrashlyticsModule module) {
    return new CrashlyticsModule_FirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics firebaseCrashlytics(CrashlyticsModule instance) {
    // The module returns the library's shared instance, so repeated calls give the same object.
    return Preconditions.checkNotNull(instance.firebaseCrashlytics(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
