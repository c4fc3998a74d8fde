/*
 * Downloads a content archive with the system DownloadManager, unpacks it into Config.STORAGE_MAIN
 * and then tells a listener that the files are in place. getInstance must be called with a
 * listener before downloadFile, because getInstance registers the receiver for the
 * download-complete broadcast. That receiver unregisters itself and starts a worker thread that
 * runs unpackZip. unpackZip deletes the archive and posts onDownloadComplete to the main thread.
 * The instance, DownloadManager, listener and receiver are all static, so the latest non-null
 * listener replaces the earlier one for every caller.
 */
package hu.peltafen.onkormanyzatom.manager;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import hu.peltafen.onkormanyzatom.common.Config;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ContentManager {
    private static ContentManager mInstance;
    private static DownloadManager mDownloadManager;
    private static OnDownloadListener mOnDownloadListener;
    private static BroadcastReceiver receiverDownloadComplete;
    private static final String ZIP_NAME = "images.zip";


    public static ContentManager getInstance(Context con, OnDownloadListener onDownloadListener) {
        if (mInstance == null) {
            mInstance = new ContentManager();
        }

        if (mDownloadManager == null) {
            mDownloadManager = (DownloadManager) con.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        // A null listener only returns the instance and leaves the current listener and receiver
        // registration as they are.
        if (onDownloadListener != null) {
            mOnDownloadListener = onDownloadListener;
            if (receiverDownloadComplete == null) {
                receiverDownloadComplete = new BroadcastReceiver() {
                    @Override
                    public void onReceive(Context context, Intent intent) {

                        // Because the receiver unregisters itself here, one registration handles a
                        // single completion; a later download needs another getInstance call with
                        // a listener to be heard.
                        if (receiverDownloadComplete != null) {
                            context.unregisterReceiver(receiverDownloadComplete);
                        }

                        // A large archive takes long to unpack, so it is unpacked off the main
                        // thread, and the listener is called back on the main thread.
                        if (mOnDownloadListener != null) {
                            new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        unpackZip();
                                    } catch (IOException ex) {
                                        Log.d("IOException", ex.getLocalizedMessage());
                                    }
                                }
                            }).start();
                        }
                    }
                };
            }

            // Unregistering first keeps the receiver from being registered twice when getInstance
            // runs again. On the first call it is not registered yet, so unregisterReceiver throws
            // IllegalArgumentException, which is ignored.
            try {
                con.unregisterReceiver(receiverDownloadComplete);
            } catch (Exception e) {
            }

            IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            con.registerReceiver(receiverDownloadComplete, intentFilter);
        }

        return mInstance;
    }

    private ContentManager() {

    }

    public void downloadFile(String fileUrl) {
        // Clears the whole storage directory before each download, so files from an earlier
        // archive do not mix with the new one.
        deleteRecursive(new File(Config.STORAGE_MAIN));

        Uri uri = Uri.parse(fileUrl);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        request.setDescription("Downloading contents....");
        request.setDestinationInExternalPublicDir("/.onkormanyzat/", ZIP_NAME);

        request.setVisibleInDownloadsUi(true);
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        mDownloadManager.enqueue(request);
    }

    /**
     * Deletes children depth-first, because a directory can only be deleted once it is empty; a
     * failed delete is only logged and the walk goes on.
     */
    public static void deleteRecursive(File fileOrDirectory){
        if (fileOrDirectory.isDirectory()) {
            for (File child : fileOrDirectory.listFiles()) {
                deleteRecursive(child);
            }
        }
        if(!fileOrDirectory.delete())
        {
            Log.d("deleteRecursive:","failed");
        }
    }

    /**
     * Runs on the worker thread started by the receiver. An IOException is only logged by that
     * thread; it leaves the files written so far in place and skips both the archive delete and
     * the listener call.
     */
    private static boolean unpackZip() throws IOException {
        try (InputStream is = new FileInputStream(Config.STORAGE_MAIN + ZIP_NAME)) {
            try (ZipInputStream zis = new ZipInputStream(new BufferedInputStream(is))) {
                // The canonical form resolves ".." and links, so the prefix test below compares
                // real locations. The trailing separator stops a sibling directory whose name
                // merely starts with the same text from passing.
                String targetDir = new File(Config.STORAGE_MAIN).getCanonicalPath() + File.separator;
                byte[] buffer = new byte[1024];
                ZipEntry ze;
                while ((ze = zis.getNextEntry()) != null) {
                    String filename = ze.getName();
                    File outputFile = new File(Config.STORAGE_MAIN, filename);

                    // Skip entries that would end up outside the storage directory
                    if (!outputFile.getCanonicalPath().startsWith(targetDir)) {
                        continue;
                    }

                    // A directory entry only makes its directory; there is nothing to write.
                    if (ze.isDirectory()) {
                        outputFile.mkdirs();
                        continue;
                    }

                    File parent = outputFile.getParentFile();

                    // Need to create directories if not exists, or
                    // it will generate an Exception...
                    if (parent != null) {
                        if (!parent.exists())
                            parent.mkdirs();
                    }

                    // for writing the file into the storage
                    try (FileOutputStream fout = new FileOutputStream(Config.STORAGE_MAIN + filename)) {
                        // reading and writing
                        int length = 0;
                        // read returns -1 at the end of the current entry, not of the whole
                        // archive, so each file gets only its own bytes, copied at most 1024 at a
                        // time.
                        while ((length = zis.read(buffer)) != -1) {
                            fout.write(buffer, 0, length);
                        }

                        zis.closeEntry();
                    }
                }
            }

            File fileToDelete = new File(Config.STORAGE_MAIN + ZIP_NAME);
            if(!fileToDelete.delete())
            {
                Log.d("DeleteFile:","failed");
            }

            // Posting to the main looper makes the listener run on the main thread instead of the
            // worker thread that did the unpacking.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mOnDownloadListener.onDownloadComplete();
                }
            });

            return true;
        }
    }



    public interface OnDownloadListener {
        void onDownloadComplete();
    }
}
