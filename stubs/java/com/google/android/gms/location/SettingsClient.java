// Stand-in for com.google.android.gms.location.SettingsClient (Google Play services location is not served here and needs Play services on the device):
// checks LocationManager's providers: high accuracy (priority 100) needs GPS, other priorities GPS or network.
// When they are off the task fails with a ResolvableApiException (RESOLUTION_REQUIRED) that opens the
// system location settings.
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class SettingsClient {

    private final Context context;

    public SettingsClient(Context context) {
        this.context = context;
    }

    public Task<LocationSettingsResponse> checkLocationSettings(LocationSettingsRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        boolean gps = enabled(manager, LocationManager.GPS_PROVIDER);
        boolean network = enabled(manager, LocationManager.NETWORK_PROVIDER);
        boolean highAccuracy = false;
        for (LocationRequest r : request.requests) {
            highAccuracy |= r.getPriority() == 100;
        }
        // Decided only from LocationManager's provider switches, so the task never fails with
        // SETTINGS_CHANGE_UNAVAILABLE, which the public client reports when the settings cannot be
        // changed.
        if (highAccuracy ? gps : gps || network) {
            return Tasks.forResult(new LocationSettingsResponse());
        }
        PendingIntent settings = PendingIntent.getActivity(context, 0,
                new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE);
        return Tasks.forException(new ResolvableApiException(
                new Status(CommonStatusCodes.RESOLUTION_REQUIRED, "Location settings are not satisfied", settings)));
    }

    private static boolean enabled(LocationManager manager, String provider) {
        try {
            return manager != null && manager.isProviderEnabled(provider);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
