/*
 * Declares the binding for the fragment_video_stream layout, holding a bindable
 * VideoStreamViewModel reference. Every static inflate and bind helper passes that layout id to
 * DataBindingUtil, using the default binding component when none is given. A concrete subclass
 * supplies setViewModel.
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

public abstract class FragmentVideoStreamBinding extends ViewDataBinding {

    @NonNull
    public static FragmentVideoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_video_stream, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVideoStreamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVideoStreamBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so no parent layout params are applied to the
        // root.
        return DataBindingUtil.inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.fragment_video_stream, null, false, bindingComponent);
    }
    public static FragmentVideoStreamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVideoStreamBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Gets the binding for a view already inflated from this layout.
        return (FragmentVideoStreamBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.fragment_video_stream);
    }

    /**
     * _localFieldCount is how many observable slots the subclass registers.
     */
    protected FragmentVideoStreamBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel viewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel getViewModel() {
        return mViewModel;
    }

    @Bindable
    protected hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel mViewModel;
}
