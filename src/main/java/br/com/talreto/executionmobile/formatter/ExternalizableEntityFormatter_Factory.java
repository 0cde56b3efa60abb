/*
 * Dagger factory for the dependency-free ExternalizableEntityFormatter. create returns one shared
 * factory, while get builds a new formatter on each call.
 */
package br.com.talreto.executionmobile.formatter;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class ExternalizableEntityFormatter_Factory implements Factory<ExternalizableEntityFormatter> {
  @Override
  public ExternalizableEntityFormatter get() {
    return newInstance();
  }

  public static ExternalizableEntityFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ExternalizableEntityFormatter newInstance() {
    return new ExternalizableEntityFormatter();
  }

  /**
   * The holder class defers creating the shared factory until create first touches it, relying on
   * JVM class initialization to build it once.
   */
  private static final class InstanceHolder {
    private static final ExternalizableEntityFormatter_Factory INSTANCE = new ExternalizableEntityFormatter_Factory();
  }
}
