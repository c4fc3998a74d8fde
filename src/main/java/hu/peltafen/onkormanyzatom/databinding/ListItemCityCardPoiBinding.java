/*
 * Declares the typed holder for the city card POI row layout: three view fields supplied by a
 * subclass, a @Bindable CityCardItemViewModel slot of the same type the city card row uses, and
 * static factories. The inflate overloads build from R.layout.list_item_city_card_poi through
 * DataBindingUtil and the bind overloads wrap an existing view; both fall back to the default
 * component when none is passed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel;

public abstract class ListItemCityCardPoiBinding extends ViewDataBinding {

    @Bindable
    protected CityCardItemViewModel mViewModel;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final ConstraintLayout itemMain;

    @NonNull
    public final TextView itemTitle;

    /**
     * The subclass locates the views and passes them in along with its count of watched observable
     * slots.
     */
    protected ListItemCityCardPoiBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView itemImage, ConstraintLayout itemMain, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemMain = itemMain;
        this.itemTitle = itemTitle;
    }

    /**
     * Implementations store the model, watch it for changes and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable CityCardItemViewModel viewModel);

    @Nullable
    public CityCardItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCityCardPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCityCardPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ListItemCityCardPoiBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_city_card_poi, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCityCardPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCityCardPoiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy.
        return (ListItemCityCardPoiBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_city_card_poi, null, false, component);
    }

    public static ListItemCityCardPoiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCityCardPoiBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes the POI layout id so that the binding for that layout is created for the view,
        // then casts to this type.
        return (ListItemCityCardPoiBinding)bind(component, view, R.layout.list_item_city_card_poi);
    }
}
