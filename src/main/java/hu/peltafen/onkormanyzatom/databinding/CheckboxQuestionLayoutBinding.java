/*
 * Abstract binding for R.layout.checkbox_question_layout. It holds the answerContainer and
 * textView2 views and a bindable QuestionFragmentViewModel. The inflate overloads that take no
 * DataBindingComponent fall back to DataBindingUtil.getDefaultComponent(), and bind wraps an
 * already inflated view. A concrete subclass implements setViewModel, and getViewModel reads back
 * the mViewModel it stores.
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

public abstract class CheckboxQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout answerContainer;

  @NonNull
  public final TextView textView2;

  @Bindable
  protected QuestionFragmentViewModel mViewModel;

  protected CheckboxQuestionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout answerContainer, TextView textView2) {
    // _localFieldCount goes straight to ViewDataBinding and sets how many observables a subclass
    // can register.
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
  public static CheckboxQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckboxQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CheckboxQuestionLayoutBinding>inflate(inflater, R.layout.checkbox_question_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CheckboxQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CheckboxQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return DataBindingUtil.<CheckboxQuestionLayoutBinding>inflate(inflater, R.layout.checkbox_question_layout, null, false, bindingComponent);
  }

  public static CheckboxQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CheckboxQuestionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The result of ViewDataBinding.bind for this layout id is cast to this type.
    return (CheckboxQuestionLayoutBinding)bind(bindingComponent, view, R.layout.checkbox_question_layout);
  }
}
