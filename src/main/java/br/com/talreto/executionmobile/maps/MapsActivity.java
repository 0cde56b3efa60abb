/*
 * Shows one monitored item's trip on a map: the truck's latest signal, the path already driven,
 * numbered stop markers, occurrence markers and a planned route from a directions lookup. onCreate
 * reads the item id from the launching intent and asks MapsFragmentService to load the map. When
 * the map is ready, onMapReady builds the view model, creates the truck marker and both polylines,
 * then observes view-model LiveData so that each emission redraws one layer. Map objects are held
 * as Optionals because the wrapper may fail to create them, and marker tags choose the tooltip
 * built in getInfoWindow.
 */
package br.com.talreto.executionmobile.maps;

import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.analytics.FirebaseAnalyticsService;
import br.com.talreto.executionmobile.di.Injectable;
import br.com.talreto.executionmobile.exception.RemoteMessageHandler;
import br.com.talreto.executionmobile.executor.AppExecutors;
import br.com.talreto.executionmobile.formatter.DateFormatter;
import br.com.talreto.executionmobile.location.LocationService;
import br.com.talreto.executionmobile.maps.service.MapsService;
import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.signal.Signal;
import br.com.talreto.executionmobile.transition.TransitionService;
import br.com.talreto.executionmobile.transition.model.Locality;
import br.com.talreto.executionmobile.transition.model.Transition;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.Dot;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.tasks.Task;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.maps.model.DirectionsResult;
import com.google.maps.model.DirectionsRoute;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as its own map-ready callback and info-window adapter; the map fields below are only set
 * once onMapReady has run.
 */
public class MapsActivity extends FragmentActivity implements MapsFragmentService.OnMapReadyCallback, GoogleMap.InfoWindowAdapter, Injectable {
    @Inject
    AppExecutors appExecutors;
    @Inject
    DateFormatter dateFormatter;
    @Inject
    FirebaseAnalyticsService firebaseAnalyticsService;
    @Inject
    MapsFragmentService mapsFragmentService;
    @Inject
    MapsService mapsService;
    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    LocationService locationService;
    @Inject
    RemoteMessageHandler remoteMessageHandler;
    @Inject
    TransitionService transitionService;

