/*
 * Typed access to the activity_info layout, with its views as final fields and the
 * WebViewViewModel the layout binds to. Callers either inflate the layout through this class or
 * bind an already inflated view. The concrete binding for the layout implements setViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.WebViewViewModel;

/**
 * Binding for activity_info: a toolbar with a back button over a WebView, driven by a
 * WebViewViewModel.
 */
public abstract class ActivityInfoBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final WebView infoWebview;
    @NonNull
    public final ImageView toolbarBackIv;
    @NonNull
    public final Toolbar toolbarInfo;
    @NonNull
    public final TextView toolbarTitleTv;
    /**
     * getViewModel returns this field as it stands, which may be null.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * The views arrive already found in the inflated hierarchy; _localFieldCount is passed on
     * unchanged to ViewDataBinding.
     */
    protected ActivityInfoBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, AppBarLayout appBarLayout, WebView infoWebview, ImageView toolbarBackIv, Toolbar toolbarInfo, TextView toolbarTitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.infoWebview = infoWebview;
        this.toolbarBackIv = toolbarBackIv;
        this.toolbarInfo = toolbarInfo;
        this.toolbarTitleTv = toolbarTitleTv;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; the cast holds because
        // activity_info maps to this binding type.
        return (ActivityInfoBinding)DataBindingUtil.<ActivityInfoBinding>inflate(inflater, R.layout.activity_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the caller must add the root view to a hierarchy itself.
        return (ActivityInfoBinding)DataBindingUtil.<ActivityInfoBinding>inflate(inflater, R.layout.activity_info, null, false, bindingComponent);
    }
    public static ActivityInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must be the root of an inflated activity_info layout, since the layout id is
     * checked against it.
     */
    public static ActivityInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityInfoBinding)bind(bindingComponent, view, R.layout.activity_info);
    }
}
