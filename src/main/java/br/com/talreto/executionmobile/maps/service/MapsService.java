/*
 * Turns coordinates into display text and builds driving routes between stops as LiveData.
 * getAddress reverse-geocodes one point and falls back to formatted coordinates when geocoding is
 * switched off, fails or finds nothing. The route methods convert stops to LatLng, and
 * getDirectionsResult then splits them into sub-lists and requests each one from the Directions
 * API on the networkIO executor. concat joins every returned polyline into a single-route result,
 * which is posted to the LiveData. emptyRoute serves two roles: it is the failure fallback,
 * drawing straight segments through the stops, and it holds the joined path.
 */
package br.com.talreto.executionmobile.maps.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.NumberFormatter;
import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.transition.model.Transition;
import br.com.talreto.executionmobile.utils.Lists;
import br.com.talreto.monitoring.monitorable.model.rest.RestLatLong;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.maps.DirectionsApi;
import com.google.maps.GeoApiContext;
import com.google.maps.android.ui.IconGenerator;
import com.google.maps.errors.ApiException;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;
import com.google.maps.model.EncodedPolyline;
import com.google.maps.model.LatLng;
import com.google.maps.model.TravelMode;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nullable;

import timber.log.Timber;

public class MapsService {

    private final Context context;
    private final GeoApiContext geoApiContext;
    private final FirebaseRemoteConfig remoteConfig;
    private final NumberFormatter numberFormat;
    private final FirebaseAnalyticsService firebaseAnalyticsService;
    private final AppExecutors appExecutors;

    public MapsService(Context context, GeoApiContext geoApiContext, FirebaseRemoteConfig remoteConfig, NumberFormatter numberFormat,
                       FirebaseAnalyticsService firebaseAnalyticsService, AppExecutors appExecutors) {
        this.context = context;
        this.geoApiContext = geoApiContext;
        this.remoteConfig = remoteConfig;
        this.numberFormat = numberFormat;
        this.firebaseAnalyticsService = firebaseAnalyticsService;
        this.appExecutors = appExecutors;
    }

