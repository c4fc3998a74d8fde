/*
 * Fetches a store page on a background thread, cuts the version text out of its HTML, and hands it
 * to the listener on the main thread. A network, status or parse failure ends as a null result.
 */
package hu.peltafen.onkormanyzatom.async;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import hu.peltafen.onkormanyzatom.common.Config;

/**
 * Reads the published version of the app from its store listing
 * (Config.STORE_URL + "details?id=" + packageName). Any failure gives null, which skips the check.
 */
public class ForceUpdateAsync extends AsyncTask<Void, Void, String> {
    private static final String MARKER = "itemprop=\"softwareVersion\">";

    private String packageName;
    private Listener listener;

    public ForceUpdateAsync(String packageName, Listener listener) {
        this.packageName = packageName;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(Void... voids) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(Config.STORE_URL + "details?id=" + packageName).openConnection();
            // Both timeouts are 10 s, so a stalled server ends the task with null instead of
            // blocking it.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            StringBuilder page = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                page.append(line).append('\n');
            }
            reader.close();

            // Example: for the HTML "itemprop=\"softwareVersion\"> 1.2.3 </div>", start moves past
            // the marker and end finds the next "</". The trimmed substring is "1.2.3".
            int start = page.indexOf(MARKER);
            if (start < 0) {
                return null;
            }
            start += MARKER.length();
            int end = page.indexOf("</", start);
            return end < 0 ? null : page.substring(start, end).trim();
        } catch (Exception e) {
            // String.valueOf keeps Log.d from receiving a null message when the exception has
            // none.
            Log.d("ForceUpdateAsync", String.valueOf(e.getMessage()));
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(String version) {
        // With no listener the result is dropped.
        if (listener != null) {
            listener.result(version);
        }
    }

    public interface Listener {
        void result(String version);
    }
}
