/*
 * Drives the trip map end to end. It seeds two signals and one occurrence, sets remote config
 * defaults that turn on the Directions API with at most two stops per part, and points the
 * GeoApiContext at a port where nothing listens. It then opens the map from the trip list and
 * hands MapsActivity a GoogleMap whose delegates are renderer proxies. Those proxies record each
 * marker position and polyline into markers and polylines, which the test polls and compares with
 * the stops, the occurrence, the signals and the straight-line planned route.
 */
package br.com.talreto.executionmobile.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import br.com.talreto.executionmobile.AppTestSupport;
import br.com.talreto.executionmobile.MainActivity;
import br.com.talreto.executionmobile.R;
import br.com.talreto.executionmobile.event.OccurrenceMonitorable;
import br.com.talreto.executionmobile.model.LatLong;
import br.com.talreto.executionmobile.monitorablelist.MonitorableListActivity;
import br.com.talreto.executionmobile.occurrence.Occurrence;
import br.com.talreto.executionmobile.persistence.AppDatabase;
import br.com.talreto.executionmobile.signal.Signal;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.maps.zze;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.maps.GeoApiContext;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.joda.time.DateTime;
import org.junit.Test;

/**
 * The map of a trip: its stops, its occurrences, the route it has run (the stored signals) and
 * the planned route, which without the Directions API is the straight line through the stops.
 */
public class MapsJobTest extends AppTestSupport {

    /** What the maps renderer was asked to draw: marker positions (added or moved to), and each polyline's points by colour. */
    private final List<LatLng> markers = new ArrayList<>();
    /**
     * Keyed by the colour the polyline was created with; a later list for the same colour replaces
     * the earlier one, so only the latest drawing of each line is kept.
     */
    private final Map<Integer, List<LatLng>> polylines = new HashMap<>();

