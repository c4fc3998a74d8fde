// Stand-in for com.google.android.gms.analytics.Tracker (Google Analytics is not served here): keeps the screen
// name and writes each hit to the log (tag "GAv4") instead of sending it.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Tracker {

    private final Map<String, String> params = new HashMap<>();

    Tracker(String trackingId) {
        params.put("&tid", trackingId);
    }

    public void setScreenName(String screenName) {
        params.put("&cd", screenName);
    }

    public void send(Map<String, String> hit) {
        Map<String, String> all = new HashMap<>(params);
        all.putAll(hit);
        Log.i("GAv4", "Hit (logged only): " + all);
    }
}
