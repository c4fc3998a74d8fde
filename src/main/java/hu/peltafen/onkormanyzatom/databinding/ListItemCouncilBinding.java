/*
 * Declares the binding for a council list row: the itemName label as a final field, the held
 * CouncilItemViewModel, and static factories over list_item_council. Every inflate and bind
 * overload ends in DataBindingUtil with that layout id and uses the default component when none is
 * given. The concrete subclass supplies setViewModel and the refresh logic.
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
import hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel;

public abstract class ListItemCouncilBinding extends ViewDataBinding {
    /**
     * Set by the subclass setter; null until a view model is assigned, and getViewModel returns it
     * unchanged.
     */
    @Bindable
    protected CouncilItemViewModel mViewModel;
    @NonNull
    public final TextView itemName;

    /**
     * itemName arrives already cast by the subclass from its mapped views; the root is not kept as
     * a field here.
     */
    protected ListItemCouncilBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView itemName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemName = itemName;
    }

    @Nullable
    public CouncilItemViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives CouncilItemViewModel as a parameter.
     * @param ViewModel Nullable CouncilItemViewModel
     */
    public abstract void setViewModel(@Nullable CouncilItemViewModel ViewModel);

    /**
     * This method will inflate and bind the view to its data, optionally take a parent view.
     * @param inflater LayoutInflater
     * @return ListItemCouncilBinding
     */
    @NonNull
    public static ListItemCouncilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCouncilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCouncilBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false inflates the row detached, without parent layout
        // params.
        return (ListItemCouncilBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_council, null, false, component);
    }

    @NonNull
    public static ListItemCouncilBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated row is added to root; with false, root only supplies
        // layout params.
        return (ListItemCouncilBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_council, root, attachToRoot, component);
    }

    public static ListItemCouncilBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCouncilBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from the council layout; the layout id selects which
        // binding class DataBindingUtil builds.
        return (ListItemCouncilBinding)bind(component, view, R.layout.list_item_council);
    }
}