    /**
     * Plays Google Play services' maps renderer: the delegates GoogleMap and BitmapDescriptorFactory
     * hand their calls to, recording what is drawn.
     */
    @SuppressWarnings("unchecked")
    private <T> T renderer(Class<T> type, Integer colour) {
        // A JDK dynamic proxy over the interface: each call runs this handler, which first records
        // and then picks a return value from the method's return type alone.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            final Class<?> returned = method.getReturnType();
            if (args != null && args.length == 1 && (args[0] instanceof MarkerOptions || args[0] instanceof LatLng)) {
                markers.add(args[0] instanceof LatLng ? (LatLng) args[0] : ((MarkerOptions) args[0]).getPosition());
            }
            // Only a proxy made with a colour records lists, so a List handed to the map delegate
            // itself is ignored; the copy keeps the record unchanged if the caller's list changes
            // later.
            if (args != null && args.length == 1 && args[0] instanceof List && colour != null) {
                polylines.put(colour, new ArrayList<>((List<LatLng>) args[0]));
            }
            if (returned == IObjectWrapper.class) {
                // Methods returning IObjectWrapper get their first argument wrapped back, or a
                // wrapped empty string when the call has no arguments.
                return ObjectWrapper.wrap(args == null ? "" : args[0]);
            }
            // Any interface from the internal maps package gets a fresh recording proxy; when the
            // call took PolylineOptions, the new proxy carries that colour, which is how a later
            // points list gets filed under it.
            if (returned.isInterface() && returned.getName().startsWith("com.google.android.gms.internal.maps")) {
                return renderer(returned, args != null && args[0] instanceof PolylineOptions ? ((PolylineOptions) args[0]).getColor() : null);
            }
            // Everything else gets a default: false for boolean, 0 for other non-void primitives,
            // null for void and objects.
            return returned == boolean.class ? false : returned.isPrimitive() && returned != void.class ? 0 : null;
        }));
    }

    @Test
    public void mapShowsStopsOccurrencesExecutedAndPlannedRoute() throws Exception {
        final MainActivity main = loggedIn();
        waitFor(() -> texts(main).contains("Rua do Rosário, 210, Centro, Jundiaí"));
        final AppDatabase db = graph(AppDatabase.class);
        inBackground(() -> {
            // The older signal comes first, so the black executed route is expected in this order,
            // and the newer one is where the truck marker must stand.
            db.getSignalDao().insert(new Signal(-23.52, -46.74, DateTime.now().minusMinutes(5), null));
            db.getSignalDao().insert(new Signal(-23.40, -46.80, DateTime.now(), null));
            // Stores an occurrence at (-23.30, -46.85) and ties its row id, narrowed to int, to
            // monitorable 1; the map must later hold a marker at exactly that point.
            final long occurrence = db.getOccurrenceDao().insert(new Occurrence(null, null, null, DateTime.now(), null, null, null, new LatLong(-23.30, -46.85), null));
            return db.getOccurrenceMonitorableIdentifierDao().insert(new OccurrenceMonitorable((int) occurrence, 1));
        });
        // With the Directions API on but unreachable, each part of at most two stops falls back to its straight line.
        graph(FirebaseRemoteConfig.class).setDefaultsAsync(Map.of("google_maps_directions_enabled", true, "google_maps_max_stops", 2));
        // setBaseUrlForTesting is not accessible from here, so it is called by reflection on the
        // same GeoApiContext the app takes from graph.
        final Method baseUrl = GeoApiContext.class.getDeclaredMethod("setBaseUrlForTesting", String.class);
        baseUrl.setAccessible(true);
        // Port 0 lets the system pick a free port; the socket closes with the try, so Directions
        // requests go to a port with nothing listening and fail.
        try (ServerSocket closed = new ServerSocket(0)) {
            baseUrl.invoke(graph(GeoApiContext.class), "http://127.0.0.1:" + closed.getLocalPort());
        }

        main.onNavigationItemSelected(((NavigationView) main.findViewById(R.id.nav_view)).getMenu().findItem(R.id.nav_trip));
        final MonitorableListActivity list = follow(main, MonitorableListActivity.class);
        waitFor(() -> texts(list).contains("VIAGEM-1001"));
        list.findViewById(R.id.imageViewMonitorableMap).performClick();
        final MapsActivity maps = follow(list, MapsActivity.class);

        // Play services hands the loaded map over.
        BitmapDescriptorFactory.zza(renderer(zze.class, null));
        CameraUpdateFactory.zza(renderer(ICameraUpdateFactoryDelegate.class, null));
        maps.onMapReady(new GoogleMapWrapper(new GoogleMap(renderer(IGoogleMapDelegate.class, null))));

        // The trip's stops come from transitions 101, 102 and 104 and are turned into LatLng so
        // they compare equal with recorded markers; the planned route is checked in the order
        // findByIds returns them.
        final List<LatLng> stops = inBackground(() -> db.getTransitionDao().findByIds(List.of(101, 102, 104))).stream()
                .map(transition -> new LatLng(transition.getLatLong().getLatitude(), transition.getLatLong().getLongitude()))
                .collect(Collectors.toList());
        waitFor(() -> markers.containsAll(stops) && markers.contains(new LatLng(-23.30, -46.85)) && polylines.size() == 2);
        // The truck stands at the last signal.
        assertTrue(markers.contains(new LatLng(-23.40, -46.80)));
        assertEquals(List.of(new LatLng(-23.52, -46.74), new LatLng(-23.40, -46.80)), polylines.get(android.graphics.Color.BLACK));
        // With at most two stops per part, stops 0, 1 and 2 split into the parts (0, 1) and (1,
        // 2), which share stop 1, so the whole planned line has four points; since each new list
        // replaces the old, the wait is for that one.
        waitFor(() -> polylines.get(0xFF2CA9C9).size() == 4);
        final List<LatLng> planned = polylines.get(0xFF2CA9C9);
        final List<LatLng> expected = List.of(stops.get(0), stops.get(1), stops.get(1), stops.get(2));
        for (int i = 0; i < expected.size(); i++) {
            // Compared within 1e-5 degrees rather than by LatLng equality, so rounding in how the
            // planned points are built does not fail the check.
            assertEquals(expected.get(i).latitude, planned.get(i).latitude, 1e-5);
            assertEquals(expected.get(i).longitude, planned.get(i).longitude, 1e-5);
        }
    }
}
