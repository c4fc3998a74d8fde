/*
 * Declares the typed binding for final_question_page_layout. It holds three RelativeLayout views
 * and a TextView taken from the inflated tree, plus the QuestionFinalPageViewModel it is bound to.
 * Every static inflate and bind method passes this layout's resource id to DataBindingUtil or
 * ViewDataBinding.bind. The shorter overloads supply the library's default binding component.
 * FinalQuestionPageLayoutBindingImpl fills the fields through the protected constructor and
 * implements setViewModel.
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

public abstract class FinalQuestionPageLayoutBinding extends ViewDataBinding {

  
    @NonNull
    public final RelativeLayout relativeLayout3;
  
    @NonNull
    public final RelativeLayout relativeLayout4;
  
    @NonNull
    public final RelativeLayout relativeLayout5;
  
    @NonNull
    public final TextView textView2;
  

  /**
   * Holds the model last given to setViewModel. Only the subclass writes it and getViewModel only
   * reads it, so it is null until a model is set.
   */
  @Bindable
  protected QuestionFinalPageViewModel mViewModel;

  /**
   * Receives views already located in the inflated tree. _localFieldCount is the number of
   * observable slots the subclass will register, and it goes straight to ViewDataBinding.
   */
  protected FinalQuestionPageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, RelativeLayout relativeLayout5,
      TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind. Null is accepted and clears
   * whatever the layout took from the previous model.
   */
  public abstract void setViewModel(@Nullable QuestionFinalPageViewModel viewModel);

  @Nullable
  public QuestionFinalPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates using the library's default binding component. When attachToRoot is true,
   * LayoutInflater adds the new tree to root.
   */
  @NonNull
  public static FinalQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinalQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FinalQuestionPageLayoutBinding>inflate(inflater, R.layout.final_question_page_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the tree is attached nowhere and gets no container layout params.
   */
  @NonNull
  public static FinalQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinalQuestionPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<FinalQuestionPageLayoutBinding>inflate(inflater, R.layout.final_question_page_layout, null, false, component);
  }

  /**
   * The result is cast to this type, which assumes view was inflated from
   * final_question_page_layout.
   */
  public static FinalQuestionPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FinalQuestionPageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (FinalQuestionPageLayoutBinding)bind(component, view, R.layout.final_question_page_layout);
  }
}
