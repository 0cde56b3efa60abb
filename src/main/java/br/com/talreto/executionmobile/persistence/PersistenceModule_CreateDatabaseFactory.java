/*
 * Supplies the AppDatabase binding for dependency injection. Each get() pulls the application
 * Context from its provider and passes it, with the stored module, to the static createDatabase,
 * which delegates to PersistenceModule.createDatabase.
 */
package br.com.talreto.executionmobile.persistence;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PersistenceModule_CreateDatabaseFactory implements Factory<AppDatabase> {
  private final PersistenceModule module;

  private final Provider<Context> appContextProvider;

  public PersistenceModule_CreateDatabaseFactory(PersistenceModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AppDatabase get() {
    return createDatabase(module, appContextProvider.get());
  }

  public static PersistenceModule_CreateDatabaseFactory create(PersistenceModule module,
      Provider<Context> appContextProvider) {
    return new PersistenceModule_CreateDatabaseFactory(module, appContextProvider);
  }

  public static AppDatabase createDatabase(PersistenceModule instance, Context appContext) {
    // If the module method returns null, this throws a NullPointerException with this message
    // instead of letting null reach the object graph.
    return Preconditions.checkNotNull(instance.createDatabase(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
