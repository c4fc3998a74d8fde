/*
 * Base type of the binding for the sliding_images layout, holding its one ImageView and the
 * SlidingImagesViewModel variable. All static inflate and bind overloads end in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.sliding_images. The overloads
 * without a DataBindingComponent pass the default component. They return the instance the data
 * binding library creates for that layout, and that instance implements setViewModel.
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

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.SlidingImagesViewModel;

/**
 * Binding for sliding_images: one page of an image pager.
 */
public abstract class SlidingImagesBinding extends ViewDataBinding {
    @NonNull
    public final ImageView slidingImage;
    /**
     * Written by the subclass's setViewModel and only read back by getViewModel here; it stays
     * null until a view model is set.
     */
    @Bindable
    protected SlidingImagesViewModel mViewModel;

    protected SlidingImagesBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ImageView slidingImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.slidingImage = slidingImage;
    }

    public abstract void setViewModel(@Nullable SlidingImagesViewModel viewModel);

    @Nullable
    public SlidingImagesViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static SlidingImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it.
        return (SlidingImagesBinding)DataBindingUtil.<SlidingImagesBinding>inflate(inflater, R.layout.sliding_images, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SlidingImagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SlidingImagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Same as the overload above with no parent, so the root view gets no parent layout params
        // until it is added somewhere.
        return (SlidingImagesBinding)DataBindingUtil.<SlidingImagesBinding>inflate(inflater, R.layout.sliding_images, null, false, bindingComponent);
    }
    public static SlidingImagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static SlidingImagesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated instead of inflating one; the view must be the
        // root of a sliding_images layout.
        return (SlidingImagesBinding)bind(bindingComponent, view, R.layout.sliding_images);
    }
}
