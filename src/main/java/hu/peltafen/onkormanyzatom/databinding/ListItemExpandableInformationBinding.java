/*
 * Holds typed references to the views of the expandable information row and to the row's view
 * model. Static factories either inflate R.layout.list_item_expandable_information or attach to a
 * copy of it that is already inflated. Every factory goes through DataBindingUtil and uses the
 * default binding component when none is passed. The concrete subclass supplies setViewModel and
 * the logic that copies view-model values into these views. Callers read the views from here and
 * push data only through setViewModel.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.ExView;
import hu.peltafen.onkormanyzatom.viewmodel.information.InformationExpandableViewModel;

import uk.co.deanwild.flowtextview.FlowTextView;

public abstract class ListItemExpandableInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView eventsItemTimeTextView;
    @NonNull
    public final ExView expandableRl;
    @NonNull
    public final FlowTextView flowTextView;
    @NonNull
    public final RelativeLayout header;
    @NonNull
    public final ImageView image;
    @NonNull
    public final RelativeLayout mainView;
    @NonNull
    public final ImageView openArrow;
    @NonNull
    public final TextView upperText;
    /**
     * Read this through getViewModel. Only the subclass's setViewModel both stores it and
     * registers an observer and schedules a rebind, so assigning the field directly leaves the
     * views unchanged.
     */
    @Bindable
    protected InformationExpandableViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass tracks. The
     * view arguments must arrive in the same order the subclass takes them from its mapped view
     * array.
     */
    protected ListItemExpandableInformationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView bottomText, TextView eventsItemTimeTextView, ExView expandableRl, FlowTextView flowTextView, RelativeLayout header, ImageView image, RelativeLayout mainView, ImageView openArrow, TextView upperText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomText = bottomText;
        this.eventsItemTimeTextView = eventsItemTimeTextView;
        this.expandableRl = expandableRl;
        this.flowTextView = flowTextView;
        this.header = header;
        this.image = image;
        this.mainView = mainView;
        this.openArrow = openArrow;
        this.upperText = upperText;
    }

    @Nullable
    public InformationExpandableViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable InformationExpandableViewModel viewModel);

    @NonNull
    public static ListItemExpandableInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent is used only to resolve the row's layout params, and
        // the caller adds the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemExpandableInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ListItemExpandableInformationBinding)DataBindingUtil.<ListItemExpandableInformationBinding>inflate(inflater, R.layout.list_item_expandable_information, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemExpandableInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemExpandableInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so layout params declared on the row's root element are not applied
        // until some container adds the view.
        return (ListItemExpandableInformationBinding)DataBindingUtil.<ListItemExpandableInformationBinding>inflate(inflater, R.layout.list_item_expandable_information, null, false, bindingComponent);
    }
    public static ListItemExpandableInformationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemExpandableInformationBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated list_item_expandable_information layout,
        // because the binding is looked up by that layout id.
        return (ListItemExpandableInformationBinding)bind(bindingComponent, view, R.layout.list_item_expandable_information);
    }
}
