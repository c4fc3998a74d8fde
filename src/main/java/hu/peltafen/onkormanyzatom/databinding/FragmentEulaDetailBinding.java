/*
 * Declares the typed binding for the fragment_eula_detail layout: it exposes the back button, web
 * view and header container as final fields, holds the EulaDetailFragmentViewModel variable, and
 * offers static inflate and bind factories. Each factory goes through DataBindingUtil, the
 * component-less ones using its default component, and setViewModel is left to a subclass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaDetailFragmentViewModel;

public abstract class FragmentEulaDetailBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EulaDetailFragmentViewModel mViewModel;
    // views
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final WebView eulaWebview;
    @NonNull
    public final RelativeLayout headerContainer;

    /**
     * _localFieldCount is the number of observable slots the subclass will register, and it is
     * passed straight to ViewDataBinding.
     */
    protected FragmentEulaDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView backButton
        , WebView eulaWebview
        , RelativeLayout headerContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.eulaWebview = eulaWebview;
        this.headerContainer = headerContainer;

    }
    public abstract void setViewModel(@Nullable EulaDetailFragmentViewModel ViewModel);
    @Nullable
    public EulaDetailFragmentViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEulaDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEulaDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEulaDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_eula_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEulaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEulaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<FragmentEulaDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_eula_detail, null, false, bindingComponent);
    }
    public static FragmentEulaDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEulaDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps an already inflated view; the cast assumes the view is the root of a
        // fragment_eula_detail layout.
        return (FragmentEulaDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_eula_detail);
    }
}
