/*
 * Binds the fragment_webview layout, which holds a single WebView, to a WebViewViewModel.
 * Instances come from the static inflate or bind methods. These call DataBindingUtil with the
 * fragment_webview layout id and cast the result to this type. The model given to setViewModel is
 * kept in mViewModel, and getViewModel reads it back.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.WebViewViewModel;

/**
 * Binding for fragment_webview: one full-size WebView.
 */
public abstract class FragmentWebviewBinding extends ViewDataBinding {
    /**
     * The only view exposed by this binding. It is final and assigned once in the constructor.
     */
    @NonNull
    public final WebView webfragmentWebview;
    /**
     * Holds null until setViewModel is called.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * The WebView arrives after the observable field count, which is forwarded to ViewDataBinding.
     */
    protected FragmentWebviewBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, WebView webfragmentWebview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webfragmentWebview = webfragmentWebview;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_webview. When attachToRoot is false, root only supplies layout params.
     */
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWebviewBinding)DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the view comes back detached.
     */
    @NonNull
    public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWebviewBinding)DataBindingUtil.<FragmentWebviewBinding>inflate(inflater, R.layout.fragment_webview, null, false, bindingComponent);
    }
    public static FragmentWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated fragment_webview view. The cast expects this binding type for that
     * layout.
     */
    public static FragmentWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentWebviewBinding)bind(bindingComponent, view, R.layout.fragment_webview);
    }
}
