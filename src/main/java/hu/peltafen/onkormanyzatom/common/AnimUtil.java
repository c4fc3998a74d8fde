/*
 * Rotation animation for expand and collapse arrows.
 */
package hu.peltafen.onkormanyzatom.common;

import android.view.View;

/**
 * Small view animations (the expand/collapse arrows).
 */
public class AnimUtil {

    /**
     * Rotates the view to {@code degrees} when open, back to 0 otherwise.
     */
    public static void rotateView(View view, int degrees, int durationMs, boolean open) {
        // The rotation is absolute, so a repeated call with the same open value leaves the arrow
        // where it is.
        view.animate().rotation(open ? degrees : 0).setDuration(durationMs).start();
    }
}
