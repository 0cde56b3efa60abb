/*
 * Registers NetworkStateChangeReceiver with Dagger's Android injection so that its instances can
 * have their fields injected.
 */
package br.com.talreto.executionmobile.connection;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface ConnectionModule {
	@ContributesAndroidInjector abstract NetworkStateChangeReceiver networkStateChangeReceiver();
}
