/*
 * Supplies the map layer's shared objects to Dagger: one Google Maps GeoApiContext built with an
 * API key read from a string resource, and one MapsService that gets that context along with
 * remote config, number formatting, analytics and executors. Both are scoped @Singleton, so every
 * consumer shares the same rate-limited context.
 */
package br.com.talreto.executionmobile.maps;

import android.content.Context;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.NumberFormatter;
import br.com.talreto.executionmobile.maps.service.MapsService;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.maps.GeoApiContext;

import dagger.Module;
import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Module(includes = MapsActivityModule.class)
public class MapsModule {

    @Provides
    @Singleton
    public GeoApiContext getGeoContext(Context context) {
        // Allows at most 3 queries per second and gives connect, read and write a 1-second timeout
        // each, so a slow network fails a call quickly instead of stalling it.
        return new GeoApiContext()
                .setQueryRateLimit(3)
                .setApiKey(context.getString(R.string.google_maps_key))
                .setConnectTimeout(1, TimeUnit.SECONDS)
                .setReadTimeout(1, TimeUnit.SECONDS)
                .setWriteTimeout(1, TimeUnit.SECONDS);
    }

    @Provides
    @Singleton
    public MapsService mapsService(Context context, GeoApiContext geoApiContext, FirebaseRemoteConfig remoteConfig,
                                   NumberFormatter numberFormatter, FirebaseAnalyticsService firebaseAnalyticsService,
                                   AppExecutors appExecutors) {
        return new MapsService(context, geoApiContext, remoteConfig, numberFormatter, firebaseAnalyticsService, appExecutors);
    }

}
