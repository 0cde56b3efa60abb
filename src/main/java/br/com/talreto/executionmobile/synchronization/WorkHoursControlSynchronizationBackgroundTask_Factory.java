/*
 * Creates WorkHoursControlSynchronizationBackgroundTask objects from a single DAO provider. get
 * resolves the provider on each call and builds a new task. create only stores the provider, and
 * newInstance builds the task from a DAO the caller already holds.
 */
package br.com.talreto.executionmobile.synchronization;

import br.com.talreto.executionmobile.workhourscontrol.synchronization.WorkHoursControlSynchronizationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHoursControlSynchronizationBackgroundTask_Factory
    implements Factory<WorkHoursControlSynchronizationBackgroundTask> {
  private final Provider<WorkHoursControlSynchronizationDao>
      workHoursControlSynchronizationDaoProvider;

  public WorkHoursControlSynchronizationBackgroundTask_Factory(
      Provider<WorkHoursControlSynchronizationDao> workHoursControlSynchronizationDaoProvider) {
    // Kept unresolved, so building this factory never touches the DAO.
    this.workHoursControlSynchronizationDaoProvider = workHoursControlSynchronizationDaoProvider;
  }

  @Override
  public WorkHoursControlSynchronizationBackgroundTask get() {
    // The DAO is obtained here, once per task built.
    return new WorkHoursControlSynchronizationBackgroundTask(
        workHoursControlSynchronizationDaoProvider.get());
  }

  public static WorkHoursControlSynchronizationBackgroundTask_Factory create(
      Provider<WorkHoursControlSynchronizationDao> workHoursControlSynchronizationDaoProvider) {
    return new WorkHoursControlSynchronizationBackgroundTask_Factory(
        workHoursControlSynchronizationDaoProvider);
  }

  /** Proxies {@link WorkHoursControlSynchronizationBackgroundTask#WorkHoursControlSynchronizationBackgroundTask(WorkHoursControlSynchronizationDao)}. */
  public static WorkHoursControlSynchronizationBackgroundTask newInstance(
          WorkHoursControlSynchronizationDao workHoursControlSynchronizationDao) {
    // For callers that already hold the DAO; no provider or null check is involved.
    return new WorkHoursControlSynchronizationBackgroundTask(
        workHoursControlSynchronizationDao);
  }
}
