// Stand-in for com.google.android.gms.location.FusedLocationProviderClient (Google Play services location is not served here and needs Play services on the device):
// reads LocationManager's last known locations and listens to its GPS and network providers, handing each
// fix to the LocationCallback (the newest last known location is delivered first, when there is one).
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;
    private final Map<LocationCallback, LocationListener> listeners = new HashMap<>();

    public FusedLocationProviderClient(Context context) {
        this.context = context;
    }

    /**
     * Answers with a task that is already complete, whereas the library's task completes later,
     * once Play services replies.
     */
    public Task<Location> getLastLocation() {
        try {
            return Tasks.forResult(lastKnownLocation(context));
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /**
     * The LocationRequest is ignored in this stub: each provider is asked for every fix with zero
     * minimum time and distance, unlike the library, which follows the request's interval and
     * priority.
     */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        removeLocationUpdates(callback);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Looper target = looper != null ? looper : Looper.myLooper();
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        // GPS and network only: the passive provider would repeat their fixes.
        for (int i = 0; i < 2; i++) {
            if (manager.getAllProviders().contains(PROVIDERS[i])) {
                manager.requestLocationUpdates(PROVIDERS[i], 0, 0, listener, target);
            }
        }
        listeners.put(callback, listener);
        final Location last = lastKnownLocation(context);
        if (last != null) {
            new Handler(target).post(new Runnable() {
                @Override
                public void run() {
                    if (listeners.get(callback) == listener) {
                        listener.onLocationChanged(last);
                    }
                }
            });
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener = listeners.remove(callback);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
        return Tasks.forResult(null);
    }

    /** The newest of LocationManager's last known locations, or null. */
    static Location lastKnownLocation(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : PROVIDERS) {
            if (manager.getAllProviders().contains(provider)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        }
        return best;
    }
}
