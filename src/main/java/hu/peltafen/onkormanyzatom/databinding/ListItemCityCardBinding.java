/*
 * Declares the typed holder for the city card row layout: five view references handed in by a
 * subclass, the @Bindable view model slot, and static factories. The inflate overloads build the
 * view from R.layout.list_item_city_card through DataBindingUtil, using the default component
 * unless one is passed, and the bind overloads attach to a view that already exists; each casts
 * the result to this type.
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

public abstract class ListItemCityCardBinding extends ViewDataBinding {

    @Bindable
    protected CityCardItemViewModel mViewModel;

    @NonNull
    public final ImageView itemImage;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final TextView itemOpened;

    @NonNull
    public final TextView itemTitle;

    @NonNull
    public final ConstraintLayout mainCityCard;

    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observable
     * slots that subclass watches, 3 for ListItemCityCardBindingImpl.
     */
    protected ListItemCityCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        ImageView itemImage, TextView itemName, TextView itemOpened, TextView itemTitle,
        ConstraintLayout mainCityCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemImage = itemImage;
        this.itemName = itemName;
        this.itemOpened = itemOpened;
        this.itemTitle = itemTitle;
        this.mainCityCard = mainCityCard;
    }

    /**
     * Implementations store the model, register it for changes and schedule a rebind, so the views
     * update on the next pass and not at once.
     */
    public abstract void setViewModel(@Nullable CityCardItemViewModel viewModel);

    @Nullable
    public CityCardItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ListItemCityCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_city_card, root, attachToRoot, component);
    }

    @NonNull
    public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ListItemCityCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, leaving it to the caller to add the
        // returned root view to a hierarchy.
        return (ListItemCityCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_city_card, null, false, component);
    }

    public static ListItemCityCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ListItemCityCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passes the layout id so that the binding matching list_item_city_card is created for the
        // view.
        return (ListItemCityCardBinding)bind(component, view, R.layout.list_item_city_card);
    }
}
