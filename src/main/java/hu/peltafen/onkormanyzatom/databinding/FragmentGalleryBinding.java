/*
 * Gives typed access to the two views of the fragment_gallery layout and to the GalleryViewModel
 * bound to them. Callers get an instance only through the static inflate or bind methods. Each of
 * these goes through DataBindingUtil and casts the result to this type. The concrete subclass then
 * receives the model through setViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.GalleryViewModel;

/**
 * Binding for fragment_gallery: the title and the image grid.
 */
public abstract class FragmentGalleryBinding extends ViewDataBinding {
    /**
     * Final and assigned once in the constructor, so the reference stays the same for the life of
     * the binding.
     */
    @NonNull
    public final RecyclerView galleryRecycler;
    @NonNull
    public final TextView galleryTitle;
    /**
     * Read by getViewModel and by binding expressions; it holds null until setViewModel has run.
     */
    @Bindable
    protected GalleryViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
     * straight to ViewDataBinding. The view arguments must come in the same order the subclass
     * passes them.
     */
    protected FragmentGalleryBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, RecyclerView galleryRecycler, TextView galleryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.galleryRecycler = galleryRecycler;
        this.galleryTitle = galleryTitle;
    }

    public abstract void setViewModel(@Nullable GalleryViewModel viewModel);

    @Nullable
    public GalleryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_gallery under root. If attachToRoot is false, the parent only supplies
     * layout params and the caller must add the view itself.
     */
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGalleryBinding)DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and false, so the returned view has no parent layout params and is not
     * attached anywhere.
     */
    @NonNull
    public static FragmentGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGalleryBinding)DataBindingUtil.<FragmentGalleryBinding>inflate(inflater, R.layout.fragment_gallery, null, false, bindingComponent);
    }
    public static FragmentGalleryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view that was already inflated from fragment_gallery instead of inflating a new one.
     * The cast relies on that layout producing this binding type.
     */
    public static FragmentGalleryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentGalleryBinding)bind(bindingComponent, view, R.layout.fragment_gallery);
    }
}
