/*
 * Declares the binding type for the gallery selector layout. It exposes the swipe-refresh
 * container and the recycler view, holds the bindable GallerySelectorViewModel and offers static
 * factories. Every inflate overload ends in DataBindingUtil.inflate with
 * R.layout.fragment_gallery_selector, and the bind overloads attach to an already inflated view of
 * that layout. Overloads without a component pass DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.GallerySelectorViewModel;

public abstract class FragmentGallerySelectorBinding extends ViewDataBinding {
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final RecyclerView gallerySelectorRecycler;

    @Bindable
    protected GallerySelectorViewModel mViewModel;

    /**
     * The recycler comes before the swipe-refresh layout, and subclasses must pass their casts in
     * that order.
     */
    protected FragmentGallerySelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                      RecyclerView gallerySelectorRecycler, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gallerySelectorRecycler = gallerySelectorRecycler;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
    /**
     * Subclasses decide whether storing the view model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable GallerySelectorViewModel viewModel);

    @Nullable
    public GallerySelectorViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGallerySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGallerySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the inflated layout is added to root. The cast relies on this
        // layout id producing a binding of this type.
        return (FragmentGallerySelectorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_selector, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentGallerySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentGallerySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a hierarchy.
        return (FragmentGallerySelectorBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_gallery_selector, null, false, component);
    }
    public static FragmentGallerySelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentGallerySelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds a view that was already inflated from fragment_gallery_selector.
        return (FragmentGallerySelectorBinding)bind(component, view, R.layout.fragment_gallery_selector);
    }
}
