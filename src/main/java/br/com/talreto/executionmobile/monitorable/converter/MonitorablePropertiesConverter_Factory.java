/*
 * Builds MonitorablePropertiesConverter instances for Dagger from six formatter and converter
 * providers: entity, completion status, date, number, driver and locality. create() stores the
 * providers without resolving them; get() resolves all six and hands them to newInstance, which is
 * the only place the converter's constructor is called. The argument order must match the
 * converter's constructor in all three places.
 */
package br.com.talreto.executionmobile.monitorable.converter;

import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.formatter.DriverFormatter;
import br.com.talreto.executionmobile.formatter.ExternalizableEntityFormatter;
import br.com.talreto.executionmobile.formatter.LocalityFormatter;
import br.com.talreto.executionmobile.formatter.NumberFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonitorablePropertiesConverter_Factory
    implements Factory<MonitorablePropertiesConverter> {
  /**
   * Each of the six fields is final and set once in the constructor; the dateTimeFormatterProvider
   * field holds a DateFormatter provider despite its name.
   */
  private final Provider<ExternalizableEntityFormatter> entityFormatterProvider;

  private final Provider<CompletionStatusConverter> statusConverterProvider;

  private final Provider<DateFormatter> dateTimeFormatterProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  private final Provider<DriverFormatter> driverFormatterProvider;

  private final Provider<LocalityFormatter> localityFormatterProvider;

  public MonitorablePropertiesConverter_Factory(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider,
      Provider<CompletionStatusConverter> statusConverterProvider,
      Provider<DateFormatter> dateTimeFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DriverFormatter> driverFormatterProvider,
      Provider<LocalityFormatter> localityFormatterProvider) {
    this.entityFormatterProvider = entityFormatterProvider;
    this.statusConverterProvider = statusConverterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.numberFormatterProvider = numberFormatterProvider;
    this.driverFormatterProvider = driverFormatterProvider;
    this.localityFormatterProvider = localityFormatterProvider;
  }

  /**
   * A new converter is built on every call, and every provider is consulted each time, so whether
   * dependencies are shared depends on how those providers are scoped.
   */
  @Override
  public MonitorablePropertiesConverter get() {
    // Providers are resolved in constructor order, entity formatter first and locality formatter
    // last.
    return newInstance(
        entityFormatterProvider.get(),
        statusConverterProvider.get(),
        dateTimeFormatterProvider.get(),
        numberFormatterProvider.get(),
        driverFormatterProvider.get(),
        localityFormatterProvider.get());
  }

  /**
   * Static wiring entry point; it stores the providers and resolves nothing.
   */
  public static MonitorablePropertiesConverter_Factory create(
      Provider<ExternalizableEntityFormatter> entityFormatterProvider,
      Provider<CompletionStatusConverter> statusConverterProvider,
      Provider<DateFormatter> dateTimeFormatterProvider,
      Provider<NumberFormatter> numberFormatterProvider,
      Provider<DriverFormatter> driverFormatterProvider,
      Provider<LocalityFormatter> localityFormatterProvider) {
    return new MonitorablePropertiesConverter_Factory(
        entityFormatterProvider,
        statusConverterProvider,
        dateTimeFormatterProvider,
        numberFormatterProvider,
        driverFormatterProvider,
        localityFormatterProvider);
  }

  /**
   * Every parameter has a distinct type, so passing arguments in the wrong order fails to compile
   * instead of silently mixing up formatters.
   */
  public static MonitorablePropertiesConverter newInstance(
      ExternalizableEntityFormatter entityFormatter,
      CompletionStatusConverter statusConverter,
      DateFormatter dateTimeFormatter,
      NumberFormatter numberFormatter,
      DriverFormatter driverFormatter,
      LocalityFormatter localityFormatter) {
    return new MonitorablePropertiesConverter(
        entityFormatter,
        statusConverter,
        dateTimeFormatter,
        numberFormatter,
        driverFormatter,
        localityFormatter);
  }
}
