/*
 * Declares the typed view holder for the list_item_news_top layout: nine public final view
 * references set once by the constructor, plus a protected NewsItemViewModel slot that is written
 * only through the abstract setViewModel. Callers get an instance from the static inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind, which wraps a view
 * that is already inflated. ListItemNewsTopBindingImpl supplies the logic that pushes view model
 * values into these views.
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
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel;

public abstract class ListItemNewsTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView newsDateTextTop;

  @NonNull
  public final ImageView newsHeaderImageViewRight;

  @NonNull
  public final LinearLayout newsItem;

  @NonNull
  public final ImageView newsItemPlaceholderRight;

  @NonNull
  public final TextView newsMainTextTop;

  @NonNull
  public final TextView newsSecondaryTextTop;

  @NonNull
  public final ConstraintLayout maskImage;

  @NonNull
  public final HorizontalScrollView scrollViewTop;

  @NonNull
  public final ImageView swipeIcon;

  /**
   * Read by getViewModel; it stays null until setViewModel is called, so getViewModel returns null
   * before then.
   */
  @Bindable
  protected NewsItemViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for change
   * listeners. The views arrive already located by the subclass, and not in the order of the field
   * declarations.
   */
  protected ListItemNewsTopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout maskImage, TextView newsDateTextTop,
      ImageView newsHeaderImageViewRight, LinearLayout newsItem, ImageView newsItemPlaceholderRight,
      TextView newsMainTextTop, TextView newsSecondaryTextTop, HorizontalScrollView scrollViewTop,
      ImageView swipeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.maskImage = maskImage;
    this.newsDateTextTop = newsDateTextTop;
    this.newsHeaderImageViewRight = newsHeaderImageViewRight;
    this.newsItem = newsItem;
    this.newsItemPlaceholderRight = newsItemPlaceholderRight;
    this.newsMainTextTop = newsMainTextTop;
    this.newsSecondaryTextTop = newsSecondaryTextTop;
    this.scrollViewTop = scrollViewTop;
    this.swipeIcon = swipeIcon;
  }

  public abstract void setViewModel(@Nullable NewsItemViewModel viewModel);

  @Nullable
  public NewsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Falls back to DataBindingUtil's default component. With attachToRoot false, the root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static ListItemNewsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNewsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListItemNewsTopBinding>inflate(inflater, R.layout.list_item_news_top, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and without attaching, so the root view gets no layout parameters
   * from a parent and the caller must add it.
   */
  @NonNull
  public static ListItemNewsTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemNewsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ListItemNewsTopBinding>inflate(inflater, R.layout.list_item_news_top, null, false, component);
  }

  public static ListItemNewsTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of a list_item_news_top layout, because the result of the base bind
   * is cast without a check.
   */
  public static ListItemNewsTopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ListItemNewsTopBinding)bind(component, view, R.layout.list_item_news_top);
  }
}
