/*
 * Finds the SupportMapFragment with a given view id in an activity and starts loading its map
 * asynchronously. When the map arrives, it logs the load, reports an analytics event and passes
 * the caller a new GoogleMapWrapper through OnMapReadyCallback. A missing fragment fails at once
 * with an IllegalStateException naming the id, its resource name and the activity.
 */
package br.com.talreto.executionmobile.maps;

import androidx.fragment.app.FragmentActivity;

import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;

import com.google.android.gms.maps.SupportMapFragment;

import javax.inject.Inject;

import timber.log.Timber;

public class MapsFragmentService {

    private final FirebaseAnalyticsService firebaseAnalyticsService;

    @Inject
    MapsFragmentService(final FirebaseAnalyticsService firebaseAnalyticsService) {
        this.firebaseAnalyticsService = firebaseAnalyticsService;
    }

    public void prepareMapsView(final int viewId, final FragmentActivity activity, final OnMapReadyCallback callback) {
        SupportMapFragment fragment = (SupportMapFragment) activity.getSupportFragmentManager().findFragmentById(viewId);
        if (fragment == null) {
            throw new IllegalStateException("Map fragment with id " + viewId + "[" + activity.getResources().getResourceName(viewId) + "] not found on activity " + activity);
        }
        fragment.getMapAsync(map -> {
            Timber.d("Map loaded");
            firebaseAnalyticsService.notifyGoogleMapsDynamicMapEvent();
            // A new wrapper is made for each load, so the callback receives a wrapper around that
            // map alone.
            callback.onMapReady(new GoogleMapWrapper(map));
        });
    }

    public interface OnMapReadyCallback {
        void onMapReady(final GoogleMapWrapper googleMap);
    }
}
