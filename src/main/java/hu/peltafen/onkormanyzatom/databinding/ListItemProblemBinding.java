/*
 * Declares the typed holder for the list_item_problem layout: four public final view references
 * set once in the constructor, and a protected ProblemItemViewModel slot written only through the
 * abstract setViewModel. The static inflate overloads create the layout through DataBindingUtil
 * and substitute the default component when none is given. bind wraps a view that is already
 * inflated.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemItemViewModel;

public abstract class ListItemProblemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final TextView errorItemMessage;

  @NonNull
  public final TextView errorItemTitle;

  @NonNull
  public final ConstraintLayout publicationsItemMain;

  /**
   * Null until setViewModel runs; getViewModel returns it as is.
   */
  @Bindable
  protected ProblemItemViewModel mViewModel;

  /**
   * The views come in already located by the subclass; _localFieldCount sets how many observable
   * slots the base class tracks.
   */
  protected ListItemProblemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView errorImage, TextView errorItemMessage,
      TextView errorItemTitle, ConstraintLayout publicationsItemMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorImage = errorImage;
    this.errorItemMessage = errorItemMessage;
    this.errorItemTitle = errorItemTitle;
    this.publicationsItemMain = publicationsItemMain;
  }

  public abstract void setViewModel(@Nullable ProblemItemViewModel viewModel);

  @Nullable
  public ProblemItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListItemProblemBinding>inflate(inflater, R.layout.list_item_problem, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListItemProblemBinding>inflate(inflater, R.layout.list_item_problem, null, false, component);
  }

  public static ListItemProblemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a list_item_problem layout, because the base bind's result is
   * cast without a check.
   */
  public static ListItemProblemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ListItemProblemBinding)bind(component, view, R.layout.list_item_problem);
  }
}
