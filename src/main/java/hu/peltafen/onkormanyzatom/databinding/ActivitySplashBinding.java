/*
 * Exposes the views of activity_splash: the council RecyclerView, its container, the root layout
 * and a SearchView. It also holds the SplashViewModel that the layout's expressions read. A
 * subclass implements setViewModel, and instances come from inflate, which inflates
 * R.layout.activity_splash, or from bind, which wraps an existing view. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.splash.SplashViewModel;

/**
 * Binding for activity_splash: the loading overlay and the searchable council list.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView governmentRecyclerView;
    @NonNull
    public final RelativeLayout governmentsContainer;
    @NonNull
    public final ConstraintLayout mainView;
    @NonNull
    public final SearchView searchView;
    /**
     * Set only through the subclass's setViewModel and returned by getViewModel; it is null until
     * then.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * Views are found by the subclass and handed in once, so these final fields never change.
     * _localFieldCount sizes the observer slots in ViewDataBinding.
     */
    protected ActivitySplashBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView governmentRecyclerView, RelativeLayout governmentsContainer, ConstraintLayout mainView, SearchView searchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.governmentRecyclerView = governmentRecyclerView;
        this.governmentsContainer = governmentsContainer;
        this.mainView = mainView;
        this.searchView = searchView;
    }

    /**
     * Implementations store the model in mViewModel; passing null leaves getViewModel returning
     * null.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // A null root means no parent layout params, and attachToRoot is then ignored.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySplashBinding)DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view comes back detached, and the caller is responsible for adding getRoot() to the
        // screen.
        return (ActivitySplashBinding)DataBindingUtil.<ActivitySplashBinding>inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
    }
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Works only on a view inflated from activity_splash, since the lookup is by that layout
        // id.
        return (ActivitySplashBinding)bind(bindingComponent, view, R.layout.activity_splash);
    }
}
