/*
 * Retrofit endpoint that POSTs one RestMobileSignal as the request body and expects a Long back.
 */
package br.com.talreto.executionmobile.signal;

import br.com.talreto.tracking.mobile.model.rest.RestMobileSignal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignalApi {

    @POST("tracking-mobile/signal")
    Call<Long> createSignal(@Body RestMobileSignal restMobileSignal);
}