    /**
     * A null point yields the "address not localized" string resource rather than coordinates.
     */
    public String getAddress(LatLong latLong) {
        if (latLong == null) {
            Timber.d("null lat long");
            return context.getResources().getString(R.string.address_not_localized);
        }

        // With the "enable_reverse_geocoding" flag off, neither the geocoder nor the analytics
        // event is touched, and the caller gets the coordinates as formatted by NumberFormatter.
        if (!remoteConfig.getBoolean("enable_reverse_geocoding")) {
            Timber.d("reverse geocoding disabled");
            return numberFormat.formatGeocoding(latLong.getLatitude(), latLong.getLongitude());
        }

        Geocoder geocoder = new Geocoder(context, Locale.getDefault());
        List<Address> addresses = null;
        try {
            // The event is sent before the lookup, so it counts attempts, including ones that then
            // throw.
            firebaseAnalyticsService.notifyGoogleMapsReverseGeocodingEvent();

            // Asks for at most one match; this call is synchronous and may do network I/O.
            addresses = geocoder.getFromLocation(
                    latLong.getLatitude().doubleValue(),
                    latLong.getLongitude().doubleValue(),
                    1
            );

            if (addresses != null && !addresses.isEmpty()) {
                // Only the first address line of the single result is returned.
                return addresses.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            Timber.e(e, "Os serviços de entrada e saída de dados ou internet não estão disponíveis");
        } catch (IllegalArgumentException e) {
            Timber.e(e, "Os parâmetros para geolocalização são inválidos: Latitude = %f e Longitude: %f", latLong.getLatitude(), latLong.getLongitude());
        }

        // Reached when the geocoder throws or returns no address, so every non-null input still
        // gets a readable string.
        return numberFormat.formatGeocoding(latLong.getLatitude(), latLong.getLongitude());
    }

    public String getAddress(RestLatLong latLong) {
        return getAddress(LatLong.from(latLong));
    }

    /**
     * Each call builds a new blue-styled IconGenerator and renders the text into a new marker
     * bitmap.
     */
    public Bitmap createIcon(String text) {
        IconGenerator iconGenerator = new IconGenerator(context);
        iconGenerator.setStyle(IconGenerator.STYLE_BLUE);

        return iconGenerator.makeIcon(text);
    }

    /**
     * Routes from the device position to the last stop only, and the stops before it are not sent
     * as waypoints. An empty stops list makes Iterables.getLast throw NoSuchElementException.
     */
    public @Nullable LiveData<DirectionsResult> getRouteWithDeviceLocation(Location deviceLocation, List<Transition> stops) {
        return getDirectionsResult(
                ImmutableList.of(
                        new LatLng(deviceLocation.getLatitude(), deviceLocation.getLongitude()),
                        getDestination(stops)
                )
        );
    }

    /**
     * Uses every stop in order, so the first stop is the origin and the last one is the
     * destination.
     */
    public @Nullable LiveData<DirectionsResult> getRoute(List<Transition> stops) {
        return getDirectionsResult(getLatLngFromTransitions(stops));
    }

    @Nullable
    private LiveData<DirectionsResult> getDirectionsResult(List<LatLng> stops) {
        // Check if Route is enabled on Firebase Remote Config
        if (!remoteConfig.getBoolean("google_maps_directions_enabled")) {
            Timber.w("Directions API is disabled");
            // The LiveData is created already holding a straight-line route through the stops, so
            // observers get a value without any network call.
            return new MutableLiveData<DirectionsResult>(emptyRoute(stops));
        }

        Timber.w("Calculating routes for %s", stops);
        // Maximum stops per Directions request, read from remote config on every call.
        int maxStopsPerSubRoute = (int) remoteConfig.getLong("google_maps_max_stops");
        final MutableLiveData<DirectionsResult> directionsResult = new MutableLiveData<>();
        // One future per sub-list from Lists.continuousPartition. allAsList keeps their order and
        // fails as a whole if any one of them fails.
        ListenableFuture<List<DirectionsResult>> listFuture = Futures.allAsList(
                FluentIterable.from(Lists.continuousPartition(stops, maxStopsPerSubRoute))
                        .transform(subList -> getSubListResult(subList))
        );
        // concat runs on networkIO once all sub-requests have completed.
        ListenableFuture<DirectionsResult> finalResult = Futures.transform(
                listFuture,
                this::concat,
                appExecutors.networkIO()
        );

        // The result arrives on a background executor, which is why postValue is used rather than
        // setValue.
        Futures.addCallback(finalResult, new FutureCallback<DirectionsResult>() {
            @Override
            public void onSuccess(@Nullable DirectionsResult result) {
                directionsResult.postValue(result);
            }

            @Override
            public void onFailure(Throwable t) {
                // On failure the observer still gets a route: straight segments through all of the
                // original stops.
                directionsResult.postValue(emptyRoute(stops));
                Timber.w(t, "Failed to trace get directions");
            }
        }, appExecutors.networkIO());

        return directionsResult;
    }

    /**
     * Runs one blocking Directions request on networkIO. For example, the sub-list [A, B, C, D]
     * gives origin A, waypoints B and C, and destination D. A two-point sub-list sends no
     * waypoints.
     */
    private ListenableFuture<DirectionsResult> getSubListResult(List<LatLng> subList) {
        return appExecutors.networkIO().submit(() -> {
            // Sent once per sub-request, before the request is made.
            firebaseAnalyticsService.notifyGoogleMapsDirectionsEvent();

            try {
                return DirectionsApi.newRequest(geoApiContext)
                        .mode(TravelMode.DRIVING)
                        .origin(Iterables
                                .getFirst(subList, null))
                        .waypoints(subList.size() >= 3 ?
                                subList
                                        .subList(1, subList.size() - 1)
                                        .toArray(new LatLng[0]) :
                                null)
                        .destination(Iterables.getLast(subList))
                        .await();

            } catch (ApiException | InterruptedException | IOException e) {
                Timber.w(e, "Exception while retrieving route");
                // API, I/O and interruption errors are handled here, so this sub-list falls back
                // to straight segments and the other sub-lists' results are still used. Other
                // exceptions fail the future and reach onFailure.
                return emptyRoute(subList);
            }
        });
    }

    /**
     * Flattens every route of every sub-result in order and decodes each overview polyline into
     * points. The combined point list is then re-encoded as one route. A sub-result with no routes
     * adds no points.
     */
    private DirectionsResult concat(Iterable<DirectionsResult> subListResults) {
        return emptyRoute(
                FluentIterable.from(subListResults)
                .transformAndConcat(result -> Arrays.asList(result.routes))
                .transformAndConcat(route -> route.overviewPolyline.decodePath()).toList()
        );
    }

    /**
     * Builds a result with exactly one route whose only populated field is the overview polyline
     * through the given points. No legs, bounds or distances are set.
     */
    private DirectionsResult emptyRoute(List<LatLng> stops) {
        Timber.d("creating empty route for stops %s", stops);
        DirectionsResult response = new DirectionsResult();
        DirectionsRoute route = new DirectionsRoute();
        route.overviewPolyline = createOverviewPolyline(stops);
        response.routes = new DirectionsRoute[]{route};

        return response;
    }

    /**
     * Encodes the points, in order, into the encoded polyline string format.
     */
    private EncodedPolyline createOverviewPolyline(List<LatLng> stops) {
        return new EncodedPolyline(stops);
    }


    private static List<LatLng> getLatLngFromTransitions(List<Transition> stops) {
        return FluentIterable
                .from(stops)
                .transform(transition -> getLatLngFromTransition(transition))
                .toList();
    }

    private static LatLng getDestination(List<Transition> stops) {
        return getLatLngFromTransition(Iterables.getLast(stops));
    }

    /**
     * Copies the transition's latitude and longitude into the Maps LatLng type that the Directions
     * client takes.
     */
    private static LatLng getLatLngFromTransition(Transition transition) {
        LatLong latLong = transition.getLatLong();

        return new LatLng(latLong.getLatitude(), latLong.getLongitude());
    }
}
