/*
 * Member injector for SyncJobService: it holds a Provider of Synchronization and, on
 * injectMembers, asks it for an instance and stores it in the service's package-visible field.
 */
package br.com.talreto.executionmobile.notifications;

import br.com.talreto.executionmobile.synchronization.Synchronization;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncJobService_MembersInjector implements MembersInjector<SyncJobService> {

	private final Provider<Synchronization> synchronizationProvider;

	public SyncJobService_MembersInjector(Provider<Synchronization> synchronizationProvider) {
		this.synchronizationProvider = synchronizationProvider;
	}

	public static MembersInjector<SyncJobService> create(Provider<Synchronization> synchronizationProvider) {
		return new SyncJobService_MembersInjector(synchronizationProvider);
	}

	@Override public void injectMembers(SyncJobService instance) {
		injectSynchronization(instance, synchronizationProvider.get());
	}

	/**
	 * Also callable on its own to set the field directly with a given Synchronization.
	 */
	public static void injectSynchronization(SyncJobService instance, Synchronization synchronization) {
		instance.synchronization = synchronization;
	}
}
