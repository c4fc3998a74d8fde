/*
 * Global mutable settings read by the network factories and other code; the current council id
 * lives in sgid.
 */
package hu.peltafen.onkormanyzatom.common;

import android.os.Environment;

/**
 * App-wide settings: which council the build is for, where its files go and the addresses it
 * calls. All of them are settable so that a build or a test can point the app elsewhere.
 */
public class Config {

    // -999: generic app (council by location or from the list), -666: district list,
    // any other value: a build fixed to that council's sgid.
    public static int APP_ID = -999;

    // Must end with "/": ContentManager downloads into "/.onkormanyzat/" of the external storage.
    public static String STORAGE_MAIN = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.onkormanyzat/";

    // true makes every location count as inside the council (problem reports).
    public static boolean IS_DEVELOPER = false;

    // Council backend (ConnectorService).
    public static String BASE_URL = "http://localhost:8080/";

    // Council boundary polygons (OsmService).
    public static String POLYGON_URL = "http://localhost:8080/polygons/";

    // YouTube Data API (YoutubeService, paths youtube/v3/...).
    public static String YOUTUBE_URL = "http://localhost:8080/";

    // Store listing read by the update check: STORE_URL + "details?id=" + packageName.
    public static String STORE_URL = "http://localhost:8080/store/";

    /**
     * Copied from APP_ID when the class loads, so a later change to APP_ID does not reach sgid;
     * only setSgid changes it.
     */
    private static int sgid = APP_ID;

    public static int getSgid() {
        return sgid;
    }

    public static void setSgid(int sgid) {
        Config.sgid = sgid;
    }
}
