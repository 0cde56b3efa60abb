/*
 * Injects the fragment's repository. injectMembers asks the stored Provider for a
 * MonitorableItemRepository on every call and writes it into the package-visible
 * monitorableItemRepository field, so that field has to stay reachable from this package. The
 * static injectMonitorableItemRepository lets a caller assign an instance it already holds
 * directly, bypassing the Provider.
 */
package br.com.talreto.executionmobile.monitorabledetails.items;

import br.com.talreto.executionmobile.monitorableitem.MonitorableItemRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MonitorableDetailsItemsFragment_MembersInjector implements MembersInjector<MonitorableDetailsItemsFragment> {
  private final Provider<MonitorableItemRepository> monitorableItemRepositoryProvider;

  public MonitorableDetailsItemsFragment_MembersInjector(
      Provider<MonitorableItemRepository> monitorableItemRepositoryProvider) {
    this.monitorableItemRepositoryProvider = monitorableItemRepositoryProvider;
  }

  public static MembersInjector<MonitorableDetailsItemsFragment> create(
      Provider<MonitorableItemRepository> monitorableItemRepositoryProvider) {
    return new MonitorableDetailsItemsFragment_MembersInjector(monitorableItemRepositoryProvider);
  }

  @Override
  public void injectMembers(MonitorableDetailsItemsFragment instance) {
    injectMonitorableItemRepository(instance, monitorableItemRepositoryProvider.get());
  }

  public static void injectMonitorableItemRepository(MonitorableDetailsItemsFragment instance,
      MonitorableItemRepository monitorableItemRepository) {
    instance.monitorableItemRepository = monitorableItemRepository;
  }
}
