/*
 * Ties radio_question_layout to a QuestionFragmentViewModel, exposing the layout's answerContainer
 * LinearLayout and textView2 as final fields beside the bindable model. The inflate overloads go
 * through DataBindingUtil with the layout id and, when no component is given, the default
 * component. The bind overloads wrap an already inflated view, and every path casts the result to
 * this class. setViewModel is abstract, so storing the model and rebinding come from a subclass.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

public abstract class RadioQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView textView2;

  /**
   * Returned as is by getViewModel, which gives null until a model has been set.
   */
  @Bindable
  protected QuestionFragmentViewModel mViewModel;

  protected RadioQuestionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerContainer, TextView textView2) {
    // The view references come from the subclass, which extracts them from the inflated layout;
    // the fields are final and never replaced afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.answerContainer = answerContainer;
    this.textView2 = textView2;
  }

  public abstract void setViewModel(@Nullable QuestionFragmentViewModel viewModel);

  @Nullable
  public QuestionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RadioQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as returned.
    return (RadioQuestionLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.radio_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RadioQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RadioQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return (RadioQuestionLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.radio_question_layout, null, false, component);
  }

  public static RadioQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RadioQuestionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Unlike inflate, this wraps views that already exist, so the view must come from
    // radio_question_layout for the cast to hold.
    return (RadioQuestionLayoutBinding)bind(component, view, R.layout.radio_question_layout);
  }
}
