// Stand-in for com.google.android.gms.location.LocationCallback (Google Play services location is not served here and needs Play services on the device):
// receives the fixes the stand-in FusedLocationProviderClient takes from LocationManager.
package com.google.android.gms.location;

public class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
