/*
 * Declares the binding type for the informations layout. It exposes the recycler view, the
 * ConstraintLayout named settingsFragmentMain and the swipe-refresh container, and it holds the
 * bindable InformationsViewModel. The static inflate overloads all end in DataBindingUtil.inflate
 * with R.layout.fragment_informations, and the bind overloads wrap an already inflated view of
 * that layout. Overloads without a component fall back to DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel;

public abstract class FragmentInformationsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView informationsRecyclerView;
    @NonNull
    public final ConstraintLayout settingsFragmentMain;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @Bindable
    protected InformationsViewModel mViewModel;

    /**
     * Subclasses must pass the views in this order (recycler, constraint layout, swipe-refresh)
     * along with their count of observable registration slots.
     */
    protected FragmentInformationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                          RecyclerView informationsRecyclerView, ConstraintLayout settingsFragmentMain,
                                          SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.informationsRecyclerView = informationsRecyclerView;
        this.settingsFragmentMain = settingsFragmentMain;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Subclasses decide whether storing the view model also marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable InformationsViewModel viewModel);

    @Nullable
    public InformationsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // When attachToRoot is true the inflated layout is added to root. The cast depends on this
        // layout id producing a binding of this type.
        return (FragmentInformationsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_informations, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentInformationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentInformationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so layout parameters from a parent are
        // not applied and the caller must add the root view.
        return (FragmentInformationsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_informations, null, false, component);
    }
    public static FragmentInformationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentInformationsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Wraps a view already inflated from fragment_informations.
        return (FragmentInformationsBinding)bind(component, view, R.layout.fragment_informations);
    }
}
