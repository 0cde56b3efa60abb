package br.com.talreto.executionmobile.monitorable.repo;

import dagger.internal.Factory;

/**
 * Stateless, so create() always hands back one shared factory, while get() still builds a new
 * converter each time.
 */
public final class MonitorableTypeConverter_Factory implements Factory<MonitorableTypeConverter> {
  @Override
  public MonitorableTypeConverter get() {
    return newInstance();
  }

  public static MonitorableTypeConverter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Builds a converter without going through a factory instance.
   */
  public static MonitorableTypeConverter newInstance() {
    return new MonitorableTypeConverter();
  }

  /**
   * The holder class loads, and builds the single factory, only on the first create() call.
   */
  private static final class InstanceHolder {
    private static final MonitorableTypeConverter_Factory INSTANCE = new MonitorableTypeConverter_Factory();
  }
}
