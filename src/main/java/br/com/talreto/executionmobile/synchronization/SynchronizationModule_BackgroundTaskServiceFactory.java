/*
 * Supplies BackgroundTaskService instances by delegating to
 * SynchronizationModule.backgroundTaskService. The instance method get pulls one value from each
 * of five providers at call time and passes them in the module method's parameter order. It then
 * rejects a null result. The static create builds the factory from the providers, and the static
 * backgroundTaskService applies the same null check to values the caller already holds.
 */
package br.com.talreto.executionmobile.synchronization;

import android.content.Context;

import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.TranslateService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

public final class SynchronizationModule_BackgroundTaskServiceFactory
    implements Factory<BackgroundTaskService> {
  /**
   * The module whose backgroundTaskService method builds the service. The providers below feed its
   * arguments on every get call.
   */
  private final SynchronizationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider;

  /**
   * Gives the set of BackgroundTask instances the service receives. This provider is asked on each
   * get call, so the set passed along is whatever it yields at that moment.
   */
  private final Provider<Set<BackgroundTask>> backgroundTasksProvider;

  public SynchronizationModule_BackgroundTaskServiceFactory(
      SynchronizationModule module,
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider,
      Provider<Set<BackgroundTask>> backgroundTasksProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.translateServiceProvider = translateServiceProvider;
    this.exceptionMessageExtractorProvider = exceptionMessageExtractorProvider;
    this.backgroundTasksProvider = backgroundTasksProvider;
  }

  @Override
  public BackgroundTaskService get() {
    // Each provider's get is called on every call, in argument order, so nothing is cached here. A
    // null from the module becomes a NullPointerException carrying the given message.
    return Preconditions.checkNotNull(
        module.backgroundTaskService(
            contextProvider.get(),
            appExecutorsProvider.get(),
            translateServiceProvider.get(),
            exceptionMessageExtractorProvider.get(),
            backgroundTasksProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor. It stores the providers without calling any of them.
   */
  public static SynchronizationModule_BackgroundTaskServiceFactory create(
      SynchronizationModule module,
      Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<ExceptionMessageExtractor> exceptionMessageExtractorProvider,
      Provider<Set<BackgroundTask>> backgroundTasksProvider) {
    return new SynchronizationModule_BackgroundTaskServiceFactory(
        module,
        contextProvider,
        appExecutorsProvider,
        translateServiceProvider,
        exceptionMessageExtractorProvider,
        backgroundTasksProvider);
  }

  /** Proxies {@link SynchronizationModule#backgroundTaskService(Context, AppExecutors, TranslateService, ExceptionMessageExtractor, Set)}. */
  public static BackgroundTaskService backgroundTaskService(
      SynchronizationModule instance,
      Context context,
      AppExecutors appExecutors,
      TranslateService translateService,
      ExceptionMessageExtractor exceptionMessageExtractor,
      Set<BackgroundTask> backgroundTasks) {
    // Same null check as get, but for callers that already hold the module and every dependency,
    // so no providers are involved.
    return Preconditions.checkNotNull(
        instance.backgroundTaskService(
            context, appExecutors, translateService, exceptionMessageExtractor, backgroundTasks),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
