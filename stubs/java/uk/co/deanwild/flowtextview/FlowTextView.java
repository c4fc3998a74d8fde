// Stand-in for uk.co.deanwild.flowtextview.FlowTextView (the FlowTextView library is not served here): a
// RelativeLayout that shows its text in a TextView child (black, size in pixels as in the library) instead of
// flowing it around the other children.
package uk.co.deanwild.flowtextview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class FlowTextView extends RelativeLayout {

    private final TextView textView;

    public FlowTextView(Context context) {
        this(context, null);
    }

    public FlowTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        textView = new TextView(context);
        textView.setTextColor(Color.BLACK);
        // The library paints its text itself around the children; here a full-width TextView child
        // at index 0 is drawn under any child added later.
        addView(textView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }

    public CharSequence getText() {
        return textView.getText();
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int textSize) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
