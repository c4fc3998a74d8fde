/*
 * Declares the binding for a city card type row: the three views of list_item_city_card_type as
 * final fields, the held CityCardTypeViewModel, and static factories that inflate the layout or
 * bind an existing view. Every factory ends in DataBindingUtil with that layout id, which builds
 * the concrete subclass. The setter is left to that subclass, which also tracks which views need
 * refreshing.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardTypeViewModel;

public abstract class ListItemCityCardTypeBinding extends ViewDataBinding {
    /**
     * Written by the subclass setter; getViewModel returns it as is, so it reads null until a view
     * model is set.
     */
    @Bindable
    protected CityCardTypeViewModel mViewModel;
    @NonNull
    public final ImageView cityCardTypeImage;
    @NonNull
    public final RelativeLayout cityCardTypeItem;
    @NonNull
    public final TextView cityCardTypeText;

    /**
     * The view references arrive already cast by the subclass from its mapped bindings array;
     * _localFieldCount is the number of observed slots the subclass uses.
     */
    protected ListItemCityCardTypeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView cityCardTypeImage, RelativeLayout cityCardTypeItem, TextView cityCardTypeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityCardTypeImage = cityCardTypeImage;
        this.cityCardTypeItem = cityCardTypeItem;
        this.cityCardTypeText = cityCardTypeText;
    }

    @Nullable
    public CityCardTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * This method receives CityCardTypeViewModel as a parameter.
     * @param ViewModel Nullable CityCardTypeViewModel
     */
    public abstract void setViewModel(@Nullable CityCardTypeViewModel ViewModel);

    /**
     * This method will inflate and bind the view to its data, optionally take a parent view.
     * @param inflater LayoutInflater
     * @return ListItemCityCardTypeBinding
     */
    @NonNull
    public static ListItemCityCardTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCityCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Without an explicit component, the default one held by DataBindingUtil is used, and that
        // default may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCityCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false inflates the row detached, so no parent layout
        // params are applied.
        return (ListItemCityCardTypeBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_city_card_type, null, false, component);
    }

    @NonNull
    public static ListItemCityCardTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // params.
        return (ListItemCityCardTypeBinding)DataBindingUtil.inflate(inflater, R.layout.list_item_city_card_type, root, attachToRoot, component);
    }

    public static ListItemCityCardTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCityCardTypeBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view already inflated elsewhere; the layout id tells DataBindingUtil which
        // binding class to build for it.
        return (ListItemCityCardTypeBinding)bind(component, view, R.layout.list_item_city_card_type);
    }
}
