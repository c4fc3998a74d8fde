/*
 * Holds the current council's government data loaded from Realm, together with its colors, and
 * builds a map zoom level and gradient drawables from them. The constructor picks the council, and
 * setGovernmentData swaps it and refreshes the color view models. getColors lazily fills a static
 * color cache shared by all callers.
 */
package hu.peltafen.onkormanyzatom.manager;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import hu.peltafen.onkormanyzatom.common.ColorHelper;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.model.government.Colors;
import hu.peltafen.onkormanyzatom.model.government.GovernmentData;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

public class GovernmentManager {
    private static GovernmentManager mInstance = null;

    public static GovernmentManager getInstance() {
        if (mInstance == null) {
            mInstance = new GovernmentManager();
        }
        return mInstance;
    }

    private GovernmentData governmentData;
    private static Colors colors;

    private static final double DEF_ZOOM_LEVEL = 13.0;

    private GovernmentManager() {
        if (governmentData == null) {
            // The last council is used only when the app id is the generic one and a council has
            // been saved; 0 from getLastCouncil means none was saved.
            if (Config.APP_ID == -999 && PrefManager.getInstance().getLastCouncil() != 0) {
                // Generic app id: use the last selected council
                governmentData = RealmManager.getInstance().getGovernmentData(PrefManager.getInstance().getLastCouncil());
            } else {
                governmentData = RealmManager.getInstance().getGovernmentData(Config.APP_ID);
            }
            if (governmentData != null) {
                ColorHelper.overrideWrongColors(governmentData.realmGet$colors());
            }
        }

        if (colors == null && governmentData != null) {
            ColorHelper.overrideWrongColors(governmentData.realmGet$colors());
            colors = governmentData.realmGet$colors();
        }
    }

    public GovernmentData getGovernmentData() {
        return governmentData;
    }

    /**
     * A non-null id reloads and replaces the held data, and null just returns the current data;
     * only setGovernmentData also replaces the cached colors.
     */
    public GovernmentData getGovernmentData(Integer sgid) {
        if (sgid != null) {
            this.governmentData = RealmManager.getInstance().getGovernmentData(sgid);
        }
        return this.governmentData;
    }

    public void setGovernmentData(GovernmentData governmentData) {
        // The corrected colors returned by overrideWrongColors become the shared cache and are
        // written back into the data, so getColors and the data agree before the view models
        // refresh.
        colors = ColorHelper.overrideWrongColors(governmentData.realmGet$colors());
        this.governmentData = governmentData;
        this.governmentData.realmSet$colors(colors);
        BaseColorViewModel.refreshColors();
    }

    /**
     *
     * @return a jelenlegi önkormányzat adatai alapján térképhez levő default zoom faktor
     * vagy a DEFAULT 13.0 amennyiben az érték nem megfelelő
     */
    public float getDefZoomLevel() {
        boolean defZoomLevel = false;
        // A missing or zero zoom, or one more than 6.0 away from 13.0, falls back to 13.0. For
        // example, 16 is kept, 20 is 7 away and gives 13, and 7 is exactly 6 away and is kept, so
        // the accepted values are 7.0 to 19.0.
        if ( this.governmentData.realmGet$zoomLevel() == null || this.governmentData.realmGet$zoomLevel() == 0.0f) {
            defZoomLevel = true;
        } else if ( Math.abs(DEF_ZOOM_LEVEL - (double) this.governmentData.realmGet$zoomLevel()) > 6.0 ) {
            defZoomLevel = true;
        }

        if ( defZoomLevel ) {
            return (float) DEF_ZOOM_LEVEL;
        } else {
            return (float) this.governmentData.realmGet$zoomLevel();
        }
    }

    public static Colors getColors() {
        if (colors == null && GovernmentManager.getInstance().governmentData != null) {
            ColorHelper.overrideWrongColors(GovernmentManager.getInstance().governmentData.realmGet$colors());
            colors = mInstance.governmentData.realmGet$colors();
        }

        return colors;
    }

    /**
     * Color.parseColor throws IllegalArgumentException if gradientFrom or gradientTo is not a
     * parsable color string. The gradient runs left to right from gradientFrom to gradientTo and
     * has square corners.
     */
    public static GradientDrawable getGradientDrawable() {
        int[] colorArray = new int[2];
        colorArray[0] = Color.parseColor(GovernmentManager.getColors().realmGet$gradientFrom());
        colorArray[1] = Color.parseColor(GovernmentManager.getColors().realmGet$gradientTo());

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                colorArray);

        gd.setCornerRadius(0f);

        return gd;
    }

    /**
     * Builds the same gradient with its end colors swapped, from gradientTo on the left to
     * gradientFrom on the right.
     */
    public static GradientDrawable getInverseGradientDrawable() {
        int[] colorArray = new int[2];
        colorArray[0] = Color.parseColor(GovernmentManager.getColors().realmGet$gradientTo());
        colorArray[1] = Color.parseColor(GovernmentManager.getColors().realmGet$gradientFrom());

        GradientDrawable gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                colorArray);

        gd.setCornerRadius(0f);

        return gd;
    }
}
