/*
 * Declares the typed view holder for the information sub-item row layout. It exposes the title
 * text, a FlowTextView for the description, the header, the root container, the open arrow image
 * and the sub-item container as final fields, and it keeps the bound InformationSubItemViewModel.
 * Static inflate and bind factories all resolve to list_item_sub_information and use the default
 * binding component unless one is passed. A concrete subclass implements setViewModel and the view
 * updates.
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
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel;

import uk.co.deanwild.flowtextview.FlowTextView;

public abstract class ListItemSubInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView eventsItemTimeTextView;

  @NonNull
  public final FlowTextView flowTextView;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final ConstraintLayout mainView;

  @NonNull
  public final ImageView openArrow;

  @NonNull
  public final ConstraintLayout subItemContainer;

  /**
   * Holds the view model most recently stored by the subclass's setViewModel; getViewModel returns
   * this field, so it is null before any model has been set.
   */
  @Bindable
  protected InformationSubItemViewModel mViewModel;

  /**
   * Receives views already located by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable slots the subclass uses.
   */
  protected ListItemSubInformationBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView eventsItemTimeTextView, FlowTextView flowTextView,
      ConstraintLayout header, ConstraintLayout mainView, ImageView openArrow,
      ConstraintLayout subItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eventsItemTimeTextView = eventsItemTimeTextView;
    this.flowTextView = flowTextView;
    this.header = header;
    this.mainView = mainView;
    this.openArrow = openArrow;
    this.subItemContainer = subItemContainer;
  }

  public abstract void setViewModel(@Nullable InformationSubItemViewModel viewModel);

  @Nullable
  public InformationSubItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemSubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Every inflate overload uses the same layout id; the overloads differ only in parent, attach
    // flag and binding component.
    return DataBindingUtil.<ListItemSubInformationBinding>inflate(inflater, R.layout.list_item_sub_information, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemSubInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSubInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, leaving the row detached.
    return DataBindingUtil.<ListItemSubInformationBinding>inflate(inflater, R.layout.list_item_sub_information, null, false, component);
  }

  public static ListItemSubInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemSubInformationBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the cast depends on the binding registered
    // for list_item_sub_information.
    return (ListItemSubInformationBinding)bind(component, view, R.layout.list_item_sub_information);
  }
}
