// Stand-in for com.github.aakira.expandablelayout.ExpandableLayoutListener (aakira's ExpandableLayout is not
// served here): the callbacks of an expand or collapse.
package com.github.aakira.expandablelayout;

public interface ExpandableLayoutListener {
    void onAnimationStart();

    void onAnimationEnd();

    void onPreOpen();

    void onPreClose();

    void onOpened();

    void onClosed();
}
