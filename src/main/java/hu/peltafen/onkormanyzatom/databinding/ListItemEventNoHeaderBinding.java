/*
 * Declares the typed handle for the event row layout without a date header. It holds the eight
 * views of R.layout.list_item_event_no_header, including a divider ImageView, as public final
 * fields, and holds the EventItemViewModel variable. A subclass supplies setViewModel and the work
 * of copying data into the views. The inflate overloads build a new view tree from that layout and
 * the bind overloads attach to a view that already has it; overloads without a
 * DataBindingComponent pass DataBindingUtil's default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel;

public abstract class ListItemEventNoHeaderBinding extends ViewDataBinding {

    // variables
    @Bindable
protected EventItemViewModel mViewModel;

    /**
     * Receives the views already found by the subclass, in this order; _localFieldCount is the
     * number of observable slots the subclass uses.
     */
    protected ListItemEventNoHeaderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.ImageView dividerLine
        , android.widget.TextView eventsItemAddressTextView
        , android.widget.TextView eventsItemNameTextView
        , android.widget.TextView eventsItemTimeTextView
        , android.support.constraint.ConstraintLayout eventsMain
        , android.widget.LinearLayout linearLayout2
        , android.widget.RelativeLayout relativeLayout
        , android.widget.RelativeLayout relativeLayout2
    ) {
        // The superclass constructor runs first and sizes the observer slots before the view
        // fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLine = dividerLine;
        this.eventsItemAddressTextView = eventsItemAddressTextView;
        this.eventsItemNameTextView = eventsItemNameTextView;
        this.eventsItemTimeTextView = eventsItemTimeTextView;
        this.eventsMain = eventsMain;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.relativeLayout2 = relativeLayout2;
    }
    /**
     * Implementations store the view model, register it for change notices and schedule a rebind.
     */
    public abstract void setViewModel(@Nullable EventItemViewModel ViewModel);
    @Nullable
    public EventItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemEventNoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; otherwise behaves the same as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEventNoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root; when false, root only
        // supplies layout parameters, as LayoutInflater does.
        return (ListItemEventNoHeaderBinding)android.databinding.DataBindingUtil.<ListItemEventNoHeaderBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_event_no_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemEventNoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEventNoHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching.
        return (ListItemEventNoHeaderBinding)android.databinding.DataBindingUtil.<ListItemEventNoHeaderBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_event_no_header, null, false, bindingComponent);
    }
    public static ListItemEventNoHeaderBinding bind(@NonNull android.view.View view) {
        // Binds to a view that already holds this layout, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEventNoHeaderBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of list_item_event_no_header; the result is cast to this type.
        return (ListItemEventNoHeaderBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_event_no_header);
    }

    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.ImageView dividerLine;
    @NonNull
    public final android.widget.TextView eventsItemAddressTextView;
    @NonNull
    public final android.widget.TextView eventsItemNameTextView;
    @NonNull
    public final android.widget.TextView eventsItemTimeTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout eventsMain;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
}
