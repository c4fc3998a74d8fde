// Stand-in for com.google.android.gms.maps.model.Polygon (Google Maps for Android needs Google Play services, not served here):
// a polygon kept in the stand-in map's list.
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class Polygon {

    private final Collection<Polygon> owner;
    private final PolygonOptions options;

    public Polygon(PolygonOptions options, Collection<Polygon> owner) {
        this.owner = owner;
        // Keeps the options, so later edits to them show here; the public map copies them on add.
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public List<List<LatLng>> getHoles() {
        return new ArrayList<>(options.getHoles());
    }

    public int getStrokeColor() {
        return options.getStrokeColor();
    }

    public int getFillColor() {
        return options.getFillColor();
    }

    public float getStrokeWidth() {
        return options.getStrokeWidth();
    }

    public boolean isVisible() {
        return options.isVisible();
    }

    public void remove() {
        owner.remove(this);
    }
}
