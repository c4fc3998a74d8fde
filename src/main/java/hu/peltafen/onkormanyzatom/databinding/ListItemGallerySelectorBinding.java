/*
 * Holds typed references to the gallery selector row's container and title view, plus its
 * ItemGallerySelectorViewModel. Static factories inflate R.layout.list_item_gallery_selector or
 * attach to a copy of it that already exists. All factories go through DataBindingUtil and fall
 * back to the default binding component when none is passed. Data reaches the row through
 * setViewModel, which the concrete subclass implements.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.ItemGallerySelectorViewModel;

public abstract class ListItemGallerySelectorBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout containerRl;
    @NonNull
    public final TextView itemTitle;
    /**
     * Only the subclass's setViewModel both stores this and schedules a rebind. Writing the field
     * directly leaves the views unchanged.
     */
    @Bindable
    protected ItemGallerySelectorViewModel mViewModel;

    /**
     * _localFieldCount is the number of slots the subclass observes; it passes 1, for the view
     * model.
     */
    protected ListItemGallerySelectorBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout containerRl, TextView itemTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerRl = containerRl;
        this.itemTitle = itemTitle;
    }

    @Nullable
    public ItemGallerySelectorViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable ItemGallerySelectorViewModel viewModel);

    @NonNull
    public static ListItemGallerySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGallerySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, the parent only supplies layout params, and the caller adds the
        // view.
        return (ListItemGallerySelectorBinding)DataBindingUtil.<ListItemGallerySelectorBinding>inflate(inflater, R.layout.list_item_gallery_selector, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemGallerySelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemGallerySelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, layout params on the row's root element are not applied until a
        // container adds the view.
        return (ListItemGallerySelectorBinding)DataBindingUtil.<ListItemGallerySelectorBinding>inflate(inflater, R.layout.list_item_gallery_selector, null, false, bindingComponent);
    }
    public static ListItemGallerySelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ListItemGallerySelectorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated list_item_gallery_selector layout, because the
        // lookup uses that layout id.
        return (ListItemGallerySelectorBinding)bind(bindingComponent, view, R.layout.list_item_gallery_selector);
    }
}
