/*
 * Lets Dagger obtain a ResendSignalScheduler. On each get(), the factory takes a WorkScheduler
 * from its provider, calls the module's provider method, and checks that the result is not null.
 * Nothing is cached here, so each get() builds a new scheduler.
 */
package br.com.talreto.executionmobile.signal;

import br.com.talreto.executionmobile.signal.job.ResendSignalScheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SignalModule_ResendSignalSchedulerFactory
    implements Factory<ResendSignalScheduler> {
  private final SignalModule module;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public SignalModule_ResendSignalSchedulerFactory(SignalModule module,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.module = module;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public ResendSignalScheduler get() {
    return resendSignalScheduler(module, workSchedulerProvider.get());
  }

  public static SignalModule_ResendSignalSchedulerFactory create(SignalModule module,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new SignalModule_ResendSignalSchedulerFactory(module, workSchedulerProvider);
  }

  // Static form of the provision that both get() and outside callers can use. A null from the
  // module method raises a NullPointerException.
  public static ResendSignalScheduler resendSignalScheduler(SignalModule instance,
      WorkScheduler workScheduler) {
    return Preconditions.checkNotNull(instance.resendSignalScheduler(workScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
