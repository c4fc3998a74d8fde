// Stand-in for com.github.aakira.expandablelayout.ExpandableRelativeLayout (aakira's ExpandableLayout is not
// served here): a RelativeLayout that starts collapsed (the library's default) and measures 0 px high while
// collapsed. expand/collapse/toggle switch at once, without animation, calling the listener in the library's
// order (onAnimationStart, onPreOpen/onPreClose, onAnimationEnd, onOpened/onClosed).
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ExpandableRelativeLayout extends RelativeLayout {

    private boolean expanded;
    private ExpandableLayoutListener listener;

    public ExpandableRelativeLayout(Context context) {
        this(context, null);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(ExpandableLayoutListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        move(true);
    }

    public void collapse() {
        move(false);
    }

    public void toggle() {
        move(!expanded);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            setMeasuredDimension(getMeasuredWidth(), 0);
        }
    }

    private void move(boolean open) {
        if (listener != null) {
            listener.onAnimationStart();
            if (open) {
                listener.onPreOpen();
            } else {
                listener.onPreClose();
            }
        }
        expanded = open;
        requestLayout();
        if (listener != null) {
            listener.onAnimationEnd();
            if (open) {
                listener.onOpened();
            } else {
                listener.onClosed();
            }
        }
    }
}
