/*
 * Supplies a ResendWorkHoursControlScheduler by asking WorkHoursControlModule for one, passing a
 * WorkScheduler taken from a Provider at the moment of each request. The static create method
 * builds the factory, get resolves the dependency, and the static helper calls the module and
 * rejects a null result.
 */
package br.com.talreto.executionmobile.workhourscontrol;

import br.com.talreto.executionmobile.workhourscontrol.synchronization.job.ResendWorkHoursControlScheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkHoursControlModule_ResendWorkHoursControlSchedulerFactory implements Factory<ResendWorkHoursControlScheduler> {
  private final WorkHoursControlModule module;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public WorkHoursControlModule_ResendWorkHoursControlSchedulerFactory(
      WorkHoursControlModule module, Provider<WorkScheduler> workSchedulerProvider) {
    this.module = module;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public ResendWorkHoursControlScheduler get() {
    // A WorkScheduler is pulled from the provider on every get call and nothing is cached here, so
    // each call reaches the module method again.
    return resendWorkHoursControlScheduler(module, workSchedulerProvider.get());
  }

  public static WorkHoursControlModule_ResendWorkHoursControlSchedulerFactory create(
      WorkHoursControlModule module, Provider<WorkScheduler> workSchedulerProvider) {
    return new WorkHoursControlModule_ResendWorkHoursControlSchedulerFactory(module, workSchedulerProvider);
  }

  public static ResendWorkHoursControlScheduler resendWorkHoursControlScheduler(
      WorkHoursControlModule instance, WorkScheduler workScheduler) {
    // checkNotNull throws with this message when the module method returns null, so get either
    // returns a scheduler or fails.
    return Preconditions.checkNotNull(instance.resendWorkHoursControlScheduler(workScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
