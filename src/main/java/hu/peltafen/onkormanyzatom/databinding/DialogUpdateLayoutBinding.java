/*
 * Holds the views of the update dialog and a nullable DialogViewModel, with static factories that
 * inflate dialog_update_layout or bind to a view already inflated from it. All factory paths give
 * that layout id to the data-binding library and cast the result to this type. The view references
 * are final; only the view model changes, through the abstract setter, and getViewModel reads it
 * back.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

/**
 * Binding for dialog_update_layout: static texts, Update and Later.
 */
public abstract class DialogUpdateLayoutBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final TextView tvDialogDetail;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final View view;
    @Bindable
    protected DialogViewModel mViewModel;

    /**
     * The views come in already located; _localFieldCount tells the base class how many observable
     * slots to keep.
     */
    protected DialogUpdateLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvDialogDetail, TextView tvDialogTitle, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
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

    /**
     * With attachToRoot false, root gives only layout parameters, and the caller adds the returned
     * view.
     */
    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogUpdateLayoutBinding)DataBindingUtil.<DialogUpdateLayoutBinding>inflate(inflater, R.layout.dialog_update_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the inflated root is detached until the caller places it.
     */
    @NonNull
    public static DialogUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogUpdateLayoutBinding)DataBindingUtil.<DialogUpdateLayoutBinding>inflate(inflater, R.layout.dialog_update_layout, null, false, bindingComponent);
    }
    public static DialogUpdateLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from dialog_update_layout for the cast to this type to
     * hold.
     */
    public static DialogUpdateLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogUpdateLayoutBinding)bind(bindingComponent, view, R.layout.dialog_update_layout);
    }
}
