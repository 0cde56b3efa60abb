/*
 * Dagger factory whose get pulls an ExternalizableEntityFormatter from the provider and passes it
 * to newInstance. Each get returns a new LocalityFormatter, and whether the dependency is shared
 * depends on the provider.
 */
package br.com.talreto.executionmobile.formatter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class LocalityFormatter_Factory implements Factory<LocalityFormatter> {
  private final Provider<ExternalizableEntityFormatter> entityFormatterProvider;

  public LocalityFormatter_Factory(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider) {
    this.entityFormatterProvider = entityFormatterProvider;
  }

  @Override
  public LocalityFormatter get() {
    return newInstance(entityFormatterProvider.get());
  }

  public static LocalityFormatter_Factory create(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider) {
    return new LocalityFormatter_Factory(entityFormatterProvider);
  }

  /**
   * The package-private constructor is reachable here because the factory shares the formatter's
   * package.
   */
  public static LocalityFormatter newInstance(ExternalizableEntityFormatter entityFormatter) {
    return new LocalityFormatter(entityFormatter);
  }
}
