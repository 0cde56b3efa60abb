/*
 * Fills the eight injected fields of a MonitorableFragment after the fragment object already
 * exists. Android creates fragments itself, so their dependencies can't come through a
 * constructor. The providers are captured once at construction. injectMembers asks each provider
 * for a value and hands it to a static setter for that field. Each setter writes straight to the
 * fragment's field, so those fields can't be private. injectMembers has to run before the fragment
 * reads any of these fields, or it will find them null.
 */
package br.com.talreto.executionmobile.monitorable;

import androidx.lifecycle.ViewModelProvider;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.transition.TransitionService;
import br.com.talreto.executionmobile.transition.finalized.TransitionFinalizedDao;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorableFragment_MembersInjector implements MembersInjector<MonitorableFragment> {
  /**
   * Supplies the factory the fragment uses to create its view models. Each of the seven providers
   * below matches one of the fragment's other injected fields.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<TransitionService> transitionServiceProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider;

  private final Provider<TransitionDao> transitionDaoProvider;

  private final Provider<ModalService> modalServiceProvider;

  public MonitorableFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransitionService> transitionServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<LocationService> locationServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<TransitionDao> transitionDaoProvider, Provider<ModalService> modalServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.transitionServiceProvider = transitionServiceProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.transitionFinalizedDaoProvider = transitionFinalizedDaoProvider;
    this.transitionDaoProvider = transitionDaoProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface. Like the constructor, it only stores
   * the providers.
   */
  public static MembersInjector<MonitorableFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<TransitionService> transitionServiceProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider,
      Provider<LocationService> locationServiceProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<TransitionFinalizedDao> transitionFinalizedDaoProvider,
      Provider<TransitionDao> transitionDaoProvider, Provider<ModalService> modalServiceProvider) {
    return new MonitorableFragment_MembersInjector(viewModelFactoryProvider, transitionServiceProvider, remoteMessageHandlerProvider, locationServiceProvider, appExecutorsProvider, transitionFinalizedDaoProvider, transitionDaoProvider, modalServiceProvider);
  }

  /**
   * Sets the fields in a fixed order, with one provider call each. If a provider throws, the
   * fields after it stay unset and the fragment is left partly injected.
   */
  @Override
  public void injectMembers(MonitorableFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectTransitionService(instance, transitionServiceProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
    injectLocationService(instance, locationServiceProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectTransitionFinalizedDao(instance, transitionFinalizedDaoProvider.get());
    injectTransitionDao(instance, transitionDaoProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  /**
   * These public static setters let other injection code assign a single field without building
   * this injector. Each one is a plain field write with no null check, so a null argument is
   * stored as is.
   */
  public static void injectViewModelFactory(MonitorableFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTransitionService(MonitorableFragment instance,
      TransitionService transitionService) {
    instance.transitionService = transitionService;
  }

  public static void injectRemoteMessageHandler(MonitorableFragment instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }

  public static void injectLocationService(MonitorableFragment instance,
      LocationService locationService) {
    instance.locationService = locationService;
  }

  /**
   * Stores whichever executor instance the caller passes, so repeated injection replaces the
   * earlier reference.
   */
  public static void injectAppExecutors(MonitorableFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectTransitionFinalizedDao(MonitorableFragment instance,
      TransitionFinalizedDao transitionFinalizedDao) {
    instance.transitionFinalizedDao = transitionFinalizedDao;
  }

  public static void injectTransitionDao(MonitorableFragment instance, TransitionDao transitionDao) {
    instance.transitionDao = transitionDao;
  }

  public static void injectModalService(MonitorableFragment instance, ModalService modalService) {
    instance.modalService = modalService;
  }
}
