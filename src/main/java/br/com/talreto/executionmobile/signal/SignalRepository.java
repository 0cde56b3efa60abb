/*
 * Records a location fix as a Signal. It posts the fix to the server through SignalApi right away,
 * and in every case stores a local copy through SignalDao on the disk IO executor. The stored
 * server id is the Long the server returned, or null when the device id is empty, the call fails,
 * or the response is unsuccessful or has no body. The resend worker later loads rows whose server
 * id is null.
 */
package br.com.talreto.executionmobile.signal;

import android.location.Location;

import br.com.talreto.executionmobile.device.DeviceService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;

import javax.inject.Inject;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class SignalRepository {

    private final SignalDao dao;
    private final SignalApi api;
    private final DeviceService deviceService;
    private final AppExecutors appExecutors;

    @Inject
    SignalRepository(SignalDao dao, SignalApi api,
                     DeviceService deviceService,
                     AppExecutors appExecutors) {
        this.dao = dao;
        this.api = api;
        this.deviceService = deviceService;
        this.appExecutors = appExecutors;
    }

    public void createSignal(Location location) {
        // Taken once, before any async work, so the posted payload and the row inserted later in a
        // callback carry the same time.
        DateTime signalTime = DateTime.now();
        // Without a device id the server call is skipped entirely and the signal is stored with a
        // null server id, leaving it for the resend job.
        if (deviceService.getDeviceId().isEmpty()) {
            Timber.d("Device is not yet configured, signal will be sent later");
            appExecutors.diskIO().execute(() -> dao.insert(convertLocationToSignal(location, signalTime, null)));
            return;
        }

        RestMobileSignal restMobileSignal = convertLocationToRestMobileSignal(location, signalTime);
        Timber.d("creating signal %s", restMobileSignal);
        // enqueue is asynchronous, so createSignal returns before any row exists. Each callback
        // hands the insert to the disk IO executor so the callback thread does no database work.
        api.createSignal(restMobileSignal).enqueue(new Callback<Long>() {
            @Override
            public void onResponse(Call<Long> call, Response<Long> response) {
                // A 2xx with a null body is stored with a null server id, like an error. That
                // keeps it eligible for resend.
                if (response.isSuccessful() && response.body() != null) {
                    Timber.d("signal %s sent", restMobileSignal);
                    appExecutors.diskIO().execute(() -> dao.insert(convertLocationToSignal(location, signalTime, response.body())));
                } else {
                    Timber.w("failed to create signal %s with http code %s", restMobileSignal, response.code());
                    appExecutors.diskIO().execute(() -> dao.insert(convertLocationToSignal(location, signalTime, null)));
                }
            }

            @Override
            public void onFailure(Call<Long> call, Throwable t) {
                Timber.w(t, "failed to create signal %s", restMobileSignal);
                appExecutors.diskIO().execute(() -> dao.insert(convertLocationToSignal(location, signalTime, null)));
            }
        });
    }

    private RestMobileSignal convertLocationToRestMobileSignal(Location location, DateTime signalTime) {
        // The device id is read again here, after the emptiness check in createSignal. The two
        // nulls are fields this client leaves unset.
        return new RestMobileSignal(deviceService.getDeviceId(), location.getLatitude(), location.getLongitude(), null, signalTime, null);
    }

    private Signal convertLocationToSignal(Location location, DateTime signalTime, Long serverId) {
        // A null serverId marks the row as not yet accepted by the server.
        return new Signal(location.getLatitude(), location.getLongitude(), signalTime, serverId);
    }
}
