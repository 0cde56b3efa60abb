/*
 * Lets Dagger obtain AppExecutors by calling the module's appExecutors method with the listener
 * taken from its provider.
 */
package br.com.talreto.executionmobile.executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
             public final class AppExecutorModule_AppExecutorsFactory implements Factory<AppExecutors> {
  private final AppExecutorModule module;

  private final Provider<AppExecutorListener> compositeAppExecutorListenerProvider;

  public AppExecutorModule_AppExecutorsFactory(AppExecutorModule module,
      Provider<AppExecutorListener> compositeAppExecutorListenerProvider) {
    this.module = module;
    this.compositeAppExecutorListenerProvider = compositeAppExecutorListenerProvider;
  }

  @Override
  public AppExecutors get() {
    // This class caches nothing: every get() runs the module method again, which builds new
    // executors.
    return appExecutors(module, compositeAppExecutorListenerProvider.get());
  }

  public static AppExecutorModule_AppExecutorsFactory create(AppExecutorModule module,
      Provider<AppExecutorListener> compositeAppExecutorListenerProvider) {
    return new AppExecutorModule_AppExecutorsFactory(module, compositeAppExecutorListenerProvider);
  }

  public static AppExecutors appExecutors(AppExecutorModule instance,
      AppExecutorListener listener) {
    // A null return from the module method fails here with the given message instead of being
    // passed on into the graph.
    return Preconditions.checkNotNull(instance.appExecutors(listener), "Cannot return null from a non-@Nullable @Provides method");
  }
}
