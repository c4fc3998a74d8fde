/*
 * Abstract binding for the change_pass_dialog_layout layout, exposing its three password input
 * layouts, two button texts, title and two plain views as public final fields, plus a
 * DialogViewModel variable. The static inflate and bind methods all pass this layout's resource id
 * to DataBindingUtil and cast the result to this type. A subclass must set mViewModel in
 * setViewModel; getViewModel just returns that field.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Callers use this type, while the object that does the binding work comes from DataBindingUtil.
 */
public abstract class ChangePassDialogLayoutBinding extends ViewDataBinding {

  /**
   * _localFieldCount goes to the superclass as the number of observables a subclass tracks. The
   * views are stored in the order the subclass passes them.
   */
  protected ChangePassDialogLayoutBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
    , android.widget.TextView btnCancel
    , android.widget.TextView btnOk
    , android.support.design.widget.TextInputLayout newPassword
    , android.support.design.widget.TextInputLayout newPasswordAgain
    , android.support.design.widget.TextInputLayout oldPassword
    , android.widget.TextView tvDialogTitle
    , android.view.View view
    , android.view.View view2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.newPassword = newPassword;
        this.newPasswordAgain = newPasswordAgain;
        this.oldPassword = oldPassword;
        this.tvDialogTitle = tvDialogTitle;
        this.view = view;
        this.view2 = view2;
    }
    @NonNull
    public final android.widget.TextView btnCancel;
    @NonNull
    public final android.widget.TextView btnOk;
    @NonNull
    public final android.support.design.widget.TextInputLayout newPassword;
    @NonNull
    public final android.support.design.widget.TextInputLayout newPasswordAgain;
    @NonNull
    public final android.support.design.widget.TextInputLayout oldPassword;
    @NonNull
    public final android.widget.TextView tvDialogTitle;
    @NonNull
    public final android.view.View view;
    @NonNull
    public final android.view.View view2;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel mViewModel;

    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel ViewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ChangePassDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePassDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout is inflated under root and attached only when attachToRoot is true.
        return (ChangePassDialogLayoutBinding)android.databinding.DataBindingUtil.<ChangePassDialogLayoutBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.change_pass_dialog_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ChangePassDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, using the default component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ChangePassDialogLayoutBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the root view
        // itself.
        return (ChangePassDialogLayoutBinding)android.databinding.DataBindingUtil.<ChangePassDialogLayoutBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.change_pass_dialog_layout, null, false, bindingComponent);
    }
    public static ChangePassDialogLayoutBinding bind(@NonNull android.view.View view) {
        // Uses the default DataBindingComponent.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChangePassDialogLayoutBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from change_pass_dialog_layout.
        return (ChangePassDialogLayoutBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.change_pass_dialog_layout);
    }
}
