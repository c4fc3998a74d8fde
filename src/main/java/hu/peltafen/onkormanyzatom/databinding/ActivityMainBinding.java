/*
 * Exposes the views of the activity_main layout as final fields and holds the MainViewModel that
 * the layout's expressions read. A concrete subclass supplies setViewModel and the work of pushing
 * model values into the views. Callers get an instance through inflate, which builds the view tree
 * from R.layout.activity_main, or through bind, which wraps a view already inflated from that
 * layout. The overloads without a DataBindingComponent pass DataBindingUtil's default component,
 * so every entry point ends in one DataBindingUtil or ViewDataBinding call with the activity_main
 * layout id.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/**
 * Binding for activity_main: the toolbar buttons, the fragment container and the city-card type
 * grid.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout activityMainView;
    @NonNull
    public final ImageView btnBack;
    @NonNull
    public final ImageView btnDrawerMenu;
    @NonNull
    public final ImageView btnInfo;
    @NonNull
    public final ImageView btnSendProblem;
    @NonNull
    public final ImageView cityCardFilterArrow;
    @NonNull
    public final RecyclerView cityCardTypeRecycler;
    @NonNull
    public final RelativeLayout cityCardTypeTouchCatcher;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final RelativeLayout toolbarFilterBtn;
    @NonNull
    public final ConstraintLayout toolbarLayout;
    @NonNull
    public final TextView toolbarTitleTv;
    /**
     * Written by the subclass's setViewModel and read by getViewModel; it stays null until a model
     * is set.
     */
    @Bindable
    protected MainViewModel mViewModel;

    /**
     * The subclass locates each view and passes it in; _localFieldCount is the number of observer
     * slots ViewDataBinding reserves for observable values. Because the fields are final, each one
     * refers to the same view for the life of the binding.
     */
    protected ActivityMainBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout activityMainView, ImageView btnBack, ImageView btnDrawerMenu, ImageView btnInfo, ImageView btnSendProblem, ImageView cityCardFilterArrow, RecyclerView cityCardTypeRecycler, RelativeLayout cityCardTypeTouchCatcher, FrameLayout containerLayout, RelativeLayout toolbarFilterBtn, ConstraintLayout toolbarLayout, TextView toolbarTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMainView = activityMainView;
        this.btnBack = btnBack;
        this.btnDrawerMenu = btnDrawerMenu;
        this.btnInfo = btnInfo;
        this.btnSendProblem = btnSendProblem;
        this.cityCardFilterArrow = cityCardFilterArrow;
        this.cityCardTypeRecycler = cityCardTypeRecycler;
        this.cityCardTypeTouchCatcher = cityCardTypeTouchCatcher;
        this.containerLayout = containerLayout;
        this.toolbarFilterBtn = toolbarFilterBtn;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    /**
     * A subclass must store the model in mViewModel, or getViewModel keeps returning the old
     * value.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
        // Returns null before any setViewModel call, or after setViewModel(null).
        return mViewModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a null root the inflated tree gets no layout params from a parent and attachToRoot
        // has no effect, as with LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because activity_main is inflated, and this is the binding type for that
        // layout.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must place getRoot()
        // itself, for example with setContentView.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an activity_main inflation, because the binding is resolved
        // by that layout id rather than by the view's class.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
