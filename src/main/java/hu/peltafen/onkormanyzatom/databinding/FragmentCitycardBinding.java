/*
 * Declares the typed view references and the view model holder for the fragment_citycard layout,
 * plus static factories that inflate or bind that layout through DataBindingUtil. Each view field
 * is fixed at construction from arguments passed by the concrete subclass, which also implements
 * setViewModel and writes mViewModel. The overloads without a DataBindingComponent pass the
 * default component, and every inflate and bind path uses the same layout resource.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardsViewModel;

public abstract class FragmentCitycardBinding extends android.databinding.ViewDataBinding {


    @Bindable
    protected CityCardsViewModel mViewModel;
    @NonNull
    public final android.widget.TextView cityCardFilterLabel;
    @NonNull
    public final android.support.v7.widget.RecyclerView cityCardRecyclerView;
    @NonNull
    public final android.support.v7.widget.SearchView cityCardSearchView;
    @NonNull
    public final android.widget.ImageView iconList;
    @NonNull
    public final android.widget.ImageView iconMap;
    @NonNull
    public final android.support.constraint.ConstraintLayout listBtn;
    @NonNull
    public final android.widget.RelativeLayout listContainer;
    @NonNull
    public final android.widget.TextView listTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout mapBtn;
    @NonNull
    public final android.widget.RelativeLayout mapContainer;
    @NonNull
    public final android.widget.TextView mapTextView;
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view
     * argument is stored unchanged in its final field, in alphabetical order of field name.
     */
    protected FragmentCitycardBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityCardFilterLabel
        , android.support.v7.widget.RecyclerView cityCardRecyclerView
        , android.support.v7.widget.SearchView cityCardSearchView
        , android.widget.ImageView iconList
        , android.widget.ImageView iconMap
        , android.support.constraint.ConstraintLayout listBtn
        , android.widget.RelativeLayout listContainer
        , android.widget.TextView listTextView
        , android.support.constraint.ConstraintLayout mapBtn
        , android.widget.RelativeLayout mapContainer
        , android.widget.TextView mapTextView
        , com.google.android.gms.maps.MapView mapView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cityCardFilterLabel = cityCardFilterLabel;
        this.cityCardRecyclerView = cityCardRecyclerView;
        this.cityCardSearchView = cityCardSearchView;
        this.iconList = iconList;
        this.iconMap = iconMap;
        this.listBtn = listBtn;
        this.listContainer = listContainer;
        this.listTextView = listTextView;
        this.mapBtn = mapBtn;
        this.mapContainer = mapContainer;
        this.mapTextView = mapTextView;
        this.mapView = mapView;
    }
    /**
     * The implementation stores the view model, observes it and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable CityCardsViewModel viewModel);
    @Nullable
    public CityCardsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentCitycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the new hierarchy is
        // added to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCitycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentCitycardBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_citycard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCitycardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCitycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must place the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<FragmentCitycardBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_citycard, null, false, bindingComponent);
    }
    public static FragmentCitycardBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCitycardBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_citycard; the cast expects the binding that
        // belongs to that layout.
        return (FragmentCitycardBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_citycard);
    }
}
