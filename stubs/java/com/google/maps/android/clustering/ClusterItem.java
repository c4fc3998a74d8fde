// Stand-in for com.google.maps.android.clustering.ClusterItem (android-maps-utils is not served here and draws on Google Maps, which needs Google Play services):
// an item the stand-in ClusterManager places on the map.
package com.google.maps.android.clustering;

import com.google.android.gms.maps.model.LatLng;

public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();
}
