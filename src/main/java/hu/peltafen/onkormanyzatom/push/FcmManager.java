/*
 * Process-wide singleton for the push token registration call. It keeps the application context,
 * reads both tokens from PrefManager, builds a RegPush with the ANDROID_ID and sends it through
 * ConnectorService. The call is only logged, so a rejected or failed registration is sent again
 * only when registration() is called again, as LoginActivity does after a login.
 */
package hu.peltafen.onkormanyzatom.push;

import android.content.Context;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.RegPush;
import hu.peltafen.onkormanyzatom.network.response.CommonResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers the device's push token (PrefManager.PUSH_TOKEN) with the council's backend for the
 * signed-in user. Firebase is not used here, so the token is only what PrefManager holds.
 */
public class FcmManager {
    private static final String TAG = "FcmManager";
    private static FcmManager mInstance;
    private Context context;

    private FcmManager(Context context) {
        // The application context is kept, so the singleton does not hold on to the activity that
        // first asked for it.
        this.context = context.getApplicationContext();
    }

    public static FcmManager getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new FcmManager(context);
        }
        return mInstance;
    }

    /**
     * Sends the push token with the device id; nothing is sent without a push token or a user token.
     */
    public void registration() {
        String pushToken = PrefManager.getInstance().getPushToken();
        String token = PrefManager.getInstance().getToken();
        // Both tokens are read from PrefManager, so callers must store the session token before
        // calling this or the method returns without sending anything.
        if (TextUtils.isEmpty(pushToken) || TextUtils.isEmpty(token)) {
            return;
        }
        String deviceId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        RegPush param = new RegPush(pushToken, deviceId);

        // The hash is computed over the Gson JSON of param, and the same param instance then goes
        // into the request body. A null MigzObj ends the call silently.
        MigzObj migzObj = MigzHelper.getMighzObj(new Gson().toJson(param));
        if (migzObj == null) {
            return;
        }
        // The timeStamp from MigzObj doubles as the JSON-RPC id, alongside the user token and
        // Config.getSgid().
        ConnectorService.Factory.getInstance()
                .regPush(2, token, Config.getSgid(), migzObj.migzHash,
                        new RpcObject("2.0", "regPush", migzObj.timeStamp, param))
                .enqueue(new Callback<CommonResponse>() {
                    @Override
                    public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                        // Logs true only when a body came back with result true; a null body logs
                        // false.
                        Log.d(TAG, "regPush: " + (response.body() != null && response.body().result));
                    }

                    @Override
                    public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                        Log.d(TAG, "regPush failed: " + t.getMessage());
                    }
                });
    }
}
