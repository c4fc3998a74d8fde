// Stand-in for com.google.android.gms.location.LocationSettingsResponse (Google Play services location is not served here and needs Play services on the device):
// the result of a successful settings check.
package com.google.android.gms.location;

public class LocationSettingsResponse {
    LocationSettingsResponse() {
    }
}
