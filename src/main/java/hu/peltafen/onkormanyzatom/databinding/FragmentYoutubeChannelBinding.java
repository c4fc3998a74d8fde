/*
 * Binds the fragment_youtube_channel layout to a YoutubeChannelFragmentViewModel. The layout holds
 * a FrameLayout player area with a placeholder ImageView and a play-button ImageView, and a
 * RecyclerView under a SwipeRefreshLayout. A caller obtains the binding from a static inflate or
 * bind method, each of which resolves through DataBindingUtil with the fragment_youtube_channel
 * layout id. The subclass then receives the model through setViewModel, which getViewModel later
 * returns. The five view references are final and set only by the constructor.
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
import android.widget.FrameLayout;
import android.widget.ImageView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel;

/**
 * Binding for fragment_youtube_channel: the player area with its placeholder and play button over
 * the video list.
 */
public abstract class FragmentYoutubeChannelBinding extends ViewDataBinding {
    /**
     * Refresh container for the video list, exposed so callers can start or stop its refreshing
     * indicator.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Image shown in the player area. It is held separately from youtubePlayer so its visibility
     * can be switched on its own.
     */
    @NonNull
    public final ImageView youtubePlaceholder;
    /**
     * Play button image. As an ImageView, it can receive a click listener independent of the
     * placeholder.
     */
    @NonNull
    public final ImageView youtubePlayBtn;
    /**
     * FrameLayout container for the player. Its child content is added at runtime rather than
     * declared here.
     */
    @NonNull
    public final FrameLayout youtubePlayer;
    /**
     * List of channel items, fixed at construction.
     */
    @NonNull
    public final RecyclerView youtubeRecyclerView;
    /**
     * Holds null until setViewModel assigns a model.
     */
    @Bindable
    protected YoutubeChannelFragmentViewModel mViewModel;

    /**
     * The five views arrive in a fixed order after the observable field count, and the subclass
     * must pass them in this sequence.
     */
    protected FragmentYoutubeChannelBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, SwipeRefreshLayout swipeRefreshLayout, ImageView youtubePlaceholder, ImageView youtubePlayBtn, FrameLayout youtubePlayer, RecyclerView youtubeRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.youtubePlaceholder = youtubePlaceholder;
        this.youtubePlayBtn = youtubePlayBtn;
        this.youtubePlayer = youtubePlayer;
        this.youtubeRecyclerView = youtubeRecyclerView;
    }

    public abstract void setViewModel(@Nullable YoutubeChannelFragmentViewModel viewModel);

    @Nullable
    public YoutubeChannelFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_youtube_channel under root, attaching only when attachToRoot is true.
     */
    @NonNull
    public static FragmentYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentYoutubeChannelBinding)DataBindingUtil.<FragmentYoutubeChannelBinding>inflate(inflater, R.layout.fragment_youtube_channel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent and false leave the view unattached and without parent layout params.
     */
    @NonNull
    public static FragmentYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentYoutubeChannelBinding)DataBindingUtil.<FragmentYoutubeChannelBinding>inflate(inflater, R.layout.fragment_youtube_channel, null, false, bindingComponent);
    }
    public static FragmentYoutubeChannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from fragment_youtube_channel. The cast assumes that layout
     * yields this binding type.
     */
    public static FragmentYoutubeChannelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentYoutubeChannelBinding)bind(bindingComponent, view, R.layout.fragment_youtube_channel);
    }
}
