// Stand-in for com.google.android.gms.location.FusedLocationProviderApi (Google Play services location is not served here and needs Play services on the device):
// the old client-based API, answering from LocationManager's last known locations.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);
}
