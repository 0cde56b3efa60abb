/*
 * Supplies the WorkHoursControlSynchronizationDao by passing the AppDatabase from its provider to
 * WorkHoursControlModule.workHoursControlSynchronizationDao. The repository uses this DAO to store
 * work records that could not be sent, so they can be resent later.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHoursControlModule_WorkHoursControlSynchronizationDaoFactory implements Factory<WorkHoursControlSynchronizationDao> {
  private final WorkHoursControlModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public WorkHoursControlModule_WorkHoursControlSynchronizationDaoFactory(
      WorkHoursControlModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WorkHoursControlSynchronizationDao get() {
    // Each get call resolves the database again and asks the module for a DAO; this class keeps no
    // instance of its own.
    return workHoursControlSynchronizationDao(module, appDatabaseProvider.get());
  }

  public static WorkHoursControlModule_WorkHoursControlSynchronizationDaoFactory create(
      WorkHoursControlModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new WorkHoursControlModule_WorkHoursControlSynchronizationDaoFactory(module, appDatabaseProvider);
  }

  public static WorkHoursControlSynchronizationDao workHoursControlSynchronizationDao(
      WorkHoursControlModule instance, AppDatabase appDatabase) {
    // A null DAO from the module fails here with a NullPointerException, so the repository does
    // not start with a missing synchronization DAO.
    return Preconditions.checkNotNull(instance.workHoursControlSynchronizationDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
