/*
 * Supplies MonitorableGrouperService objects, which need no dependencies. Each get() builds a new
 * service.
 */
package br.com.talreto.executionmobile.monitorable;

import dagger.internal.Factory;

public final class MonitorableGrouperService_Factory implements Factory<MonitorableGrouperService> {
  @Override
  public MonitorableGrouperService get() {
    return newInstance();
  }

  /**
   * Returns one shared factory that the holder class creates lazily on first use. Sharing is
   * possible because the factory holds no state.
   */
  public static MonitorableGrouperService_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitorableGrouperService newInstance() {
    return new MonitorableGrouperService();
  }

  private static final class InstanceHolder {
    private static final MonitorableGrouperService_Factory INSTANCE = new MonitorableGrouperService_Factory();
  }
}
