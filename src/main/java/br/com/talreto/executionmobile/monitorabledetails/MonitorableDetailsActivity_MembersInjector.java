/*
 * Fills the two injected fields of the details activity from providers. create only wraps the
 * providers. injectMembers calls get on each provider once per activity and assigns the results,
 * the repository first and then the handler. The static inject methods can write the fields
 * directly because the fields are package-private and this class is in the same package.
 */
package br.com.talreto.executionmobile.monitorabledetails;

import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the repository and message handler on the activity; injectMembers must run before onCreate
 * uses them.
 */
public final class MonitorableDetailsActivity_MembersInjector implements MembersInjector<MonitorableDetailsActivity> {
  /**
   * get is called on each injectMembers call, so whether activities share one repository depends
   * on the provider's scope.
   */
  private final Provider<MonitorableRepository> monitorableRepositoryProvider;

  private final Provider<RemoteMessageHandler> remoteMessageHandlerProvider;

  public MonitorableDetailsActivity_MembersInjector(
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider) {
    this.monitorableRepositoryProvider = monitorableRepositoryProvider;
    this.remoteMessageHandlerProvider = remoteMessageHandlerProvider;
  }

  public static MembersInjector<MonitorableDetailsActivity> create(
      Provider<MonitorableRepository> monitorableRepositoryProvider,
      Provider<RemoteMessageHandler> remoteMessageHandlerProvider) {
    return new MonitorableDetailsActivity_MembersInjector(monitorableRepositoryProvider, remoteMessageHandlerProvider);
  }

  @Override
  public void injectMembers(MonitorableDetailsActivity instance) {
    // The handler is read from its provider only after the repository has been assigned.
    injectMonitorableRepository(instance, monitorableRepositoryProvider.get());
    injectRemoteMessageHandler(instance, remoteMessageHandlerProvider.get());
  }

  public static void injectMonitorableRepository(MonitorableDetailsActivity instance,
      MonitorableRepository monitorableRepository) {
    // Assigns the value as given, with no null check.
    instance.monitorableRepository = monitorableRepository;
  }

  public static void injectRemoteMessageHandler(MonitorableDetailsActivity instance,
      RemoteMessageHandler remoteMessageHandler) {
    instance.remoteMessageHandler = remoteMessageHandler;
  }
}
