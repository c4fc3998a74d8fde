/*
 * Declares the typed handle for the event row layout that has a date header. It holds the nine
 * views of R.layout.list_item_event as public final fields and holds the EventItemViewModel
 * variable; a subclass supplies setViewModel and the work of copying data into the views. The
 * inflate overloads build a new view tree from that layout, and the bind overloads attach to a
 * view that already has it. Overloads without a DataBindingComponent pass DataBindingUtil's
 * default component, and every result is DataBindingUtil's binding cast to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel;

public abstract class ListItemEventBinding extends ViewDataBinding {

    // variables
    @Bindable
protected EventItemViewModel mViewModel;

    /**
     * Receives the views already found by the subclass, in this order; _localFieldCount is the
     * number of observable slots the subclass uses.
     */
    protected ListItemEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.TextView eventsHeaderDateTextView
        , android.widget.TextView eventsItemAddressTextView
        , android.widget.TextView eventsItemNameTextView
        , android.widget.TextView eventsItemTimeTextView
        , android.support.constraint.ConstraintLayout eventsMain
        , android.widget.LinearLayout headerContainerLl
        , android.widget.LinearLayout linearLayout2
        , android.widget.RelativeLayout relativeLayout
        , android.widget.RelativeLayout relativeLayout2
    ) {
        // The superclass constructor runs first and sizes the observer slots from _localFieldCount
        // before the view fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.eventsHeaderDateTextView = eventsHeaderDateTextView;
        this.eventsItemAddressTextView = eventsItemAddressTextView;
        this.eventsItemNameTextView = eventsItemNameTextView;
        this.eventsItemTimeTextView = eventsItemTimeTextView;
        this.eventsMain = eventsMain;
        this.headerContainerLl = headerContainerLl;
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
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; otherwise behaves the same as the
        // four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the inflated row is added to root; when false, root is used
        // only to compute layout parameters, as LayoutInflater does.
        return (ListItemEventBinding)android.databinding.DataBindingUtil.<ListItemEventBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the row gets no layout parameters from a
        // parent here.
        return (ListItemEventBinding)android.databinding.DataBindingUtil.<ListItemEventBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_event, null, false, bindingComponent);
    }
    /**
     * Binds to a view that already holds this layout, using the default component.
     */
    public static ListItemEventBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemEventBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The view must be the root of list_item_event; the result is cast to this type.
        return (ListItemEventBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_event);
    }

    /**
     * Each view field is set once in the constructor and never reassigned.
     */
    @NonNull
    public final android.widget.TextView eventsHeaderDateTextView;
    @NonNull
    public final android.widget.TextView eventsItemAddressTextView;
    @NonNull
    public final android.widget.TextView eventsItemNameTextView;
    @NonNull
    public final android.widget.TextView eventsItemTimeTextView;
    @NonNull
    public final android.support.constraint.ConstraintLayout eventsMain;
    @NonNull
    public final android.widget.LinearLayout headerContainerLl;
    @NonNull
    public final android.widget.LinearLayout linearLayout2;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout;
    @NonNull
    public final android.widget.RelativeLayout relativeLayout2;
}
