/*
 * Supplies AllowedMonitorableTypeDao instances to Dagger by delegating to OccurrenceCauseModule.
 * Each get() pulls an AppDatabase from the provider and passes it to the module's
 * allowedMonitorableTypeDao method. The static helper enforces that the module never returns null.
 */
package br.com.talreto.executionmobile.occurrence.cause;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OccurrenceCauseModule_AllowedMonitorableTypeDaoFactory implements Factory<AllowedMonitorableTypeDao> {
  private final OccurrenceCauseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public OccurrenceCauseModule_AllowedMonitorableTypeDaoFactory(OccurrenceCauseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AllowedMonitorableTypeDao get() {
    return allowedMonitorableTypeDao(module, databaseProvider.get());
  }

  public static OccurrenceCauseModule_AllowedMonitorableTypeDaoFactory create(
      OccurrenceCauseModule module, Provider<AppDatabase> databaseProvider) {
    return new OccurrenceCauseModule_AllowedMonitorableTypeDaoFactory(module, databaseProvider);
  }

  public static AllowedMonitorableTypeDao allowedMonitorableTypeDao(OccurrenceCauseModule instance,
      AppDatabase database) {
    // If the module method returns null, checkNotNull throws with this message instead of handing
    // a null DAO to its consumers.
    return Preconditions.checkNotNull(instance.allowedMonitorableTypeDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
