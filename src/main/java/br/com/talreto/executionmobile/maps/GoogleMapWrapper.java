/*
 * Runs each map operation against one GoogleMap through a single guard that turns an
 * IllegalStateException into a logged warning and an absent result. Each public method logs its
 * name with Timber, then passes a lambda to ifMapPresent or ifMapPresentVoid. The void form adapts
 * a Consumer into a Function that returns null, so its Optional is always absent and is dropped.
 * Callers get Optional handles for markers and polylines and must check isPresent before using
 * them.
 */
package br.com.talreto.executionmobile.maps;

import androidx.core.util.Consumer;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.common.base.Function;
import com.google.common.base.Optional;

import timber.log.Timber;

class GoogleMapWrapper {
    /**
     * The map every operation runs against; set once in the constructor and never replaced.
     */
    private final GoogleMap googleMaps;

    GoogleMapWrapper(final GoogleMap googleMaps) {
        this.googleMaps = googleMaps;
    }

    /**
     * A failure to animate is only logged, so the callback, which may be null, is never told about
     * it.
     */
    public void animateCamera(final CameraUpdate update, final int durationMs, final GoogleMap.CancelableCallback callback) {
        Timber.d("animateCamera");
        ifMapPresentVoid(map -> map.animateCamera(update, durationMs, callback));
    }

    /**
     * Absent either when the map throws IllegalStateException or when addPolyline returns null,
     * since fromNullable turns null into absent.
     */
    public Optional<Polyline> addPolyline(final PolylineOptions polylineOptions) {
        Timber.d("addPolyline");
        return ifMapPresent((map) -> map.addPolyline(polylineOptions));
    }

    public Optional<Marker> addMarker(final MarkerOptions markerOptions) {
        Timber.d("addMarker");
        return ifMapPresent(map -> map.addMarker(markerOptions));
    }

    public void clear() {
        Timber.d("clear");
        ifMapPresentVoid(GoogleMap::clear);
    }

    public void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
        Timber.d("setInfoWindowAdapter");
        ifMapPresentVoid(map -> map.setInfoWindowAdapter(adapter));
    }

    public void setContentDescription(String contentDescription) {
        Timber.d("setContentDescription");
        ifMapPresentVoid(map -> map.setContentDescription(contentDescription));
    }

    /**
     * Returns null from the adapted function, so the Optional built by ifMapPresent is always
     * absent and is ignored here.
     */
    private void ifMapPresentVoid(Consumer<GoogleMap> consumer) {
        ifMapPresent(map -> {
            consumer.accept(map);
            return null;
        });
    }

    /**
     * Only IllegalStateException is caught; any other runtime exception from the operation reaches
     * the caller unchanged.
     */
    private <T> Optional<T> ifMapPresent(Function<GoogleMap, T> function) {
        try {
            return Optional.fromNullable(function.apply(googleMaps));
        } catch (IllegalStateException e) {
            Timber.w(e, "Failed to execute maps operation");
            return Optional.absent();
        }
    }
}
