/*
 * Builds a fixed-height menu row in code. It holds a 30dp icon, a 16dp gap, then a white 18sp
 * title, with 16dp padding on both sides.
 */
package hu.peltafen.onkormanyzatom.common.menu;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the side menu: an icon and a title, 51dp high (the row height ResideMenuHelper counts
 * with).
 */
public class ResideMenuItem extends LinearLayout {
    public ResideMenuItem(Context context, int icon, String title) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        int padding = dp(16);
        setPadding(padding, 0, padding, 0);
        // ResideMenu adds rows with addView(item) and no params, so these 51dp params are the ones
        // the row keeps. The 51dp height is what ResideMenuHelper counts with.
        setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, dp(51)));

        ImageView iconView = new ImageView(context);
        iconView.setImageResource(icon);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dp(30), dp(30));
        iconParams.rightMargin = dp(16);
        addView(iconView, iconParams);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.WHITE);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        // Long titles stay on one line instead of wrapping inside the fixed-height row.
        titleView.setSingleLine(true);
        addView(titleView, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
