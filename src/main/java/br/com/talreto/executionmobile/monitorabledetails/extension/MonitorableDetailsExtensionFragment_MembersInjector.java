/*
 * Fills the fragment's @Inject field. On every injectMembers call, the Provider given at
 * construction is asked for an ExtensionRepository, and the result is written straight into the
 * package-visible extensionRepository field, which is why that field cannot be private. The static
 * injectExtensionRepository lets a caller set the field with an instance it already holds.
 */
package br.com.talreto.executionmobile.monitorabledetails.extension;

import br.com.talreto.executionmobile.extension.ExtensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorableDetailsExtensionFragment_MembersInjector implements MembersInjector<MonitorableDetailsExtensionFragment> {
  private final Provider<ExtensionRepository> extensionRepositoryProvider;

  public MonitorableDetailsExtensionFragment_MembersInjector(
      Provider<ExtensionRepository> extensionRepositoryProvider) {
    this.extensionRepositoryProvider = extensionRepositoryProvider;
  }

  public static MembersInjector<MonitorableDetailsExtensionFragment> create(
      Provider<ExtensionRepository> extensionRepositoryProvider) {
    return new MonitorableDetailsExtensionFragment_MembersInjector(extensionRepositoryProvider);
  }

  @Override
  public void injectMembers(MonitorableDetailsExtensionFragment instance) {
    injectExtensionRepository(instance, extensionRepositoryProvider.get());
  }

  public static void injectExtensionRepository(MonitorableDetailsExtensionFragment instance,
      ExtensionRepository extensionRepository) {
    instance.extensionRepository = extensionRepository;
  }
}
