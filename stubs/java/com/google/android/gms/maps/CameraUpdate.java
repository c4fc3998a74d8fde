// Stand-in for com.google.android.gms.maps.CameraUpdate (Google Maps for Android draws through Google Play services, which is not served here):
// a camera change (new target and/or zoom) that the stand-in GoogleMap applies.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition apply(CameraPosition current) {
        return CameraPosition.fromLatLngZoom(target != null ? target : current.target, zoom != null ? zoom : current.zoom);
    }
}
