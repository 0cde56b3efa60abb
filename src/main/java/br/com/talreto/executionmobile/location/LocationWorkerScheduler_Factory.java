/*
 * Dagger factory for LocationWorkerScheduler that takes its FirebaseRemoteConfig and WorkScheduler
 * from the two providers it holds. Each get() call pulls one value from each provider and passes
 * both to newInstance. Whether the result is shared therefore depends on the providers supplied,
 * not on this class.
 */
package br.com.talreto.executionmobile.location;

import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationWorkerScheduler_Factory implements Factory<LocationWorkerScheduler> {
  private final Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public LocationWorkerScheduler_Factory(Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.firebaseRemoteConfigProvider = firebaseRemoteConfigProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public LocationWorkerScheduler get() {
    // Both providers are asked again on every call, in remote-config-then-scheduler order,
    // matching the constructor's parameter order.
    return newInstance(firebaseRemoteConfigProvider.get(), workSchedulerProvider.get());
  }

  public static LocationWorkerScheduler_Factory create(
      Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new LocationWorkerScheduler_Factory(firebaseRemoteConfigProvider, workSchedulerProvider);
  }

  /**
   * Static path that builds the scheduler from values already in hand, bypassing the providers.
   */
  public static LocationWorkerScheduler newInstance(FirebaseRemoteConfig firebaseRemoteConfig,
      WorkScheduler workScheduler) {
    return new LocationWorkerScheduler(firebaseRemoteConfig, workScheduler);
  }
}
