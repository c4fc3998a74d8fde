/*
 * Declares the view fields and factory methods for the fragment_publications layout. It exposes
 * the recycler view and the swipe refresh layout, holds the publications view model, and leaves
 * setViewModel to a subclass. The static inflate and bind methods go through DataBindingUtil with
 * this layout's id and return a binding typed as this class.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel;

public abstract class FragmentPublicationsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v7.widget.RecyclerView publicationsRecyclerView;
    @NonNull
    public final android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout;
    @Bindable
    protected PublicationsViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable registration slots the subclass uses. The two
     * views arrive already found in the inflated tree.
     */
    protected FragmentPublicationsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        android.support.v7.widget.RecyclerView publicationsRecyclerView,
        android.support.v4.widget.SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.publicationsRecyclerView = publicationsRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable PublicationsViewModel viewModel);

    @Nullable
    public PublicationsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Overloads without a component argument use DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPublicationsBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_publications, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view itself.
     */
    @NonNull
    public static FragmentPublicationsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentPublicationsBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_publications, null, false, bindingComponent);
    }
    /**
     * Binds a view that is already inflated from fragment_publications instead of inflating a new
     * one.
     */
    public static FragmentPublicationsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPublicationsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentPublicationsBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_publications);
    }
}
