/*
 * Builds the singleton Retrofit used for API calls and pulls in the object-mapper and
 * resource-sender modules. One OkHttp client chains five interceptors, sets timeouts and runs
 * calls on the app's network executor; Retrofit adds Jackson conversion and the injected call
 * adapter factory. The HTTP logging level is read from Firebase Remote Config, with BASIC as the
 * fallback.
 */
package br.com.talreto.executionmobile.api;

import br.com.talreto.executionmobile.api.sender.ResourceSenderModule;
import br.com.talreto.executionmobile.executor.AppExecutors;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.Provides;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;

import timber.log.Timber;

@dagger.Module(
        includes = {
        ObjectMapperModule.class,
                ResourceSenderModule.class
        }
)
public class RetrofitModule {

    @Provides
    @Singleton
    public Retrofit retrofit(ObjectMapper objectMapper,
                             TokenInterceptor tokenInterceptor,
                             TracingInterceptor tracingInterceptor,
                             URLInterceptor urlInterceptor,
                             LiveDataCallAdapterFactory apiResponseCallAdapterFactory,
                             HttpLoggingInterceptor httpLoggingInterceptor,
                             ServerContextInterceptor serverContextInterceptor,
                             AppExecutors appExecutors) {
        // OkHttp runs application interceptors in the order they are added, so the logger sees
        // requests after the token and tracing interceptors but before any changes made by the URL
        // and server-context interceptors.
        final OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(tokenInterceptor)
                .addInterceptor(tracingInterceptor)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(urlInterceptor)
                .addInterceptor(serverContextInterceptor)
                .readTimeout(2L, TimeUnit.MINUTES)
                .connectTimeout(1L, TimeUnit.MINUTES)
                .dispatcher(new Dispatcher(appExecutors.networkIO()))
                .build();


        final Retrofit.Builder retrofitBuilder = new Retrofit.Builder()
                .baseUrl("http://localhost:8080/cockpit-gateway/")
                .client(okHttpClient)
                .addConverterFactory(JacksonConverterFactory.create(objectMapper));

        retrofitBuilder.addCallAdapterFactory(apiResponseCallAdapterFactory);

        return retrofitBuilder.build();
    }


    @Provides
    @Singleton
    HttpLoggingInterceptor httpLoggingInterceptor(FirebaseRemoteConfig firebaseRemoteConfig) {
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(RetrofitRequestLogger.INSTANCE);
        httpLoggingInterceptor.setLevel(getReleaseLogLevel(firebaseRemoteConfig));
        return httpLoggingInterceptor;
    }


    private HttpLoggingInterceptor.Level getReleaseLogLevel(FirebaseRemoteConfig firebaseRemoteConfig) {
        final String levelPropertyValue = firebaseRemoteConfig.getString("release_http_log_level");
        try {
            // valueOf is case-sensitive and must match NONE, BASIC, HEADERS or BODY exactly;
            // lowercase "headers" throws, which logs a warning and falls back to BASIC.
            return HttpLoggingInterceptor.Level.valueOf(levelPropertyValue);
        } catch (IllegalArgumentException ex) {
            Timber.w(ex, "Failed to determine http log level: %s. Possible values: %s", levelPropertyValue, Arrays.asList(HttpLoggingInterceptor.Level.values()));
            return HttpLoggingInterceptor.Level.BASIC;
        }
    }
}
