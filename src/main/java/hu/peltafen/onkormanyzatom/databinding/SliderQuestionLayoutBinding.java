/*
 * Ties slider_question_layout to a QuestionFragmentViewModel, holding the layout's SeekBar and
 * four TextViews as final fields next to the bindable model. All inflate overloads resolve to
 * DataBindingUtil.inflate with the layout id and either the caller's component or the default one.
 * The bind overloads wrap views that already exist. In each case the result is cast to this class,
 * and the abstract setViewModel leaves storing the model and rebinding to a subclass.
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
import android.widget.SeekBar;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionFragmentViewModel;

public abstract class SliderQuestionLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar seekbarAnser;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * Returned as is by getViewModel, which gives null before any model is set.
   */
  @Bindable
  protected QuestionFragmentViewModel mViewModel;

  protected SliderQuestionLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SeekBar seekbarAnser, TextView textView, TextView textView2,
      TextView textView3, TextView textView4) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarAnser = seekbarAnser;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  public abstract void setViewModel(@Nullable QuestionFragmentViewModel viewModel);

  @Nullable
  public QuestionFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SliderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as well
    // as returned.
    return (SliderQuestionLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.slider_question_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SliderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used here, so adapters supplied through a custom
    // DataBindingComponent apply only through the overloads that take one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SliderQuestionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the view comes back detached and the caller must add it.
    return (SliderQuestionLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.slider_question_layout, null, false, component);
  }

  public static SliderQuestionLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SliderQuestionLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps an existing view, so the cast only holds for a view inflated from
    // slider_question_layout.
    return (SliderQuestionLayoutBinding)bind(component, view, R.layout.slider_question_layout);
  }
}
