/*
 * Declares the binding for the list_item_message layout. It holds the six views the layout exposes
 * and the MessageItemViewModel they show, and leaves setViewModel to the subclass, which does the
 * updating. Its static inflate and bind methods go through DataBindingUtil, which builds the
 * concrete binding for R.layout.list_item_message. The overloads without a DataBindingComponent
 * pass the default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.messages.MessageItemViewModel;

public abstract class ListItemMessageBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected MessageItemViewModel mViewModel;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.TextView itemDescription;
    @NonNull
    public final android.widget.ImageView itemImage;
    @NonNull
    public final android.support.constraint.ConstraintLayout itemMain;
    @NonNull
    public final android.widget.TextView itemSent;
    @NonNull
    public final android.widget.TextView itemTitle;

    /**
     * _localFieldCount is how many observable objects the subclass can register. The six views
     * arrive already located in the inflated layout and are kept in final fields.
     */
    protected ListItemMessageBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout containerLayout
        , android.widget.TextView itemDescription
        , android.widget.ImageView itemImage
        , android.support.constraint.ConstraintLayout itemMain
        , android.widget.TextView itemSent
        , android.widget.TextView itemTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.itemDescription = itemDescription;
        this.itemImage = itemImage;
        this.itemMain = itemMain;
        this.itemSent = itemSent;
        this.itemTitle = itemTitle;
    }
    /**
     * Abstract here; the implementation stores the model in mViewModel, marks it dirty and
     * requests a rebind.
     */
    public abstract void setViewModel(@Nullable MessageItemViewModel viewModel);

    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemMessageBinding)android.databinding.DataBindingUtil.<ListItemMessageBinding>inflate(inflater, R.layout.list_item_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemMessageBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemMessageBinding)android.databinding.DataBindingUtil.<ListItemMessageBinding>inflate(inflater, R.layout.list_item_message, null, false, bindingComponent);
    }
    /**
     * Binds to a view already inflated from list_item_message instead of inflating a new one.
     */
    public static ListItemMessageBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemMessageBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Looks up the binding by the list_item_message layout id, so the view should come from
        // that layout before the cast.
        return (ListItemMessageBinding)bind(bindingComponent, view, R.layout.list_item_message);
    }
}
