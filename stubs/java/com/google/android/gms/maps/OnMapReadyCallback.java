// Stand-in for com.google.android.gms.maps.OnMapReadyCallback (Google Maps for Android draws through Google Play services, which is not served here):
// called by the stand-in MapView with its GoogleMap.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
