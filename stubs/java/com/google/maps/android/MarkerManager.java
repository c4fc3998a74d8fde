// Stand-in for com.google.maps.android.MarkerManager (android-maps-utils is not served here and draws on Google Maps, which needs Google Play services):
// groups the stand-in map's markers into collections and, as the map's InfoWindowAdapter, asks the adapter of
// the marker's collection.
package com.google.maps.android;

import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MarkerManager implements GoogleMap.InfoWindowAdapter {

    private final GoogleMap map;
    private final Map<Marker, Collection> owners = new HashMap<>();

    public MarkerManager(GoogleMap map) {
        this.map = map;
    }

    public Collection newCollection() {
        return new Collection();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.infoWindowAdapter != null ? collection.infoWindowAdapter.getInfoWindow(marker) : null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        Collection collection = owners.get(marker);
        return collection != null && collection.infoWindowAdapter != null ? collection.infoWindowAdapter.getInfoContents(marker) : null;
    }

    /**
     * This Collection takes only an info window adapter; the library's Collection also takes
     * marker click, drag and info window click listeners.
     */
    public class Collection {
        private final List<Marker> markers = new ArrayList<>();
        private GoogleMap.InfoWindowAdapter infoWindowAdapter;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            owners.put(marker, this);
            return marker;
        }

        public boolean remove(Marker marker) {
            if (!markers.remove(marker)) {
                return false;
            }
            owners.remove(marker);
            marker.remove();
            return true;
        }

        public void clear() {
            for (Marker marker : markers) {
                owners.remove(marker);
                marker.remove();
            }
            markers.clear();
        }

        public java.util.Collection<Marker> getMarkers() {
            return new ArrayList<>(markers);
        }

        public void setOnInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
            this.infoWindowAdapter = adapter;
        }
    }
}
