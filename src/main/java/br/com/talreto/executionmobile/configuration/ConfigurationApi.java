/*
 * Retrofit endpoints for device setup. create posts a RestMobileDeviceConfiguration and expects an
 * Integer back, and updateFcm posts a new token string for the device id placed in the path.
 */
package br.com.talreto.executionmobile.configuration;

import br.com.talreto.tracking.mobile.model.rest.RestMobileDeviceConfiguration;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ConfigurationApi {
    @POST("tracking-mobile/device-configuration/update-fcm/{deviceId}")
    Call<Void> updateFcm(@Path("deviceId") String deviceId, @Body String updateFcm);

    @POST("tracking-mobile/device-configuration")
    Call<Integer> create(@Body RestMobileDeviceConfiguration model);

}
