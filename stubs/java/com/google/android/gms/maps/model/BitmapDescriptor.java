// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps for Android needs Google Play services, not served here):
// a marker image: a default pin of a hue, or a bitmap (getHue/getBitmap are stand-in getters for tests).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

    private final float hue;
    private final Bitmap bitmap;

    BitmapDescriptor(float hue, Bitmap bitmap) {
        this.hue = hue;
        this.bitmap = bitmap;
    }

    public float getHue() {
        return hue;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
