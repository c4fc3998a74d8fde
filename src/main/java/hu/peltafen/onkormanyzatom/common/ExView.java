/*
 * Expandable relative layout used as a named container type, adding no behaviour of its own.
 */
package hu.peltafen.onkormanyzatom.common;

import android.content.Context;
import android.util.AttributeSet;

import com.github.aakira.expandablelayout.ExpandableRelativeLayout;

/**
 * The expandable container of an information row (list_item_expandable_information).
 */
public class ExView extends ExpandableRelativeLayout {

    public ExView(Context context) {
        super(context);
    }

    /**
     * The AttributeSet constructor lets the view be inflated from XML.
     */
    public ExView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
