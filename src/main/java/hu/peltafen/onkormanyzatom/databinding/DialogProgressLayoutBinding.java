/*
 * Holds the progress dialog's spinner and title views together with a nullable
 * ProgressDialogViewModel, with static factories that inflate dialog_progress_layout or bind to a
 * view already inflated from it. Each factory hands the layout id to the data-binding library and
 * casts the result to this type. After construction only the view model changes, through the
 * abstract setter.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.ProgressDialogViewModel;

/**
 * Binding for dialog_progress_layout: a spinner and the progress title.
 */
public abstract class DialogProgressLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView progressTitle;
    @Bindable
    protected ProgressDialogViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass tracks; the
     * two views are already located.
     */
    protected DialogProgressLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ProgressBar progressBar, TextView progressTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.progressTitle = progressTitle;
    }

    public abstract void setViewModel(@Nullable ProgressDialogViewModel viewModel);

    @Nullable
    public ProgressDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the layout is added to root; with false, root supplies only layout
     * parameters.
     */
    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogProgressLayoutBinding)DataBindingUtil.<DialogProgressLayoutBinding>inflate(inflater, R.layout.dialog_progress_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent the root view stays detached, and the caller has to place it.
     */
    @NonNull
    public static DialogProgressLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogProgressLayoutBinding)DataBindingUtil.<DialogProgressLayoutBinding>inflate(inflater, R.layout.dialog_progress_layout, null, false, bindingComponent);
    }
    public static DialogProgressLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on the view having been inflated from dialog_progress_layout.
     */
    public static DialogProgressLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogProgressLayoutBinding)bind(bindingComponent, view, R.layout.dialog_progress_layout);
    }
}
