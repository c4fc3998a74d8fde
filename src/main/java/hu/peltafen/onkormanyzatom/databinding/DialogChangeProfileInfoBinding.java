/*
 * Holds the views of the profile-edit dialog layout and a nullable ProfileDialogViewModel, and
 * offers static factories that either inflate dialog_change_profile_info or attach to a view
 * already inflated from it. Every factory path passes that layout id to DataBindingUtil or
 * ViewDataBinding.bind and casts the result back to this type. The view fields are fixed at
 * construction, and only the view model changes afterwards, through the abstract setter.
 * getViewModel returns whatever that setter last stored in mViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDialogViewModel;

/**
 * Binding for dialog_change_profile_info: one editable profile field with OK and Cancel.
 */
public abstract class DialogChangeProfileInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final TextView btnOk;
    @NonNull
    public final EditText profileInfoEt;
    @NonNull
    public final TextInputLayout profileInfoTil;
    @NonNull
    public final TextView tvDialogTitle;
    @NonNull
    public final View view;
    @NonNull
    public final View view2;
    @Bindable
    protected ProfileDialogViewModel mViewModel;

    /**
     * The view arguments arrive already located in the inflated tree; _localFieldCount tells the
     * base class how many observable slots the subclass will track.
     */
    protected DialogChangeProfileInfoBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, TextView btnCancel, TextView btnOk, EditText profileInfoEt, TextInputLayout profileInfoTil, TextView tvDialogTitle, View view, View view2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.profileInfoEt = profileInfoEt;
        this.profileInfoTil = profileInfoTil;
        this.tvDialogTitle = tvDialogTitle;
        this.view = view;
        this.view2 = view2;
    }

    /**
     * Abstract: the subclass decides how a new view model is stored and bound, and the annotation
     * allows null.
     */
    public abstract void setViewModel(@Nullable ProfileDialogViewModel viewModel);

    @Nullable
    public ProfileDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent; with attachToRoot true the layout is added to root,
     * otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (DialogChangeProfileInfoBinding)DataBindingUtil.<DialogChangeProfileInfoBinding>inflate(inflater, R.layout.dialog_change_profile_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the returned root is detached, and the caller must add it somewhere.
     */
    @NonNull
    public static DialogChangeProfileInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (DialogChangeProfileInfoBinding)DataBindingUtil.<DialogChangeProfileInfoBinding>inflate(inflater, R.layout.dialog_change_profile_info, null, false, bindingComponent);
    }
    public static DialogChangeProfileInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from dialog_change_profile_info, because the library picks
     * the binding class by that layout id and the cast assumes it matches.
     */
    public static DialogChangeProfileInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DialogChangeProfileInfoBinding)bind(bindingComponent, view, R.layout.dialog_change_profile_info);
    }
}
