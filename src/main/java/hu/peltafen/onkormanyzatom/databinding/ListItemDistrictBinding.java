/*
 * Declares the binding for a district list row: the itemName label as a final field, the held
 * DistrictItemViewModel, and static factories over list_item_district. Each inflate and bind
 * overload ends in DataBindingUtil with that layout id and falls back to the default component
 * when none is passed. The concrete subclass provides setViewModel and decides when the label is
 * refreshed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel;

public abstract class ListItemDistrictBinding extends ViewDataBinding {
    /**
     * Assigned by the subclass setter; null before any view model is set, and getViewModel hands
     * it back unchanged.
     */
    @Bindable
    protected DistrictItemViewModel mViewModel;
    @NonNull
    public final TextView itemName;

    /**
     * itemName comes already cast from the subclass's mapped views; _localFieldCount tells the
     * base class how many observed slots to hold.
     */
    protected ListItemDistrictBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }

    @Nullable
    public DistrictItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives DistrictItemViewModel as a parameter.
     * @param ViewModel Nullable DistrictItemViewModel
     */
    public abstract void setViewModel(@Nullable DistrictItemViewModel ViewModel);

    /**
     * This method will inflate and bind the view to its data, optionally take a parent view.
     * @param inflater LayoutInflater
     * @return ListItemDistrictBinding
     */
    @NonNull
    public static ListItemDistrictBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates detached: a null parent and false mean no parent layout params are applied.
        return (ListItemDistrictBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_district, null, false, component);
    }

    @NonNull
    public static ListItemDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return (ListItemDistrictBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_district, root, attachToRoot, component);
    }

    public static ListItemDistrictBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemDistrictBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated from list_item_district; the layout id tells
        // DataBindingUtil which binding class to create.
        return (ListItemDistrictBinding)bind(component, view, R.layout.list_item_district);
    }
}
