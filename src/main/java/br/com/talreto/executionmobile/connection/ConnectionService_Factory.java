/*
 * Supplies ConnectionService instances. create returns one shared factory, and each get call
 * builds a new service through newInstance.
 */
package br.com.talreto.executionmobile.connection;

import dagger.internal.Factory;

public final class ConnectionService_Factory implements Factory<ConnectionService> {
  @Override
  public ConnectionService get() {
    return newInstance();
  }

  public static ConnectionService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConnectionService newInstance() {
    return new ConnectionService();
  }

  /**
   * The holder class delays creating the shared factory until create is first called. Class
   * initialization makes that creation thread-safe.
   */
  private static final class InstanceHolder {
    private static final ConnectionService_Factory INSTANCE = new ConnectionService_Factory();
  }
}
