/*
 * Factory for the item converter. It keeps the formatter provider given to create or to the
 * constructor, and get builds a converter around the formatter it reads. newInstance builds a
 * converter from a formatter passed in directly, without any provider.
 */
package br.com.talreto.executionmobile.monitorableitem;

import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates a new MonitorableItemConverter on each get, reading the formatter from its provider each
 * time.
 */
public final class MonitorableItemConverter_Factory implements Factory<MonitorableItemConverter> {
  private final Provider<ExternalizableEntityFormatter> entityFormatterProvider;

  public MonitorableItemConverter_Factory(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider) {
    this.entityFormatterProvider = entityFormatterProvider;
  }

  @Override
  public MonitorableItemConverter get() {
    // Whether converters share one formatter depends on the provider's scope; nothing is cached
    // here.
    return newInstance(entityFormatterProvider.get());
  }

  public static MonitorableItemConverter_Factory create(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider) {
    return new MonitorableItemConverter_Factory(entityFormatterProvider);
  }

  public static MonitorableItemConverter newInstance(ExternalizableEntityFormatter entityFormatter) {
    return new MonitorableItemConverter(entityFormatter);
  }
}
