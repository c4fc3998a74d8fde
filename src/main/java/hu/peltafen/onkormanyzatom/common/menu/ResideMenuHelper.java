/*
 * Tracks which side-menu items fit on screen. The constructor turns the available height into a
 * maximum item count. Callers then walk the item list with a cursor, calling iterate and asking
 * shouldShowMenuItem before each item. That stays true until the limit is reached, or for every
 * position once show-all is switched on.
 */
package hu.peltafen.onkormanyzatom.common.menu;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

import java.util.ArrayList;

public class ResideMenuHelper {
    private double resideMenuHeight;
    private int reducedResideMenuItemsCount;
    private ArrayList<ResideMenuItem> resideMenuItems = new ArrayList<>();
    private int menuItemIterator = 0;
    private boolean showAll = false;

    public ResideMenuHelper(Context context, float resideMenuHeight){
        this.resideMenuHeight = resideMenuHeight;
        this.calculateResideItemCount(context);
    }

    /**
     * Each item is taken as 51dp tall. For example, a 1000px height at density 2 gives 1000 / 102
     * = 9 whole items, then minus one, so 8.
     */
    private void calculateResideItemCount(Context context){
        Resources r = context.getResources();
        double resideItemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,  51, r.getDisplayMetrics());

        this.reducedResideMenuItemsCount = (int)(this.resideMenuHeight / resideItemHeight);
        this.reducedResideMenuItemsCount--;
    }

    public double resideMenuHeight(){ return this.resideMenuHeight; }

    public ArrayList<ResideMenuItem> resideMenuItems(){ return new ArrayList<>(this.resideMenuItems); }

    /**
     * Reads the item at the cursor, so the cursor must stay within the list size.
     */
    public ResideMenuItem getCurrentItem(){ return this.resideMenuItems.get(this.menuItemIterator); }

    public int reducedResideMenuItemsCount(){ return this.reducedResideMenuItemsCount; }

    public int menuItemIterator(){ return this.menuItemIterator; }

    public void iterate(){ this.menuItemIterator++; }

    /**
     * Once enableShowAll has been called, this is true at every cursor position.
     */
    public boolean shouldShowMenuItem(){ return this.menuItemIterator < this.reducedResideMenuItemsCount || this.showAll == true; }

    public void addMenuItem(ResideMenuItem item){ this.resideMenuItems.add(item); }

    /**
     * Steps the cursor back by one, so the next iterate lands on the item that shifted into the
     * freed index.
     */
    public void removeMenuItem(ResideMenuItem item){
        this.resideMenuItems.remove(item);
        this.menuItemIterator--;
    }

    public void enableShowAll(){ this.showAll = true; }
}
