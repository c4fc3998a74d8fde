// Stand-in for com.google.android.gms.location.LocationRequest (Google Play services location is not served here and needs Play services on the device):
// holds the asked intervals and priority (100 high accuracy, 102 balanced; the settings check reads it).
package com.google.android.gms.location;

public final class LocationRequest {

    private long interval = 3600000;
    private long fastestInterval = 600000;
    private int priority = 102;

    public LocationRequest() {
    }

    public LocationRequest setInterval(long millis) {
        this.interval = millis;
        return this;
    }

    public LocationRequest setFastestInterval(long millis) {
        this.fastestInterval = millis;
        return this;
    }

    public LocationRequest setPriority(int priority) {
        // Any value is stored, whereas the public class rejects an unknown priority with
        // IllegalArgumentException.
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }
}
