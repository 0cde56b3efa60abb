/*
 * Records which server application context answered each request. It sends the request on
 * unchanged, then copies the X-Application-Context response header into FirebaseAnalyticsService.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

class ServerContextInterceptor implements Interceptor {

    private final FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    ServerContextInterceptor(FirebaseAnalyticsService firebaseAnalyticsService) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The header can only be read after proceed returns. If the header is absent, OkHttp's
        // header() yields null, and the analytics service receives that null.
        Response response = chain.proceed(chain.request());
        String applicationContext = response.header("X-Application-Context");
        firebaseAnalyticsService.setServerApplicationContext(applicationContext);
        return response;
    }
}
