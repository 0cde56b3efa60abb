/*
 * Dagger factory for TransitionService: each get asks the repository provider for an instance and
 * passes it to the public constructor, so every call yields a new service. create and newInstance
 * do the same with or without a factory object.
 */
package br.com.talreto.executionmobile.transition;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionService_Factory implements Factory<TransitionService> {
  private final Provider<TransitionRepository> transitionRepositoryProvider;

  public TransitionService_Factory(Provider<TransitionRepository> transitionRepositoryProvider) {
    this.transitionRepositoryProvider = transitionRepositoryProvider;
  }

  @Override
  public TransitionService get() {
    return newInstance(transitionRepositoryProvider.get());
  }

  public static TransitionService_Factory create(
      Provider<TransitionRepository> transitionRepositoryProvider) {
    return new TransitionService_Factory(transitionRepositoryProvider);
  }

  public static TransitionService newInstance(TransitionRepository transitionRepository) {
    return new TransitionService(transitionRepository);
  }
}
