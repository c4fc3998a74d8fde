/*
 * Full-window overlay with a dimmed backdrop that closes the menu when tapped, and a scrollable
 * left panel holding the menu rows. attachToActivity must run once before openMenu. openMenu
 * slides the panel in, closeMenu hides everything at once, and isOpened records which state is
 * current.
 */
package hu.peltafen.onkormanyzatom.common.menu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * The side menu: an overlay attached over the activity's window, with a panel on the left that
 * lists the ResideMenuItems. A tap outside the panel closes it.
 */
public class ResideMenu extends FrameLayout {
    public static final int DIRECTION_LEFT = 0;

    private ScrollView menuPanel;
    private LinearLayout menuList;
    private List<View> ignoredViews = new ArrayList<>();
    private boolean isOpened;

    public ResideMenu(Context context) {
        super(context);
        // Alpha 0x99 dims what lies beneath to about 60% black.
        setBackgroundColor(0x99000000);
        setVisibility(GONE);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                closeMenu();
            }
        });

        menuPanel = new ScrollView(context);
        // The clickable panel consumes its own taps, so they never reach the backdrop listener
        // that closes the menu.
        menuPanel.setClickable(true);
        menuPanel.setBackgroundColor(Color.DKGRAY);
        // The activity lays out under the status bar (FLAG_LAYOUT_NO_LIMITS), as MainActivity does.
        menuPanel.setPadding(0, dp(25) + dp(16), 0, dp(16));
        menuList = new LinearLayout(context);
        menuList.setOrientation(LinearLayout.VERTICAL);
        menuPanel.addView(menuList, new ScrollView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // Example: a 1080 px wide screen at density 3 gives min(840, 918) = 840 px.
        int width = Math.min(dp(280), (int) (getResources().getDisplayMetrics().widthPixels * 0.85));
        addView(menuPanel, new FrameLayout.LayoutParams(width, LayoutParams.MATCH_PARENT, Gravity.START));
    }

    /**
     * Adds the (closed) menu over the activity's whole window.
     */
    public void attachToActivity(Activity activity) {
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // A view has only one parent, so a second call on an attached menu throws
        // IllegalStateException.
        decorView.addView(this, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * The height the panel leaves for its rows: the screen less its top and bottom padding.
     */
    public int rowsHeight() {
        // Example at density 3 on a 1920 px tall screen: top padding is 75+48=123 and bottom 48,
        // leaving 1749 px.
        return getResources().getDisplayMetrics().heightPixels - menuPanel.getPaddingTop() - menuPanel.getPaddingBottom();
    }

    public void setMenuBackground(Drawable drawable) {
        menuPanel.setBackground(drawable);
    }

    /**
     * Replaces the rows of the menu.
     */
    public void setMenuItems(List<ResideMenuItem> items) {
        menuList.removeAllViews();
        for (ResideMenuItem item : items) {
            // A row still inside another layout must be detached first, or addView throws
            // IllegalStateException.
            if (item.getParent() != null) {
                ((ViewGroup) item.getParent()).removeView(item);
            }
            menuList.addView(item);
        }
    }

    public boolean isOpened() {
        return isOpened;
    }

    public void openMenu(int direction) {
        isOpened = true;
        setVisibility(VISIBLE);
        // bringToFront keeps the overlay above views added to the decor after it.
        bringToFront();
        // Starts the panel one full width left of the screen and slides it to 0 in 250 ms.
        menuPanel.setTranslationX(-menuPanel.getLayoutParams().width);
        menuPanel.animate().translationX(0).setDuration(250).start();
    }

    public void closeMenu() {
        isOpened = false;
        // Cancelling first stops a running slide-in from going on while the panel is hidden.
        menuPanel.animate().cancel();
        setVisibility(GONE);
    }

    /**
     * Views (maps, horizontal lists) whose touches must not reach the menu.
     */
    public void addIgnoredView(View v) {
        // The contains check keeps each view in the list only once.
        if (!ignoredViews.contains(v)) {
            ignoredViews.add(v);
        }
    }

    public void removeIgnoredView(View v) {
        ignoredViews.remove(v);
    }

    /**
     * The cast truncates; for example, density 1.5 × 25 = 37.5 gives 37.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
