/*
 * Supplies the WorkHoursControlItemDao by passing the AppDatabase from its provider to
 * WorkHoursControlModule.workHoursControlItemDao. The repository and the service both receive
 * their item DAO from this path.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.persistence.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHoursControlModule_WorkHoursControlItemDaoFactory implements Factory<WorkHoursControlItemDao> {
  private final WorkHoursControlModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public WorkHoursControlModule_WorkHoursControlItemDaoFactory(WorkHoursControlModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WorkHoursControlItemDao get() {
    // The database is resolved lazily, only when a DAO is requested, not when the factory is
    // built.
    return workHoursControlItemDao(module, appDatabaseProvider.get());
  }

  public static WorkHoursControlModule_WorkHoursControlItemDaoFactory create(
      WorkHoursControlModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new WorkHoursControlModule_WorkHoursControlItemDaoFactory(module, appDatabaseProvider);
  }

  public static WorkHoursControlItemDao workHoursControlItemDao(WorkHoursControlModule instance,
      AppDatabase appDatabase) {
    // The module's DAO method must not return null; if it does, checkNotNull throws with the given
    // message.
    return Preconditions.checkNotNull(instance.workHoursControlItemDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
