/*
 * Lets Dagger obtain a RemoveOldSignalScheduler. On each get(), the factory takes a WorkScheduler
 * from its provider, passes it to the module's provider method, and checks that the result is not
 * null. The factory caches nothing itself, so each get() builds a new scheduler.
 */
package br.com.talreto.executionmobile.signal;

import br.com.talreto.executionmobile.signal.job.RemoveOldSignalScheduler;
import br.com.talreto.executionmobile.workmanager.WorkScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SignalModule_RemoveOldSignalSchedulerFactory
    implements Factory<RemoveOldSignalScheduler> {
  private final SignalModule module;

  private final Provider<WorkScheduler> workSchedulerProvider;

  public SignalModule_RemoveOldSignalSchedulerFactory(SignalModule module,
      Provider<WorkScheduler> workSchedulerProvider) {
    this.module = module;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public RemoveOldSignalScheduler get() {
    return removeOldSignalScheduler(module, workSchedulerProvider.get());
  }

  public static SignalModule_RemoveOldSignalSchedulerFactory create(SignalModule module,
      Provider<WorkScheduler> workSchedulerProvider) {
    return new SignalModule_RemoveOldSignalSchedulerFactory(module, workSchedulerProvider);
  }

  // Static form of the provision, usable without a factory instance. checkNotNull throws a
  // NullPointerException with the given message if the module method returns null.
  public static RemoveOldSignalScheduler removeOldSignalScheduler(SignalModule instance,
      WorkScheduler workScheduler) {
    return Preconditions.checkNotNull(instance.removeOldSignalScheduler(workScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
