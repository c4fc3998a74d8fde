/*
 * Checks connectivity through the system ConnectivityManager and, when offline, reports it with a
 * DialogHelper message dialog.
 */
package hu.peltafen.onkormanyzatom.common;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;

public class NetworkStateHelper {

    /**
     * Returns true when connected; otherwise shows the error message and returns false. That
     * message is dropped if DialogHelper already shows a dialog.
     */
    public static boolean checkNetworkState (Context context) {
        if (isNetworkAvailable()) {
            return true;
        } else {
            showNoConnectionDialog(context);
            return false;
        }
    }

    /**
     * Uses the application context, so no argument is needed; no active network counts as offline.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ApplicationObject.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    private static void showNoConnectionDialog(Context context) {
        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
    }
}
