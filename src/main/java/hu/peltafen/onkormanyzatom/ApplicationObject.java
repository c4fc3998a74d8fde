/*
 * Android application class that keeps the application context in a static field for code that has
 * no context at hand, starts the Facebook SDK at launch, and hands out one lazily created
 * analytics tracker. getContext returns null until onCreate has run.
 */
package hu.peltafen.onkormanyzatom;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.facebook.FacebookSdk;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The application: keeps the application context for the static helpers and holds the one
 * analytics tracker of the app.
 */
public class ApplicationObject extends Application {

    private static final String TAG = "ApplicationObject";

    // The analytics property the screen views are sent to.
    private static final String GA_TRACKING_ID = "UA-00000000-0";

    /**
     * Set once in onCreate; the application context outlives every activity, so holding it
     * statically keeps no activity alive.
     */
    private static Context context;

    private Tracker tracker;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // The Facebook SDK's init provider is not merged into this manifest, so it is started
        // here as that provider would do; a missing app id only disables the Facebook login.
        try {
            FacebookSdk.sdkInitialize(this);
        } catch (Exception e) {
            Log.w(TAG, "Facebook SDK not initialised", e);
        }
    }

    public static Context getContext() {
        return context;
    }

    /**
     * Synchronized so that two threads asking at once still share the single tracker made on the
     * first call.
     */
    public synchronized Tracker getDefaultTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(this).newTracker(GA_TRACKING_ID);
        }
        return tracker;
    }
}
