/*
 * Dagger module that makes SyncJobService injectable through an Android injector.
 */
package br.com.talreto.executionmobile.notifications;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public interface NotificationModule {

	@ContributesAndroidInjector
	SyncJobService syncJobService();

}
