/*
 * Declares the typed binding for first_question_page_layout. It holds a detail TextView, two
 * RelativeLayouts and a second TextView taken from the inflated tree, plus a bound
 * QuestionFinalPageViewModel. Every inflate overload ends in DataBindingUtil.inflate with this
 * layout's resource id, and the shorter ones supply the default binding component. bind wraps an
 * already inflated tree the same way. FirstQuestionPageLayoutBindingImpl supplies the views
 * through the protected constructor and implements setViewModel.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFinalPageViewModel;

public abstract class FirstQuestionPageLayoutBinding extends ViewDataBinding {

  @NonNull
  public final TextView detailText;
  @NonNull
  public final RelativeLayout relativeLayout3;
  @NonNull
  public final RelativeLayout relativeLayout4;
  @NonNull
  public final TextView textView2;
  /**
   * Holds the model last passed to setViewModel. Only the subclass writes it, and it is null until
   * set.
   */
  @Bindable
  protected QuestionFinalPageViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass uses; the
   * subclass passes 2.
   */
  protected FirstQuestionPageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView detailText, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailText = detailText;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.textView2 = textView2;
  }

  @NonNull
  public static FirstQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, LayoutInflater adds the inflated tree to root. With false, root only
   * supplies layout params.
   */
  @NonNull
  public static FirstQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FirstQuestionPageLayoutBinding>inflate(inflater, R.layout.first_question_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FirstQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the inflated tree stands alone.
   */
  @NonNull
  public static FirstQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FirstQuestionPageLayoutBinding>inflate(inflater, R.layout.first_question_page_layout, null, false, component);
  }

  public static FirstQuestionPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result to this binding type, which assumes view was inflated from
   * first_question_page_layout.
   */
  public static FirstQuestionPageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FirstQuestionPageLayoutBinding)bind(component, view, R.layout.first_question_page_layout);
  }

  /**
   * Implementations observe both the model and its description field so that detailText follows
   * them.
   */
  public abstract void setViewModel(@Nullable QuestionFinalPageViewModel viewModel);

  @Nullable
  public QuestionFinalPageViewModel getViewModel() {
    return mViewModel;
  }
}
