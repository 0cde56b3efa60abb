/*
 * Fills the two repository fields of the item details activity from providers. create only stores
 * the providers. injectMembers calls get on each provider once per activity and assigns the
 * results, the item repository first and then the extension repository. The static inject methods
 * write the package-private fields directly, so they can also be called with values that did not
 * come from a provider.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import br.com.talreto.executionmobile.monitorableitem.MonitorableItemRepository;
import br.com.talreto.executionmobile.monitorableitem.extension.ItemExtensionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets both repositories on the activity; injectMembers must run before onCreate uses them.
 */
public final class MonitorableItemDetailsActivity_MembersInjector implements MembersInjector<MonitorableItemDetailsActivity> {
  /**
   * get is called once per injected activity, so whether instances are shared depends on the
   * provider's scope.
   */
  private final Provider<MonitorableItemRepository> monitorableItemRepositoryProvider;

  private final Provider<ItemExtensionRepository> itemExtensionRepositoryProvider;

  public MonitorableItemDetailsActivity_MembersInjector(
      Provider<MonitorableItemRepository> monitorableItemRepositoryProvider,
      Provider<ItemExtensionRepository> itemExtensionRepositoryProvider) {
    this.monitorableItemRepositoryProvider = monitorableItemRepositoryProvider;
    this.itemExtensionRepositoryProvider = itemExtensionRepositoryProvider;
  }

  public static MembersInjector<MonitorableItemDetailsActivity> create(
      Provider<MonitorableItemRepository> monitorableItemRepositoryProvider,
      Provider<ItemExtensionRepository> itemExtensionRepositoryProvider) {
    return new MonitorableItemDetailsActivity_MembersInjector(monitorableItemRepositoryProvider, itemExtensionRepositoryProvider);
  }

  @Override
  public void injectMembers(MonitorableItemDetailsActivity instance) {
    // The extension repository is fetched only after the item repository has been assigned.
    injectMonitorableItemRepository(instance, monitorableItemRepositoryProvider.get());
    injectItemExtensionRepository(instance, itemExtensionRepositoryProvider.get());
  }

  public static void injectMonitorableItemRepository(MonitorableItemDetailsActivity instance,
      MonitorableItemRepository monitorableItemRepository) {
    // Assigns the value as given, with no null check.
    instance.monitorableItemRepository = monitorableItemRepository;
  }

  public static void injectItemExtensionRepository(MonitorableItemDetailsActivity instance,
      ItemExtensionRepository itemExtensionRepository) {
    // Overwrites whatever the field held before.
    instance.itemExtensionRepository = itemExtensionRepository;
  }
}
