/*
 * Declares the typed binding for the fragment_events layout: it holds an EventsViewModel variable
 * and exposes six views (text views, a RecyclerView, a LinearLayout and a SwipeRefreshLayout) as
 * final fields set once in the constructor. Callers get an instance from the static inflate and
 * bind factories, which all go through DataBindingUtil, the component-less ones using its default
 * component. setViewModel is left to a subclass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.event.EventsViewModel;

public abstract class FragmentEventsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected EventsViewModel mViewModel;
    // views
    @NonNull
    public final TextView eventAllEvents;
    @NonNull
    public final TextView eventMyEvents;
    @NonNull
    public final RecyclerView eventsRecyclerView;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView noOwnEventsLabelTv;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * The view arguments arrive in the order the subclass takes them from its bindings array, and
     * each is stored once and never reassigned.
     */
    protected FragmentEventsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView eventAllEvents
        , TextView eventMyEvents
        , RecyclerView eventsRecyclerView
        , LinearLayout linearLayout
        , TextView noOwnEventsLabelTv
        , SwipeRefreshLayout swipeRefreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventAllEvents = eventAllEvents;
        this.eventMyEvents = eventMyEvents;
        this.eventsRecyclerView = eventsRecyclerView;
        this.linearLayout = linearLayout;
        this.noOwnEventsLabelTv = noOwnEventsLabelTv;
        this.swipeRefreshLayout = swipeRefreshLayout;

    }
    /**
     * Abstract; the concrete binding decides how a new view-model is tracked and applied to the
     * views.
     */
    public abstract void setViewModel(@Nullable EventsViewModel ViewModel);
    @Nullable
    public EventsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; when attachToRoot is true, the inflated
        // view is added to root.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentEventsBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_events, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return android.databinding.DataBindingUtil.<FragmentEventsBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_events, null, false, bindingComponent);
    }
    public static FragmentEventsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentEventsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes view is the root of a fragment_events layout; a binding for another
        // layout fails with ClassCastException.
        return (FragmentEventsBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_events);
    }
}
