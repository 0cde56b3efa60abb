/*
 * Fills NetworkStateChangeReceiver's connectionService field. injectMembers takes a service from
 * the provider on each call and passes it to the static injectConnectionService, which assigns the
 * field directly. For that to work, the field must be non-private and reachable from this package.
 */
package br.com.talreto.executionmobile.connection;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkStateChangeReceiver_MembersInjector implements MembersInjector<NetworkStateChangeReceiver> {
  private final Provider<ConnectionService> connectionServiceProvider;

  public NetworkStateChangeReceiver_MembersInjector(
      Provider<ConnectionService> connectionServiceProvider) {
    this.connectionServiceProvider = connectionServiceProvider;
  }

  public static MembersInjector<NetworkStateChangeReceiver> create(
      Provider<ConnectionService> connectionServiceProvider) {
    return new NetworkStateChangeReceiver_MembersInjector(connectionServiceProvider);
  }

  @Override
  public void injectMembers(NetworkStateChangeReceiver instance) {
    // The provider is asked once per injection, so whether receivers share one service depends on
    // how the provider is scoped.
    injectConnectionService(instance, connectionServiceProvider.get());
  }

  public static void injectConnectionService(NetworkStateChangeReceiver instance,
      ConnectionService connectionService) {
    instance.connectionService = connectionService;
  }
}
