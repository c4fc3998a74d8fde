/*
 * Runs the app once through the splash screen under Robolectric and reports what the user would
 * see. The backend is started and stopped around the run, and Host drives the looper, location and
 * downloads in between.
 */
package hu.peltafen.onkormanyzatom;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import hu.peltafen.onkormanyzatom.view.SplashActivity;

/**
 * The start command (README): starts the backend stand-in, launches the launcher activity under Robolectric,
 * plays the host's parts (permissions granted, a location inside a council, downloads) and stops on the first
 * screen that waits for the user, printing its texts and saving a screenshot. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

    @Test
    public void start() throws Exception {
        Host.startBackend();
        try {
            Host.grantPermissions();
            Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // The location is simulated after the splash has been set up.
            Host.setLocation(47.52, 19.03);
            // The wait returns after up to 30 s even if no dialog appears; the result is ignored,
            // so the screen is still printed and captured.
            Host.idleUntil(() -> {
                Dialog dialog = ShadowDialog.getLatestDialog();
                return dialog != null && dialog.isShowing();
            }, 30000);
            // A further half second lets posted work and network replies finish drawing the screen
            // before it is read.
            Host.settle(500);
            System.out.println("=== Screen: " + activity.getClass().getSimpleName());
            System.out.println("texts: " + Host.visibleTexts(activity.getWindow().getDecorView()));
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A showing dialog has its own window, so its texts are collected from that window's
            // decor view.
            if (dialog != null && dialog.isShowing()) {
                System.out.println("dialog: " + Host.visibleTexts(dialog.getWindow().getDecorView()));
            }
            File shot = Host.screenshot(activity, "start");
            System.out.println("screenshot: " + shot.getAbsolutePath());
        } finally {
            // The backend is stopped even when a step above throws.
            Host.stopBackend();
        }
    }
}
