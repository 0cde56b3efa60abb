/*
 * Declares a one-method Retrofit interface and builds it from the app's Retrofit in the graph, so
 * the call goes through the app's own call adapter. It then reads the first ApiResponse posted to
 * the returned LiveData for three cases: a known device, an unknown device and an offline URL.
 */
package br.com.talreto.executionmobile.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.LiveData;

import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;

import org.junit.Test;

import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app's Retrofit turns each call into a LiveData of ApiResponse: success, HTTP error, network failure. */
public class LiveDataCallAdapterFactoryTest extends AppTestSupport {

    interface DeviceConfigurationApi {
        @POST("tracking-mobile/device-configuration")
        LiveData<ApiResponse<Integer>> create(@Body RestMobileDeviceConfiguration configuration);
    }

    private static ApiResponse<Integer> call(String deviceId) throws Exception {
        final LiveData<ApiResponse<Integer>> live = graph(Retrofit.class).create(DeviceConfigurationApi.class)
                .create(new RestMobileDeviceConfiguration(null, deviceId, FCM_TOKEN));
        // The empty observer makes the LiveData active; waitFor then polls until a response has
        // been posted.
        live.observeForever(response -> { });
        waitFor(() -> live.getValue() != null);
        return live.getValue();
    }

    @Test
    public void successHttpErrorAndNetworkFailure() throws Exception {
        preferences().setUrl(backend().url());
        final ApiResponse<Integer> success = call(DEVICE);
        assertEquals(200, success.getCode());
        assertNotNull(success.getBody());

        // An unknown device id is expected to yield a 4xx whose error, read with peek, carries at
        // least one message.
        final ApiResponse<Integer> notFound = call("device-999");
        assertFalse(notFound.isSuccessful());
        assertTrue(notFound.isClientError());
        assertFalse(notFound.getErrorMessage().peek().getMessages().isEmpty());

        // With the offline URL the same call gets no HTTP status and is reported as a network
        // error that still has an error message.
        preferences().setUrl(offlineUrl());
        final ApiResponse<Integer> offline = call(DEVICE);
        assertTrue(offline.isNetworkError());
        assertNotNull(offline.getErrorMessage());
    }
}
