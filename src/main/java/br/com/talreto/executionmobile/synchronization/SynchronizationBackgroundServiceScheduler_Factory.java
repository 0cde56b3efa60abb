/*
 * Builds SynchronizationBackgroundServiceScheduler for dependency injection from a Remote Config
 * provider and a WorkScheduler provider. get pulls one value from each provider and constructs a
 * new scheduler on every call. create wraps the two providers, and newInstance builds the
 * scheduler directly from ready dependencies through the package-private constructor.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SynchronizationBackgroundServiceScheduler_Factory implements Factory<SynchronizationBackgroundServiceScheduler> {
  /**
   * Providers are kept instead of values, so each get resolves the config and scheduler at that
   * time.
   */
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public SynchronizationBackgroundServiceScheduler_Factory(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public SynchronizationBackgroundServiceScheduler get() {
    return newInstance(remoteConfigProvider.get(), workSchedulerProvider.get());
  }

  public static SynchronizationBackgroundServiceScheduler_Factory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new SynchronizationBackgroundServiceScheduler_Factory(remoteConfigProvider, workSchedulerProvider);
  }

  public static SynchronizationBackgroundServiceScheduler newInstance(
      FirebaseRemoteConfig remoteConfig, WorkScheduler workScheduler) {
    return new SynchronizationBackgroundServiceScheduler(remoteConfig, workScheduler);
  }
}
