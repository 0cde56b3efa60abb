/*
 * Dagger factory for DriverFormatter that takes the ExternalizableEntityFormatter from its
 * provider on each get call, so every get yields a new DriverFormatter.
 */
package br.com.talreto.executionmobile.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DriverFormatter_Factory implements Factory<DriverFormatter> {
  private final Provider<ExternalizableEntityFormatter> entityFormatterProvider;

  public DriverFormatter_Factory(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider) {
    this.entityFormatterProvider = entityFormatterProvider;
  }

  @Override
  public DriverFormatter get() {
    return newInstance(entityFormatterProvider.get());
  }

  public static DriverFormatter_Factory create(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider) {
    return new DriverFormatter_Factory(entityFormatterProvider);
  }

  /**
   * Builds directly from an already-resolved formatter without any provider. get delegates here
   * after resolving its dependency.
   */
  public static DriverFormatter newInstance(ExternalizableEntityFormatter entityFormatter) {
    return new DriverFormatter(entityFormatter);
  }
}
