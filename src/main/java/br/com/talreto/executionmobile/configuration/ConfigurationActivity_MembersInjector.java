/*
 * Fills ConfigurationActivity's three @Inject fields. injectMembers takes one value from each
 * provider and assigns it through the static per-field helpers, which write the package-private
 * fields directly; those fields therefore cannot be private. Each injection asks every provider
 * again, and whether the value is a shared instance depends on that provider's scope.
 */
package br.com.talreto.executionmobile.configuration;

import br.com.talreto.executionmobile.modal.ModalService;
import br.com.talreto.executionmobile.preference.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConfigurationActivity_MembersInjector implements MembersInjector<ConfigurationActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ConfigurationService> configurationServiceProvider;

  private final Provider<ModalService> modalServiceProvider;

  public ConfigurationActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    this.preferencesProvider = preferencesProvider;
    this.configurationServiceProvider = configurationServiceProvider;
    this.modalServiceProvider = modalServiceProvider;
  }

  public static MembersInjector<ConfigurationActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ConfigurationService> configurationServiceProvider,
      Provider<ModalService> modalServiceProvider) {
    return new ConfigurationActivity_MembersInjector(
        preferencesProvider, configurationServiceProvider, modalServiceProvider);
  }

  /**
   * The order is preferences, then configurationService, then modalService. Injection must finish
   * before configure or onBackPressed use these fields.
   */
  @Override
  public void injectMembers(ConfigurationActivity instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectConfigurationService(instance, configurationServiceProvider.get());
    injectModalService(instance, modalServiceProvider.get());
  }

  public static void injectPreferences(ConfigurationActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectConfigurationService(ConfigurationActivity instance,
      ConfigurationService configurationService) {
    instance.configurationService = configurationService;
  }

  public static void injectModalService(ConfigurationActivity instance,
      ModalService modalService) {
    instance.modalService = modalService;
  }
}
