/*
 * Dagger Factory that produces FirebaseRemoteConfig by calling the module's provider method. get()
 * goes through the static helper, which calls the module again on each use. checkNotNull throws a
 * NullPointerException with the given message if the module returns null.
 */
package br.com.talreto.executionmobile.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigModule_FirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final RemoteConfigModule module;

  public RemoteConfigModule_FirebaseRemoteConfigFactory(RemoteConfigModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return firebaseRemoteConfig(module);
  }

  public static RemoteConfigModule_FirebaseRemoteConfigFactory create(RemoteConfigModule module) {
    return new RemoteConfigModule_FirebaseRemoteConfigFactory(module);
  }

  public static FirebaseRemoteConfig firebaseRemoteConfig(RemoteConfigModule instance) {
    return Preconditions.checkNotNull(instance.firebaseRemoteConfig(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
