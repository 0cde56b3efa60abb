package br.com.talreto.executionmobile.connection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Receives connectivity changes and publishes the new state through {@link ConnectionService}.
 */
public class NetworkStateChangeReceiver extends BroadcastReceiver {

	@Inject
	ConnectionService connectionService;

	/**
	 * Runs on the main thread, which setHasConnection requires.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		// Fields are injected on each broadcast, before connectionService is first used.
		AndroidInjection.inject(this, context);
		final boolean connected = isConnected(context);
		Timber.d("Network state changed, connected: %s", connected);
		connectionService.setHasConnection(connected);
	}

	/**
	 * True when there is an active network and it is connected.
	 */
	public static boolean isConnected(Context context) {
		final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getSystemService may return null; that case, like having no active network, reports
		// disconnected.
		final NetworkInfo activeNetwork = connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo();
		// A network that is still connecting counts as not connected.
		return activeNetwork != null && activeNetwork.isConnected();
	}
}
