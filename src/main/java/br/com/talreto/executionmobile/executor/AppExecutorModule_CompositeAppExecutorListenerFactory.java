/*
 * Supplies the composite AppExecutorListener to Dagger by passing the module the set of listeners
 * taken from a provider.
 */
package br.com.talreto.executionmobile.executor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
             public final class AppExecutorModule_CompositeAppExecutorListenerFactory implements Factory<AppExecutorListener> {
  private final AppExecutorModule module;

  private final Provider<Set<AppExecutorListener>> listenersProvider;

  public AppExecutorModule_CompositeAppExecutorListenerFactory(AppExecutorModule module,
      Provider<Set<AppExecutorListener>> listenersProvider) {
    this.module = module;
    this.listenersProvider = listenersProvider;
  }

  @Override
  public AppExecutorListener get() {
    // The set is fetched on each get(), so the composite built holds whatever set the provider
    // returns at that moment.
    return compositeAppExecutorListener(module, listenersProvider.get());
  }

  public static AppExecutorModule_CompositeAppExecutorListenerFactory create(AppExecutorModule module,
      Provider<Set<AppExecutorListener>> listenersProvider) {
    return new AppExecutorModule_CompositeAppExecutorListenerFactory(module, listenersProvider);
  }

  public static AppExecutorListener compositeAppExecutorListener(AppExecutorModule instance,
      Set<AppExecutorListener> listeners) {
    // A null from the module method is rejected here with a descriptive message rather than handed
    // on.
    return Preconditions.checkNotNull(instance.compositeAppExecutorListener(listeners), "Cannot return null from a non-@Nullable @Provides method");
  }
}
