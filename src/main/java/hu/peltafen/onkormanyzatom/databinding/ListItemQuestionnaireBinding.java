/*
 * Declares the typed view holder for the questionnaire list row layout. It exposes the row's
 * header date text, item text, header container and two layout views as final fields, and it keeps
 * the bound QuestionnaireItemViewModel. Callers get an instance through the static inflate or bind
 * factories, which all use the same layout resource and fall back to the default binding component
 * when none is given. A concrete subclass supplies setViewModel and performs the view updates.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.questionnaire.QuestionnaireItemViewModel;

public abstract class ListItemQuestionnaireBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventsHeaderDateTextView;

  @NonNull
  public final TextView eventsItemTimeTextView;

  @NonNull
  public final RelativeLayout headerContainerLl;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Holds the view model most recently stored by the subclass's setViewModel; getViewModel returns
   * this field as is, so it is null until a model has been set.
   */
  @Bindable
  protected QuestionnaireItemViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass registers listeners in and goes straight to ViewDataBinding.
   */
  protected ListItemQuestionnaireBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView eventsHeaderDateTextView, TextView eventsItemTimeTextView,
      RelativeLayout headerContainerLl, LinearLayout linearLayout2, RelativeLayout relativeLayout,
      RelativeLayout relativeLayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsHeaderDateTextView = eventsHeaderDateTextView;
    this.eventsItemTimeTextView = eventsItemTimeTextView;
    this.headerContainerLl = headerContainerLl;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.relativeLayout2 = relativeLayout2;
  }

  public abstract void setViewModel(@Nullable QuestionnaireItemViewModel viewModel);

  @Nullable
  public QuestionnaireItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so every inflate overload produces the same row layout; only the
   * parent, attach flag and binding component differ between them.
   */
  @NonNull
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListItemQuestionnaireBinding>inflate(inflater, R.layout.list_item_questionnaire, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemQuestionnaireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and attachToRoot false, so the row is inflated without being attached to
    // any container.
    return DataBindingUtil.<ListItemQuestionnaireBinding>inflate(inflater, R.layout.list_item_questionnaire, null, false, component);
  }

  public static ListItemQuestionnaireBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemQuestionnaireBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view that was already inflated from this layout; the cast depends on
    // ViewDataBinding.bind returning the binding type registered for list_item_questionnaire.
    return (ListItemQuestionnaireBinding)bind(component, view, R.layout.list_item_questionnaire);
  }
}
