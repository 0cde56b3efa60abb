/*
 * Holds one shared, observable connection flag. Other components watch it through LiveData and
 * update it through setHasConnection.
 */
package br.com.talreto.executionmobile.connection;

import androidx.lifecycle.MutableLiveData;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ConnectionService {
	/**
	 * Starts empty, so observers get no value until the first set call.
	 */
	private final MutableLiveData<Boolean> hasConnection = new MutableLiveData<>();

	@Inject
	ConnectionService() {
	}

	public MutableLiveData<Boolean> getHasConnection() {
		return hasConnection;
	}

	/**
	 * LiveData's setValue must run on the main thread.
	 */
	public void setHasConnection(boolean hasConnection) {
		this.hasConnection.setValue(hasConnection);
	}
}
