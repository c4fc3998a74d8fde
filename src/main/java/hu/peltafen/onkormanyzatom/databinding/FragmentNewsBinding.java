/*
 * Binds the fragment_news layout, a RecyclerView inside a SwipeRefreshLayout, to a NewsViewModel.
 * The static inflate and bind methods are the only ways to get an instance. They call
 * DataBindingUtil with the fragment_news layout id and cast the result. The subclass stores the
 * model from setViewModel in mViewModel, where getViewModel reads it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel;

/**
 * Binding for fragment_news: a refreshable news list.
 */
public abstract class FragmentNewsBinding extends ViewDataBinding {
    /**
     * The news list. The name is kept as newRecyclerView, and the field is final once the
     * constructor has run.
     */
    @NonNull
    public final RecyclerView newRecyclerView;
    /**
     * Refresh wrapper around the list, exposed so callers can control its refreshing state.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds null until setViewModel is called.
     */
    @Bindable
    protected NewsViewModel mViewModel;

    /**
     * The two views arrive positionally after the observable field count that ViewDataBinding
     * needs.
     */
    protected FragmentNewsBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView newRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newRecyclerView = newRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable NewsViewModel viewModel);

    @Nullable
    public NewsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_news under root and adds it to root only when attachToRoot is true.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewsBinding)DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes no parent, so the result is unattached and has no parent layout params.
     */
    @NonNull
    public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewsBinding)DataBindingUtil.<FragmentNewsBinding>inflate(inflater, R.layout.fragment_news, null, false, bindingComponent);
    }
    public static FragmentNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated fragment_news view. The cast assumes that view's binding is this
     * type.
     */
    public static FragmentNewsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNewsBinding)bind(bindingComponent, view, R.layout.fragment_news);
    }
}
