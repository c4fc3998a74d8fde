/*
 * Wraps click handling so that subclasses get onDebouncedClick only for clicks spaced at least the
 * given interval after the previous accepted click.
 */
package hu.peltafen.onkormanyzatom.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that drops the clicks arriving within the interval after the last accepted one.
 */
public abstract class DebouncedOnClickListener implements View.OnClickListener {
    private final long minimumInterval;
    private long lastClickTime = -1;

    public DebouncedOnClickListener(long minimumIntervalMs) {
        this.minimumInterval = minimumIntervalMs;
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public final void onClick(View v) {
        long now = SystemClock.uptimeMillis();
        // The -1 start value lets the first click through. Example, interval 1000: clicks at 5000,
        // 5600 and 6000 ms run, drop, run, because dropped clicks do not move lastClickTime.
        if (lastClickTime < 0 || now - lastClickTime >= minimumInterval) {
            lastClickTime = now;
            onDebouncedClick(v);
        }
    }
}
