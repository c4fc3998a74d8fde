/*
 * Declares the base binding for one gallery image item. It holds the container view and the bound
 * ItemGalleryViewModel, and its static methods either inflate item_gallery_image or bind an
 * existing view, always returning a subclass instance created through DataBindingUtil.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.ItemGalleryViewModel;

/**
 * Binding for item_gallery_image: one square gallery cell.
 */
public abstract class ItemGalleryImageBinding extends ViewDataBinding {
    /**
     * Root RelativeLayout of the item, passed in by the subclass constructor.
     */
    @NonNull
    public final RelativeLayout galleryImageContainer;
    /**
     * Written only by the subclass setViewModel; it stays null until a view model is set.
     */
    @Bindable
    protected ItemGalleryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots that the subclass tracks.
     */
    protected ItemGalleryImageBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RelativeLayout galleryImageContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryImageContainer = galleryImageContainer;
    }

    /**
     * Implemented by the subclass, which also registers for the view model's changes and schedules
     * a rebind.
     */
    public abstract void setViewModel(@Nullable ItemGalleryViewModel viewModel);

    @Nullable
    public ItemGalleryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and delegates to the four-argument form.
     */
    @NonNull
    public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGalleryImageBinding)DataBindingUtil.<ItemGalleryImageBinding>inflate(inflater, R.layout.item_gallery_image, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemGalleryImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the caller must attach the root view itself.
        return (ItemGalleryImageBinding)DataBindingUtil.<ItemGalleryImageBinding>inflate(inflater, R.layout.item_gallery_image, null, false, bindingComponent);
    }
    public static ItemGalleryImageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from item_gallery_image, found by that layout id, instead of
     * inflating a new one.
     */
    public static ItemGalleryImageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ItemGalleryImageBinding)bind(bindingComponent, view, R.layout.item_gallery_image);
    }
}
