/*
 * Builds an InjectingWorkFactory from a provider of the worker-factory map. get() asks that
 * provider for the map and passes it to newInstance, while create() only wraps the provider. Every
 * get() constructs a new InjectingWorkFactory, and because the map holds providers, each worker
 * factory is obtained only when a worker of its class is created.
 */
package br.com.talreto.executionmobile.workmanager;

import androidx.work.ListenableWorker;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Dagger factory for InjectingWorkFactory; each get() builds a new one over the current map of
 * worker factories.
 */
public final class InjectingWorkFactory_Factory implements Factory<InjectingWorkFactory> {
  private final Provider<Map<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>>> factoriesProvider;

  public InjectingWorkFactory_Factory(
      Provider<Map<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>>> factoriesProvider) {
    this.factoriesProvider = factoriesProvider;
  }

  @Override
  public InjectingWorkFactory get() {
    return newInstance(factoriesProvider.get());
  }

  public static InjectingWorkFactory_Factory create(
      Provider<Map<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>>> factoriesProvider) {
    return new InjectingWorkFactory_Factory(factoriesProvider);
  }

  public static InjectingWorkFactory newInstance(
      Map<Class<? extends ListenableWorker>, Provider<DaggerWorkerFactory>> factories) {
    return new InjectingWorkFactory(factories);
  }
}
