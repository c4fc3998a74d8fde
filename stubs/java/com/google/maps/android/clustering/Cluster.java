// Stand-in for com.google.maps.android.clustering.Cluster (android-maps-utils is not served here and draws on Google Maps, which needs Google Play services):
// a group of items drawn together.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
