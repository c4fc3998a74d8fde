/*
 * Declares the binding for the simple dialog layout. It exposes the OK button, the detail and
 * title text views and a plain View as public fields, and keeps the current DialogViewModel, with
 * setViewModel left to a subclass. The inflate and bind overloads all use the dialog_layout
 * resource and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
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
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

public abstract class DialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvDialogDetail;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final View view;
    /**
     * Bindable property read by getViewModel; only a subclass writes it.
     */
    @Bindable
    protected DialogViewModel mViewModel;

    /**
     * Stores views found by the caller; _localFieldCount goes to ViewDataBinding as the number of
     * observed objects.
     */
    protected DialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, TextView btnOk, TextView tvDialogDetail, TextView tvDialogTitle,
                               View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.tvDialogDetail = tvDialogDetail;
        this.tvDialogTitle = tvDialogTitle;
        this.view = view;
    }

    public abstract void setViewModel(@Nullable DialogViewModel viewModel);

    @Nullable
    public DialogViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot decides whether the inflated root is added to root; with a null root the view
     * is inflated without a parent for its layout params.
     */
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLayoutBinding)DataBindingUtil.<DialogLayoutBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates detached from any parent; the caller places the root view.
     */
    @NonNull
    public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLayoutBinding)DataBindingUtil.<DialogLayoutBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_layout, null, false, bindingComponent);
    }
    public static DialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * view should be the root of a dialog_layout, and the result is cast to DialogLayoutBinding.
     */
    public static DialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogLayoutBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.dialog_layout);
    }
}
