/*
 * Calls the module's emptyAppExecutorListener method whenever Dagger asks, with no other inputs.
 */
package br.com.talreto.executionmobile.executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the logging listener, so that Dagger has at least one element in the set of
 * app executor listeners
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
             public final class AppExecutorModule_EmptyAppExecutorListenerFactory implements Factory<AppExecutorListener> {
  private final AppExecutorModule module;

  public AppExecutorModule_EmptyAppExecutorListenerFactory(AppExecutorModule module) {
    this.module = module;
  }

  @Override
  public AppExecutorListener get() {
    // Needs no providers. The module returns the shared LOGGING_LISTENER constant, so every call
    // yields the same object.
    return emptyAppExecutorListener(module);
  }

  public static AppExecutorModule_EmptyAppExecutorListenerFactory create(AppExecutorModule module) {
    return new AppExecutorModule_EmptyAppExecutorListenerFactory(module);
  }

  public static AppExecutorListener emptyAppExecutorListener(AppExecutorModule instance) {
    // This null check enforces the non-nullable contract of the module method.
    return Preconditions.checkNotNull(instance.emptyAppExecutorListener(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
