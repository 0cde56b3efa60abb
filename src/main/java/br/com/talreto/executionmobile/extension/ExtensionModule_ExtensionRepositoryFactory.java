/*
 * Dagger factory that builds the ExtensionRepository through ExtensionModule from the ExtensionDao
 * its provider supplies on each get.
 */
package br.com.talreto.executionmobile.extension;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExtensionModule_ExtensionRepositoryFactory implements Factory<ExtensionRepository> {
  private final ExtensionModule module;

  private final Provider<ExtensionDao> extensionDaoProvider;

  public ExtensionModule_ExtensionRepositoryFactory(ExtensionModule module,
      Provider<ExtensionDao> extensionDaoProvider) {
    this.module = module;
    this.extensionDaoProvider = extensionDaoProvider;
  }

  @Override
  public ExtensionRepository get() {
    // Keeps no cached instance: each get asks the provider for the DAO and the module for a
    // repository.
    return extensionRepository(module, extensionDaoProvider.get());
  }

  public static ExtensionModule_ExtensionRepositoryFactory create(ExtensionModule module,
      Provider<ExtensionDao> extensionDaoProvider) {
    return new ExtensionModule_ExtensionRepositoryFactory(module, extensionDaoProvider);
  }

  public static ExtensionRepository extensionRepository(ExtensionModule instance,
      ExtensionDao extensionDao) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null repository.
    return Preconditions.checkNotNull(instance.extensionRepository(extensionDao), "Cannot return null from a non-@Nullable @Provides method");
  }
}
