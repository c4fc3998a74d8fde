/*
 * Binds the fragment_messages layout, a SwipeRefreshLayout with a RecyclerView, to a
 * MessagesViewModel. Instances come from the static inflate or bind methods. The overloads without
 * a component argument fill in DataBindingUtil's default component and delegate to the ones with
 * it. After creation, the subclass's setViewModel supplies the model that getViewModel then
 * returns.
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
import hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel;

/**
 * Binding for fragment_messages: a refreshable message list.
 */
public abstract class FragmentMessagesBinding extends ViewDataBinding {
    /**
     * List view for messages. It is set once in the constructor and never reassigned.
     */
    @NonNull
    public final RecyclerView messagesRecyclerView;
    /**
     * Refresh container around the list, kept so callers can drive its refreshing state directly.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Holds null until setViewModel stores a model.
     */
    @Bindable
    protected MessagesViewModel mViewModel;

    /**
     * Passes the observable field count to ViewDataBinding, then keeps the two views in the order
     * the subclass supplies them.
     */
    protected FragmentMessagesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView messagesRecyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messagesRecyclerView = messagesRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public abstract void setViewModel(@Nullable MessagesViewModel viewModel);

    @Nullable
    public MessagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_messages. With attachToRoot false, root only provides layout params and
     * the caller must add the view.
     */
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessagesBinding)DataBindingUtil.<FragmentMessagesBinding>inflate(inflater, R.layout.fragment_messages, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses a null parent and false, so the view is detached and has no parent layout params.
     */
    @NonNull
    public static FragmentMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessagesBinding)DataBindingUtil.<FragmentMessagesBinding>inflate(inflater, R.layout.fragment_messages, null, false, bindingComponent);
    }
    public static FragmentMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Attaches the binding to an already inflated fragment_messages view. The cast expects that
     * layout's binding type.
     */
    public static FragmentMessagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMessagesBinding)bind(bindingComponent, view, R.layout.fragment_messages);
    }
}
