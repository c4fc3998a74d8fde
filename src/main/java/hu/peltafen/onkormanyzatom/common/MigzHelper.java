/*
 * Builds a MigzObj holding the current Unix time in seconds, the text itself, and a SHA-256 hex
 * digest of that time placed before the text.
 */
package hu.peltafen.onkormanyzatom.common;

import android.util.Log;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import hu.peltafen.onkormanyzatom.network.MigzObj;

/**
 * Signs a request: the timestamp becomes the JSON-RPC id and the hash travels in the hash header.
 */
public class MigzHelper {

    private static final String TAG = "MigzHelper";

    /**
     * hash = lowercase hex SHA-256 of (timeStamp + txtToHash); null only if hashing fails.
     */
    public static MigzObj getMighzObj(String txtToHash) {
        try {
            int timeStamp = (int) (System.currentTimeMillis() / 1000);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // Example: at time 1000 with text "abc" the digested string is "1000abc"; the 32
            // digest bytes become 64 hex characters.
            byte[] hash = digest.digest((timeStamp + txtToHash).getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : hash) {
                // Masking with 0xff turns the signed byte into 0–255, so each byte yields exactly
                // two digits.
                hex.append(String.format("%02x", b & 0xff));
            }
            return new MigzObj(timeStamp, hex.toString(), txtToHash);
        } catch (Exception e) {
            Log.e(TAG, "hash failed", e);
            return null;
        }
    }
}