    /**
     * Null until onMapReady; every method that draws on the map relies on it being set.
     */
    private GoogleMapWrapper googleMap;
    private MapsViewModel viewModel;
    /**
     * Dotted black line through the received signals; when absent, showRouteExecuted does nothing.
     */
    private Optional<Polyline> executedRoute;
    /**
     * Line for the directions result; showRoute empties it before each new route is drawn.
     */
    private Optional<Polyline> plannedRoute;
    /**
     * Handles of the markers now on the map, kept so each refresh can remove them before adding
     * new ones.
     */
    private final List<Marker> stopMarkers = new LinkedList<>();
    private final List<Marker> occurrenceMarkers = new LinkedList<>();
    /**
     * Created hidden at 0,0 and only moved and shown when a signal arrives.
     */
    private Optional<Marker> truckMarker;
    private Integer monitorableId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);

        mapsFragmentService.prepareMapsView(R.id.map, this, this);
        // The launching intent must carry extras; if the key is missing, getInt reads it as 0.
        this.monitorableId = getIntent().getExtras()
                .getInt("br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity.ID");
    }

    private void configureView() {
        // Scoped to this activity, so the same view model is returned for it across configuration
        // changes.
        this.viewModel = ViewModelProviders.of(this, viewModelFactory).get(MapsViewModel.class);
    }

    @Override
    public void onMapReady(final GoogleMapWrapper googleMap) {
        // The view model is made here rather than in onCreate, so viewModel stays null until the
        // map is ready.
        configureView();
        this.googleMap = googleMap;
        googleMap.setInfoWindowAdapter(this);
        this.viewModel.setMonitorableId(this.monitorableId);
        // The truck marker and polylines must exist before the observers below register, because
        // LiveData can call them at once with a held value and they read these fields.
        this.truckMarker = createTruckMarker();
        configurePolylines();
        this.viewModel.getCurrentTruckPosition().observe(this, this::showTruck);
        this.viewModel.getOccurrenceLatLong().observe(this, this::updateOccurrenceMarker);
        this.viewModel.getExecutedRoute().observe(this, this::showRouteExecuted);
        this.viewModel.getStopMarker().observe(this, this::showStops);
        // switchMap reruns getDirections for each new stop list and drops the previous lookup's
        // LiveData, so only the latest route reaches showRoute.
        Transformations.switchMap(this.viewModel.getStopMarker(), this::getDirections)
                .observe(this, this::showRoute);
    }

    private void configurePolylines() {
        this.executedRoute = googleMap.addPolyline(new PolylineOptions().color(Color.BLACK));
        if (this.executedRoute.isPresent()) {
            this.executedRoute.get().setPattern(Collections.singletonList(new Dot()));
        }
        this.plannedRoute = googleMap.addPolyline(new PolylineOptions().color(0xFF2CA9C9));
    }

    private Optional<Marker> createTruckMarker() {
        // Hidden placeholder; showTruck later moves it and makes it visible.
        return googleMap.addMarker(new MarkerOptions().position(new LatLng(0, 0)).icon(BitmapDescriptorFactory.fromResource(R.mipmap.truck_black)).visible(false));
    }

    /**
     * A null signal hides the marker rather than removing it, so a later signal can show the same
     * marker again.
     */
    private void showTruck(Signal signal) {
        if(!truckMarker.isPresent()) {
            return;
        }

        if (signal == null) {
            truckMarker.get().setVisible(false);
            return;
        }

        truckMarker.get().setPosition(new LatLng(signal.getLatitude(), signal.getLongitude()));
        truckMarker.get().setVisible(true);
    }

    /**
     * Rebuilds the occurrence layer: old markers are removed first, then one caution marker per
     * item is added, tagged with its Occurrence for getInfoWindow.
     */
    private void updateOccurrenceMarker(List<OccurrenceLatLong> occurrenceLatLongs) {
        clearMarkers(this.occurrenceMarkers);
        for (OccurrenceLatLong occurrenceLatLong : occurrenceLatLongs) {
            Optional<Marker> marker = googleMap.addMarker(new MarkerOptions()
                    .position(new LatLng(occurrenceLatLong.getLatitude(), occurrenceLatLong.getLongitude()))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.caution)));
            if(marker.isPresent()) {
                marker.get().setTag(occurrenceLatLong.getOccurrence());
                this.occurrenceMarkers.add(marker.get());
            }
        }
    }

    /**
     * Removes each marker from the map and then empties the list, so the list never keeps markers
     * that are already gone.
     */
    private static void clearMarkers(List<Marker> markers) {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Replaces the whole driven path with one point per signal, in list order; an empty list
     * leaves the line with no points.
     */
    private void showRouteExecuted(final List<Signal> signals) {
        if(!this.executedRoute.isPresent()) {
            return;
        }
        ImmutableList<LatLng> points =
                FluentIterable.from(signals).transform(new Function<Signal, LatLng>() {
                    @Override
                    public LatLng apply(Signal signal) {
                        return new LatLng(signal.getLatitude(), signal.getLongitude());
                    }
                }).toList();
        this.executedRoute.get().setPoints(points);
    }

    /**
     * Picks the lookup by stop count: none gives an empty DirectionsResult, in which showRoute
     * finds no route and only clears the line; one stop waits for the device location; two or more
     * go straight to mapsService.getRoute.
     */
    private LiveData<DirectionsResult> getDirections(final List<Transition> transitions) {
        if(transitions.isEmpty()) {
            return new MutableLiveData<>(new DirectionsResult());
        }

        // A single stop is routed from the device's current location
        if(transitions.size() == 1) {
            // The route request starts only once a location is emitted; if none ever arrives,
            // nothing reaches showRoute and the previous planned route stays drawn.
            return Transformations.switchMap(getLastLocation(),
                    location -> mapsService.getRouteWithDeviceLocation(location, transitions));
        }

        return mapsService.getRoute(transitions);
    }

    private void clearPlannedRoute() {
        if (this.plannedRoute.isPresent()) {
            this.plannedRoute.get().setPoints(Collections.<LatLng>emptyList());
        }
    }

    /**
     * Returns LiveData that the success listener fills once. When locationService returns no task,
     * a modal error is shown and the LiveData never gets a value.
     */
    private LiveData<Location> getLastLocation() {
        MutableLiveData<Location> location = new MutableLiveData<>();
        Task<Location> lastLocation = locationService.getLastLocation(this);
        if (lastLocation == null) {
            remoteMessageHandler.showModal(R.string.error_on_obtain_lat_long, this);
        } else {
            lastLocation.addOnSuccessListener(location::setValue);
        }
        return location;
    }

    /**
     * Stop markers are rebuilt from scratch on each emission, numbered in list order.
     */
    private void showStops(List<Transition> stops) {
        clearMarkers(this.stopMarkers);
        addMarkersToRoute(stops);
    }

    /**
     * The old line is always cleared first, so a null or empty result leaves no stale route on the
     * map.
     */
    private void showRoute(DirectionsResult directions) {
        clearPlannedRoute();

        if (directions != null && directions.routes != null && directions.routes.length != 0) {
            addPolylinesToRoute(directions);
        }
    }

    private void addMarkersToRoute(List<Transition> transitions) {
        // Pre-incremented below, so the first stop's icon reads 1, the second 2, and so on.
        int index = 0;
        for (Transition transition : transitions) {
            LatLong transitionLatLong = transition.getLatLong();
            LatLng latLng = new LatLng(transitionLatLong.getLatitude(), transitionLatLong.getLongitude());
            Optional<Marker> marker = googleMap.addMarker(new MarkerOptions().position(latLng)
                    .icon(BitmapDescriptorFactory.fromBitmap(mapsService.createIcon(String.valueOf(++index)))));
            if (marker.isPresent()) {
                // The tag arrives later; until the lookup finishes the marker has no tag and
                // getInfoWindow returns null for it.
                addLocalityTag(marker.get(), transition.getLocalityId());
                stopMarkers.add(marker.get());
            }
        }
    }

    private void addLocalityTag(Marker marker, Integer localityId) {
        // The locality lookup runs on the disk executor, while setTag is posted back to the main
        // thread.
        appExecutors.diskIO().execute(() -> {
            Locality locality = viewModel.getLocalityById(localityId);
            appExecutors.mainThread().execute(() -> marker.setTag(locality));
        });
    }

    private void addPolylinesToRoute(DirectionsResult results) {
        if(!this.plannedRoute.isPresent()) {
            return;
        }
        if (results.routes.length == 0) {
            return;
        }
        // Only the first route is drawn, from its overview polyline, decoded and converted to the
        // Android map LatLng type.
        DirectionsRoute route = results.routes[0];
        List<LatLng> points = FluentIterable.from(route.overviewPolyline.decodePath())
                .transform(new Function<com.google.maps.model.LatLng, LatLng>() {
                    @Override
                    public LatLng apply(com.google.maps.model.LatLng location) {
                        return new LatLng(location.lat, location.lng);
                    }
                }).toList();

        // An empty decoded path is logged and leaves the line cleared and the camera unmoved.
        if (points.isEmpty()) {
            Timber.w("No points on route: %s", route.overviewPolyline.getEncodedPath());
            return;
        }

        // The isEmpty check above matters here, because LatLngBounds.Builder.build throws when no
        // point was included.
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }

        this.plannedRoute.get().setPoints(points);
        // Fits the whole route in view with 100 pixels of padding, animated over 500 milliseconds.
        googleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 100), 500, null);
    }

    @Override
    public View getInfoWindow(Marker marker) {
        if (marker.getTag() == null) {
            return null;
        }
        if (marker.getTag() instanceof Occurrence) {
            Occurrence occurrence = (Occurrence) marker.getTag();
            View view = getLayoutInflater().inflate(R.layout.maps_tooltip_occurrence, null);
            ((TextView) view.findViewById(R.id.maps_tooltip_occurrence_category_text_view)).setText(occurrence.getCategory().getName());
            ((TextView) view.findViewById(R.id.maps_tooltip_occurrence_cause_text_view)).setText(occurrence.getCause().getName());
            ((TextView) view.findViewById(R.id.maps_tooltip_occurrence_date_and_hour_text_view)).setText(dateFormatter.formatDateTime(occurrence.getTimestamp()));
            ((TextView) view.findViewById(R.id.maps_tooltip_occurrence_address_text_view)).setText(mapsService.getAddress(occurrence.getWhere()));
            return view;
        }
        if (marker.getTag() instanceof Locality) {
            Locality locality = (Locality) marker.getTag();
            View view = getLayoutInflater().inflate(R.layout.maps_tooltip_transition_locality, null);
            ((TextView) view.findViewById(R.id.maps_tooltip_transition_locality_source_id_text_view)).setText(locality.getSourceId());
            ((TextView) view.findViewById(R.id.maps_tooltip_transition_locality_address_text_view)).setText(mapsService.getAddress(locality.getLatLong()));
            return view;
        }
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // With getInfoWindow also returning null, the map falls back to its default info window
        // for that marker.
        return null;
    }
}
