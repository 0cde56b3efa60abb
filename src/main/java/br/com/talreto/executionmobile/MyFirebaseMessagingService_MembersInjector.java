/*
 * Fills the two injected fields of MyFirebaseMessagingService from providers. injectMembers
 * fetches one instance from each provider on every call, the translation service first and then
 * the configuration service. The static setters let a caller assign a value directly, and they can
 * write the fields because the fields are package-private and this class shares their package.
 */
package br.com.talreto.executionmobile;

import br.com.talreto.executionmobile.configuration.ConfigurationService;
import br.com.talreto.executionmobile.formatter.TranslateService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFirebaseMessagingService_MembersInjector implements MembersInjector<MyFirebaseMessagingService> {
  private final Provider<TranslateService> translateServiceProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  public MyFirebaseMessagingService_MembersInjector(Provider<TranslateService> translateServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    this.translateServiceProvider = translateServiceProvider;
    this.configurationServiceProvider = configurationServiceProvider;
  }

  public static MembersInjector<MyFirebaseMessagingService> create(
      Provider<TranslateService> translateServiceProvider,
      Provider<ConfigurationService> configurationServiceProvider) {
    return new MyFirebaseMessagingService_MembersInjector(translateServiceProvider, configurationServiceProvider);
  }

  @Override
  public void injectMembers(MyFirebaseMessagingService instance) {
    // Calling get on each injection means whether services share one instance depends on each
    // provider's scope, not on this class.
    injectTranslateService(instance, translateServiceProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
  }

  public static void injectTranslateService(MyFirebaseMessagingService instance,
      TranslateService translateService) {
    instance.translateService = translateService;
  }

  public static void injectConfigurationService(MyFirebaseMessagingService instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }
}
