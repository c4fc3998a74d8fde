/*
 * Holds the app-wide theme gradients and colors as static ObservableFields, so every subclass and
 * layout binds to the same shared instances. All values are read from GovernmentManager when the
 * class first loads, so its colors and gradients must be available before anything touches this
 * class. refreshColors re-reads every value into the existing fields, and views bound to them are
 * notified, with no need to rebind.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

import android.databinding.BaseObservable;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import hu.peltafen.onkormanyzatom.manager.GovernmentManager;

public class BaseColorViewModel extends BaseObservable{
    /**
     * The gradients are stored as returned by GovernmentManager, not copied or parsed.
     */
    static private ObservableField<GradientDrawable> gradientDrawable = new ObservableField<>(GovernmentManager.getGradientDrawable());
    static private ObservableField<GradientDrawable> inverseGradientDrawable = new ObservableField<>(GovernmentManager.getInverseGradientDrawable());

    /**
     * Each color string is turned into an ARGB int by Color.parseColor. An unparsable string
     * throws IllegalArgumentException, here during class initialization.
     */
    static private ObservableField<Integer> navigationBarColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
    static private ObservableField<Integer> listHeaderColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$listHeaderColor()));
    static private ObservableField<Integer> selectedStateColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
    static private ObservableField<Integer> notSelectedStateColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
    static private ObservableField<Integer> listItemProblem = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$listItemProblem()));
    static private ObservableField<Integer> buttonTextColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$buttonTextColor()));

    static private ObservableField<Integer> activeButtonColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$activeButtonColor()));
    static private ObservableField<Integer> activeButtonTextColor = new ObservableField<>(Color.parseColor(GovernmentManager.getColors().realmGet$activeButtonTextColor()));

    /**
     * The getters return the shared field object itself. A layout bound to it therefore follows
     * later refreshColors calls.
     */
    static public ObservableField<GradientDrawable> getGradientDrawable(){
        return gradientDrawable;
    }

    static public ObservableField<GradientDrawable> getInverseGradientDrawable(){
        return inverseGradientDrawable;
    }

    static public ObservableField<Integer> getNavigationBarColor(){
        return navigationBarColor;
    }

    static public ObservableField<Integer> getListHeaderColor(){
        return listHeaderColor;
    }

    static public ObservableField<Integer> getSelectedStateColor(){return selectedStateColor;}

    static public ObservableField<Integer> getNotSelectedStateColor(){return notSelectedStateColor;}

    static public ObservableField<Integer> getListItemProblem(){return listItemProblem;}

    static public ObservableField<Integer> getButtonTextColor(){return buttonTextColor;}

    static public ObservableField<Integer> getActiveButtonColor(){return activeButtonColor;}

    static public ObservableField<Integer> getActiveButtonTextColor(){return activeButtonTextColor;}

    /**
     * Sets all ten fields in place, in the same order as the initializers. Call it after
     * GovernmentManager's theme data changes. Any unparsable color string throws partway through,
     * leaving the earlier fields already updated.
     */
    static public void refreshColors(){
        gradientDrawable.set(GovernmentManager.getGradientDrawable());
        inverseGradientDrawable.set(GovernmentManager.getInverseGradientDrawable());
        navigationBarColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        listHeaderColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$listHeaderColor()));
        selectedStateColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$selectedStateColor()));
        notSelectedStateColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$notSelectedStateColor()));
        listItemProblem.set(Color.parseColor(GovernmentManager.getColors().realmGet$listItemProblem()));
        buttonTextColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$buttonTextColor()));
        activeButtonColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$activeButtonColor()));
        activeButtonTextColor.set(Color.parseColor(GovernmentManager.getColors().realmGet$activeButtonTextColor()));
    }
}
