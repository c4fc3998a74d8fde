/*
 * Holds typed references to the fragment_eula layout's views (two image views, a web view, a
 * header layout and a text view) and the EulaFragmentViewModel they are bound to, and offers the
 * static inflate and bind entry points. A concrete subclass passes the views to the constructor
 * and implements setViewModel; getViewModel only reads mViewModel back. Overloads that omit a
 * DataBindingComponent use DataBindingUtil's default, and every path resolves to the fragment_eula
 * layout.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaFragmentViewModel;

public abstract class FragmentEulaBinding extends android.databinding.ViewDataBinding {


    @Bindable
    protected EulaFragmentViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView backButton;
    @NonNull
    public final android.webkit.WebView eulaWebview;
    @NonNull
    public final android.widget.RelativeLayout headerContainer;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView registrationEulaTextView;

    /**
     * Views arrive in alphabetical order of field name and are stored as given; _localFieldCount
     * goes to the base class, which sizes its observable slots from it.
     */
    protected FragmentEulaBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backButton
        , android.webkit.WebView eulaWebview
        , android.widget.RelativeLayout headerContainer
        , android.widget.ImageView imageView
        , android.widget.TextView registrationEulaTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.eulaWebview = eulaWebview;
        this.headerContainer = headerContainer;
        this.imageView = imageView;
        this.registrationEulaTextView = registrationEulaTextView;
    }
    public abstract void setViewModel(@Nullable EulaFragmentViewModel viewModel);
    @Nullable
    public EulaFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; attachToRoot decides whether the inflated hierarchy is added
        // to root or only takes its layout params.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEulaBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_eula, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEulaBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return android.databinding.DataBindingUtil.<FragmentEulaBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_eula, null, false, bindingComponent);
    }
    public static FragmentEulaBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEulaBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view already inflated from fragment_eula; the cast expects the binding that
        // belongs to that layout.
        return (FragmentEulaBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_eula);
    }
}
