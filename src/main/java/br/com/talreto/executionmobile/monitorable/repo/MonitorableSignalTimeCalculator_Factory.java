package br.com.talreto.executionmobile.monitorable.repo;

import dagger.internal.Factory;

/**
 * Stateless, so create() always hands back one shared factory, while get() still builds a new
 * calculator each time.
 */
public final class MonitorableSignalTimeCalculator_Factory implements Factory<MonitorableSignalTimeCalculator> {
  @Override
  public MonitorableSignalTimeCalculator get() {
    // Builds a new calculator on every call. Nothing is cached.
    return newInstance();
  }

  public static MonitorableSignalTimeCalculator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MonitorableSignalTimeCalculator newInstance() {
    return new MonitorableSignalTimeCalculator();
  }

  /**
   * The single factory is created on the first create() call, and the JVM's class initialization
   * makes that one-time.
   */
  private static final class InstanceHolder {
    private static final MonitorableSignalTimeCalculator_Factory INSTANCE = new MonitorableSignalTimeCalculator_Factory();
  }
}
