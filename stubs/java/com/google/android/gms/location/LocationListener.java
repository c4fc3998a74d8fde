// Stand-in for com.google.android.gms.location.LocationListener (Google Play services location is not served here and needs Play services on the device):
// the listener interface of the old client-based API.
package com.google.android.gms.location;

import android.location.Location;

public interface LocationListener {
    void onLocationChanged(Location location);
}
