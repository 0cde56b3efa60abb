/*
 * Builds RestMonitorableToMonitorableConverter instances for Dagger from five injected providers:
 * a signal time calculator, an item converter, a properties converter, a maps service and a
 * transition DAO. get() asks every provider for a value and hands the five results to newInstance,
 * which calls the converter constructor. create wraps a set of providers in a new factory.
 * newInstance lets code that already holds the five dependencies build a converter without any
 * providers. The only state is the five final provider references, each set once in the
 * constructor.
 */
package br.com.talreto.executionmobile.monitorable.converter;

import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.monitorable.repo.MonitorableSignalTimeCalculator;
import br.com.talreto.executionmobile.monitorableitem.MonitorableItemConverter;
import br.com.talreto.executionmobile.transition.model.TransitionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestMonitorableToMonitorableConverter_Factory
    implements Factory<RestMonitorableToMonitorableConverter> {
  private final Provider<MonitorableSignalTimeCalculator> signalTimeCalculatorProvider;

  private final Provider<MonitorableItemConverter> itemConverterProvider;

  private final Provider<MonitorablePropertiesConverter> propertiesConverterProvider;

  private final Provider<MapsService> mapsServiceProvider;

  private final Provider<TransitionDao> transitionDaoProvider;

  public RestMonitorableToMonitorableConverter_Factory(
      Provider<MonitorableSignalTimeCalculator> signalTimeCalculatorProvider,
      Provider<MonitorableItemConverter> itemConverterProvider,
      Provider<MonitorablePropertiesConverter> propertiesConverterProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<TransitionDao> transitionDaoProvider) {
    this.signalTimeCalculatorProvider = signalTimeCalculatorProvider;
    this.itemConverterProvider = itemConverterProvider;
    this.propertiesConverterProvider = propertiesConverterProvider;
    this.mapsServiceProvider = mapsServiceProvider;
    this.transitionDaoProvider = transitionDaoProvider;
  }

  @Override
  public RestMonitorableToMonitorableConverter get() {
    // Every call to get asks each provider again, so whether converters share dependency instances
    // depends on how those providers are scoped, not on this factory.
    return newInstance(
        signalTimeCalculatorProvider.get(),
        itemConverterProvider.get(),
        propertiesConverterProvider.get(),
        mapsServiceProvider.get(),
        transitionDaoProvider.get());
  }

  /**
   * Equivalent to the public constructor; it only returns a new factory holding the same five
   * providers.
   */
  public static RestMonitorableToMonitorableConverter_Factory create(
      Provider<MonitorableSignalTimeCalculator> signalTimeCalculatorProvider,
      Provider<MonitorableItemConverter> itemConverterProvider,
      Provider<MonitorablePropertiesConverter> propertiesConverterProvider,
      Provider<MapsService> mapsServiceProvider,
      Provider<TransitionDao> transitionDaoProvider) {
    return new RestMonitorableToMonitorableConverter_Factory(signalTimeCalculatorProvider, itemConverterProvider, propertiesConverterProvider, mapsServiceProvider, transitionDaoProvider);
  }

  public static RestMonitorableToMonitorableConverter newInstance(
      MonitorableSignalTimeCalculator signalTimeCalculator,
      MonitorableItemConverter itemConverter,
      MonitorablePropertiesConverter propertiesConverter,
      MapsService mapsService,
      TransitionDao transitionDao) {
    // The arguments must stay in the order the converter constructor declares them; several are
    // different types, so a wrong order would not compile unless two parameter types matched.
    return new RestMonitorableToMonitorableConverter(signalTimeCalculator, itemConverter, propertiesConverter, mapsService, transitionDao);
  }
}
