// Stand-in for com.google.android.gms.maps.GoogleMap (Google Maps for Android draws through Google Play services, which is not served here):
// draws nothing, but keeps its markers, polygons, camera (zoom 2..21, target kept inside the bounds set by
// setLatLngBoundsForCameraTarget), style, settings and listeners. Camera moves notify the move and idle
// listeners on the main thread, as the real map does. getMarkers/getPolygons/getMapStyle
// let tests read it; clickMarker/clickInfoWindow act as taps.
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

public class GoogleMap {

    public static final int MAP_TYPE_NORMAL = 1;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polygon> polygons = new ArrayList<>();
    private CameraPosition camera = CameraPosition.fromLatLngZoom(new LatLng(0, 0), 2);
    private LatLngBounds cameraTargetBounds;
    private MapStyleOptions mapStyle;
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private OnCameraIdleListener onCameraIdleListener;
    private OnCameraMoveListener onCameraMoveListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnInfoWindowClickListener onInfoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    GoogleMap() {
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Needs no location permission here, whereas the public map throws SecurityException when
        // neither fine nor coarse location permission is granted.
        this.myLocationEnabled = enabled;
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMapType(int type) {
        this.mapType = type;
    }

    public final int getMapType() {
        return mapType;
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final boolean setMapStyle(MapStyleOptions style) {
        this.mapStyle = style;
        try {
            if (style != null) {
                // Only checks that the text parses as a JSON array, so unknown feature or element
                // types still give true; the public map reports those as false.
                new JSONArray(style.getJson());
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }

    public final CameraPosition getCameraPosition() {
        return camera;
    }

    public final void moveCamera(CameraUpdate update) {
        // Runs from any thread here, while the public map throws IllegalStateException when called
        // off the main thread.
        setCamera(update.apply(camera));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (onCameraMoveListener != null) {
                    onCameraMoveListener.onCameraMove();
                }
                if (onCameraIdleListener != null) {
                    onCameraIdleListener.onCameraIdle();
                }
            }
        });
    }

    public final void setLatLngBoundsForCameraTarget(LatLngBounds bounds) {
        this.cameraTargetBounds = bounds;
        setCamera(camera);
    }

    public final Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public final Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = new Polygon(options, polygons);
        polygons.add(polygon);
        return polygon;
    }

    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        this.onCameraIdleListener = listener;
    }

    public final void setOnCameraMoveListener(OnCameraMoveListener listener) {
        this.onCameraMoveListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public final void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        this.onInfoWindowClickListener = listener;
    }

    public final void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        this.infoWindowAdapter = adapter;
    }

    /** Stand-in only: a tap on the marker, with the real map's default (centre it, open its info window). */
    public void clickMarker(Marker marker) {
        if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
            moveCamera(new CameraUpdate(marker.getPosition(), null));
            if (infoWindowAdapter != null && infoWindowAdapter.getInfoWindow(marker) == null) {
                infoWindowAdapter.getInfoContents(marker);
            }
            if (infoWindowAdapter != null || marker.getTitle() != null) {
                marker.showInfoWindow();
            }
        }
    }

    /** Stand-in only: a tap on the marker's info window. */
    public void clickInfoWindow(Marker marker) {
        if (onInfoWindowClickListener != null) {
            onInfoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** Stand-in only: the markers now on the map. */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }

    /** Stand-in only: the polygons now on the map. */
    public List<Polygon> getPolygons() {
        return new ArrayList<>(polygons);
    }

    /** Stand-in only: the style last set. */
    public MapStyleOptions getMapStyle() {
        return mapStyle;
    }

    private void setCamera(CameraPosition position) {
        LatLng target = position.target;
        if (cameraTargetBounds != null && !cameraTargetBounds.contains(target)) {
            target = new LatLng(
                    Math.max(cameraTargetBounds.southwest.latitude, Math.min(cameraTargetBounds.northeast.latitude, target.latitude)),
                    Math.max(cameraTargetBounds.southwest.longitude, Math.min(cameraTargetBounds.northeast.longitude, target.longitude)));
        }
        camera = CameraPosition.fromLatLngZoom(target, Math.max(2f, Math.min(21f, position.zoom)));
    }

    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    public interface OnCameraMoveListener {
        void onCameraMove();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
