/*
 * Declares the binding for the council dialog layout. It holds the five text views of that layout
 * as public fields and the current DialogCouncilViewModel, leaving setViewModel to a subclass. The
 * static inflate and bind methods all end in DataBindingUtil or ViewDataBinding's bind with the
 * dialog_council_layout resource. The overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent().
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

import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogCouncilViewModel;

public abstract class DialogCouncilLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvDialogAccept;
    @NonNull
    public final TextView tvDialogDetail;
    @NonNull
    public final TextView tvDialogTitle;
    @Bindable
    protected DialogCouncilViewModel mViewModel;

    /**
     * Takes the views as already found rather than looking them up; _localFieldCount goes to
     * ViewDataBinding as the number of observable objects the subclass tracks.
     */
    protected DialogCouncilLayoutBinding(DataBindingComponent _bindingComponent, View _root,
                               int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvDialogAccept,
                               TextView tvDialogDetail, TextView tvDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvDialogAccept = tvDialogAccept;
        this.tvDialogDetail = tvDialogDetail;
        this.tvDialogTitle = tvDialogTitle;
    }

    /**
     * Subclass contract for storing the view model; the annotation allows null.
     */
    public abstract void setViewModel(@Nullable DialogCouncilViewModel viewModel);

    @Nullable
    public DialogCouncilViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot decides whether the inflated root is added to root; with a null root the view
     * is inflated without a parent for its layout params.
     */
    @NonNull
    public static DialogCouncilLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCouncilLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCouncilLayoutBinding)DataBindingUtil.<DialogCouncilLayoutBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_council_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCouncilLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so the caller places the root view itself.
     */
    @NonNull
    public static DialogCouncilLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCouncilLayoutBinding)DataBindingUtil.<DialogCouncilLayoutBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.dialog_council_layout, null, false, bindingComponent);
    }
    public static DialogCouncilLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Expects view to be the root of an inflated dialog_council_layout; the result is cast to this
     * type.
     */
    public static DialogCouncilLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogCouncilLayoutBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.dialog_council_layout);
    }
}
