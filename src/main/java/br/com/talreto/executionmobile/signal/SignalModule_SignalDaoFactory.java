/*
 * Supplies SignalDao by taking an AppDatabase from its provider and asking the module for the
 * database's DAO. A null result is rejected, and the factory stores nothing between calls.
 */
package br.com.talreto.executionmobile.signal;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SignalModule_SignalDaoFactory implements Factory<SignalDao> {
  private final SignalModule module;

  private final Provider<AppDatabase> databaseProvider;

  public SignalModule_SignalDaoFactory(SignalModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SignalDao get() {
    return signalDao(module, databaseProvider.get());
  }

  public static SignalModule_SignalDaoFactory create(SignalModule module,
      Provider<AppDatabase> databaseProvider) {
    return new SignalModule_SignalDaoFactory(module, databaseProvider);
  }

  // Static form of the provision. A null DAO from the module method raises a NullPointerException
  // with the message shown.
  public static SignalDao signalDao(SignalModule instance, AppDatabase database) {
    return Preconditions.checkNotNull(instance.signalDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
