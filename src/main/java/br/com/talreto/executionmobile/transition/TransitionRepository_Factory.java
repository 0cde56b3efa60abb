/*
 * Dagger factory for TransitionRepository, holding six providers, one per constructor parameter.
 * Each get pulls a value from every provider and passes them to the package-private constructor,
 * so every call builds a new repository. Whether the dependencies themselves are shared depends on
 * their own bindings. create wraps the providers in a factory, and newInstance builds a repository
 * directly from values supplied.
 */
package br.com.talreto.executionmobile.transition;

import android.content.Context;

import br.com.talreto.executionmobile.api.sender.ResourceSenderService;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransitionRepository_Factory implements Factory<TransitionRepository> {
  /**
   * Providers are held rather than values, so each dependency is resolved only when get runs.
   */
  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<TransitionApi> transitionApiProvider;

  private final Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider;

  private final Provider<ResourceSenderService> resourceSenderServiceProvider;

  private final Provider<MapsService> mapsServiceProvider;

  private final Provider<Context> contextProvider;

  public TransitionRepository_Factory(Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionApi> transitionApiProvider,
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<MapsService> mapsServiceProvider, Provider<Context> contextProvider) {
    this.transitionDaoProvider = transitionDaoProvider;
    this.transitionApiProvider = transitionApiProvider;
    this.transitionFinalizedDaoProvider = transitionFinalizedDaoProvider;
    this.resourceSenderServiceProvider = resourceSenderServiceProvider;
    this.mapsServiceProvider = mapsServiceProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TransitionRepository get() {
    // The argument order must match the constructor: DAO, API, finalized DAO, sender service, maps
    // service, context.
    return newInstance(transitionDaoProvider.get(), transitionApiProvider.get(), transitionFinalizedDaoProvider.get(), resourceSenderServiceProvider.get(), mapsServiceProvider.get(), contextProvider.get());
  }

  public static TransitionRepository_Factory create(Provider<TransitionDao> transitionDaoProvider,
      Provider<TransitionApi> transitionApiProvider,
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<ResourceSenderService> resourceSenderServiceProvider,
      Provider<MapsService> mapsServiceProvider, Provider<Context> contextProvider) {
    return new TransitionRepository_Factory(transitionDaoProvider, transitionApiProvider, transitionFinalizedDaoProvider, resourceSenderServiceProvider, mapsServiceProvider, contextProvider);
  }

  public static TransitionRepository newInstance(TransitionDao transitionDao,
      TransitionApi transitionApi, TransitionFinalizedDao transitionFinalizedDao,
      ResourceSenderService resourceSenderService, MapsService mapsService, Context context) {
    // This class sits in the repository's package, which is what lets it reach the package-private
    // constructor.
    return new TransitionRepository(transitionDao, transitionApi, transitionFinalizedDao, resourceSenderService, mapsService, context);
  }
}
