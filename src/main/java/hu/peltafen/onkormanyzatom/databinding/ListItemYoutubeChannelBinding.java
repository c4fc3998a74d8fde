/*
 * Ties the YouTube channel list row layout to a YoutubeItemViewModel. It keeps the row's five
 * views as final fields and the current model in a bindable field. Every static inflate and bind
 * overload ends in DataBindingUtil with R.layout.list_item_youtube_channel, and those taking no
 * component pass DataBindingUtil.getDefaultComponent(). The result is cast to this class, so
 * callers inflate or bind first and then hand over the model through setViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel;

public abstract class ListItemYoutubeChannelBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemCreated;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final ConstraintLayout publicationsItemMain;

  @NonNull
  public final ImageView youtubePlayBtn;

  /**
   * Set through setViewModel and read back by getViewModel, which returns null until a model has
   * been given.
   */
  @Bindable
  protected YoutubeItemViewModel mViewModel;

  protected ListItemYoutubeChannelBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView itemCreated, ImageView itemImage, TextView itemTitle,
      ConstraintLayout publicationsItemMain, ImageView youtubePlayBtn) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes its table of observed objects;
    // the concrete subclass passes three.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCreated = itemCreated;
    this.itemImage = itemImage;
    this.itemTitle = itemTitle;
    this.publicationsItemMain = publicationsItemMain;
    this.youtubePlayBtn = youtubePlayBtn;
  }

  /**
   * A null model is allowed; in the implementation every read is null-guarded, so the next rebind
   * empties the texts and drops the row's click listener.
   */
  public abstract void setViewModel(@Nullable YoutubeItemViewModel viewModel);

  @Nullable
  public YoutubeItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ListItemYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // When attachToRoot is true and root is non-null, the inflated row is added to root as well as
    // returned.
    return (ListItemYoutubeChannelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_youtube_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemYoutubeChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the row comes back detached and the caller must add it to a
    // container.
    return (ListItemYoutubeChannelBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_youtube_channel, null, false, component);
  }

  public static ListItemYoutubeChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ListItemYoutubeChannelBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from list_item_youtube_channel instead of inflating a new one,
    // so the cast only holds for that layout.
    return (ListItemYoutubeChannelBinding)bind(component, view, R.layout.list_item_youtube_channel);
  }
}
