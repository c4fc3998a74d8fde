/*
 * Robolectric shadow for DownloadManager.Request that replaces setDestinationInExternalPublicDir.
 * The download can then go to any folder under external storage, which is created if needed, and
 * completeDownloads writes to that path.
 */
package hu.peltafen.onkormanyzatom;

import android.app.DownloadManager;
import android.os.Environment;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The device's side of a targetSdk 28 app: its external storage is the legacy one, where a download may go to
 * any folder of it. Robolectric runs SDK 35 and allows only the standard folders, as for newer apps.
 */
@Implements(DownloadManager.Request.class)
public class LegacyStorageDownloadRequest extends ShadowDownloadManager.ShadowRequest {
    /**
     * Robolectric injects the real Request, so the method can return it for call chaining as the
     * framework method does.
     */
    @RealObject
    private DownloadManager.Request request;

    @Implementation
    @Override
    protected DownloadManager.Request setDestinationInExternalPublicDir(String dirType, String subPath) {
        // dirType is used as a plain folder name under the storage root; for example "docs"
        // becomes <external>/docs.
        File base = new File(Environment.getExternalStorageDirectory(), dirType);
        base.mkdirs();
        setDestinationFromBase(base, subPath);
        return request;
    }
}
