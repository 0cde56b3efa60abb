/*
 * Dagger factory that turns DeviceModule.deviceService into a Factory<DeviceService>. get() pulls
 * Preferences from its provider and passes it with the module to the static helper, which enforces
 * a non-null result.
 */
package br.com.talreto.executionmobile.device;

import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceModule_DeviceServiceFactory implements Factory<DeviceService> {
  private final DeviceModule module;

  private final Provider<Preferences> preferencesProvider;

  public DeviceModule_DeviceServiceFactory(DeviceModule module,
      Provider<Preferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeviceService get() {
    // Resolves Preferences on each call; Singleton caching happens in the component, not here.
    return deviceService(module, preferencesProvider.get());
  }

  public static DeviceModule_DeviceServiceFactory create(DeviceModule module,
      Provider<Preferences> preferencesProvider) {
    return new DeviceModule_DeviceServiceFactory(module, preferencesProvider);
  }

  public static DeviceService deviceService(DeviceModule instance, Preferences preferences) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.deviceService(preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
