/*
 * Abstract binding for R.layout.dialog_action_layout. It exposes the dialog's title and detail
 * texts, OK and cancel TextViews, a Guideline and a plain View, plus a bindable DialogViewModel.
 * The inflate overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(),
 * and the ones without a root inflate unattached. bind wraps a view that is already inflated. A
 * concrete subclass implements setViewModel, and getViewModel returns whatever that subclass
 * stored in mViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

public abstract class DialogActionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvDialogDetail;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final Guideline vertical50PercentGuideline;

  @NonNull
  public final View view;

  @Bindable
  protected DialogViewModel mViewModel;

  protected DialogActionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnCancel, TextView btnOk, TextView tvDialogDetail,
      TextView tvDialogTitle, Guideline vertical50PercentGuideline, View view) {
    // _localFieldCount goes unchanged to ViewDataBinding and sets how many observables a subclass
    // may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvDialogDetail = tvDialogDetail;
    this.tvDialogTitle = tvDialogTitle;
    this.vertical50PercentGuideline = vertical50PercentGuideline;
    this.view = view;
  }

  public abstract void setViewModel(@Nullable DialogViewModel viewModel);

  @Nullable
  public DialogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved at call time, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogActionLayoutBinding>inflate(inflater, R.layout.dialog_action_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogActionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is passed and nothing is attached, so the caller must place the returned root view
    // itself.
    return DataBindingUtil.<DialogActionLayoutBinding>inflate(inflater, R.layout.dialog_action_layout, null, false, bindingComponent);
  }

  public static DialogActionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogActionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (DialogActionLayoutBinding)bind(bindingComponent, view, R.layout.dialog_action_layout);
  }
}
