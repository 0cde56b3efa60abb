/*
 * Builds ConfigurationService for Dagger from six providers, one per constructor argument. get
 * asks every provider for a value on each call and passes the values to newInstance in constructor
 * order: api, preferences, context, extractor, translate service and notification service. create
 * only wraps the providers, so nothing is resolved until get runs. The class caches no instance;
 * any reuse comes from the scope of the component that uses it. newInstance can also build a
 * service straight from ready values.
 */
package br.com.talreto.executionmobile.configuration;

import android.content.Context;

import br.com.talreto.executionmobile.exception.ExceptionMessageExtractor;
import br.com.talreto.executionmobile.formatter.TranslateService;
import br.com.talreto.executionmobile.notifications.NotificationService;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigurationService_Factory implements Factory<ConfigurationService> {
  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Context> contextProvider;

  private final Provider<ExceptionMessageExtractor> extractorProvider;

  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  public ConfigurationService_Factory(Provider<ConfigurationApi> configurationApiProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider,
      Provider<ExceptionMessageExtractor> extractorProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    this.configurationApiProvider = configurationApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.contextProvider = contextProvider;
    this.extractorProvider = extractorProvider;
    this.translateServiceProvider = translateServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
  }

  @Override
  public ConfigurationService get() {
    // Each call builds a new ConfigurationService.
    return newInstance(configurationApiProvider.get(), preferencesProvider.get(), contextProvider.get(), extractorProvider.get(), translateServiceProvider.get(), notificationServiceProvider.get());
  }

  public static ConfigurationService_Factory create(
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<Preferences> preferencesProvider, Provider<Context> contextProvider,
      Provider<ExceptionMessageExtractor> extractorProvider,
      Provider<TranslateService> translateServiceProvider,
      Provider<NotificationService> notificationServiceProvider) {
    return new ConfigurationService_Factory(configurationApiProvider, preferencesProvider, contextProvider, extractorProvider, translateServiceProvider, notificationServiceProvider);
  }

  public static ConfigurationService newInstance(ConfigurationApi configurationApi,
      Preferences preferences, Context context, ExceptionMessageExtractor extractor,
      TranslateService translateService, NotificationService notificationService) {
    return new ConfigurationService(configurationApi, preferences, context, extractor, translateService, notificationService);
  }
}
