/*
 * Gives typed access to the views of the activity_city_card_detail layout and to the
 * CityCardDetailViewModel bound to it. The static inflate methods create the layout and its
 * binding together, while bind attaches to a view that already exists. Both go through
 * DataBindingUtil and fall back to its default component when none is given. A concrete subclass
 * implements setViewModel and supplies every view field through the constructor; the fields never
 * change after that.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardDetailViewModel;

/**
 * Abstract because setViewModel is left to the concrete subclass that DataBindingUtil returns for
 * this layout.
 */
public abstract class ActivityCityCardDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so the binding
   * expects every one of these views to exist in the layout.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView cardLocationTv;

  @NonNull
  public final TextView cardPhoneTv;

  @NonNull
  public final TextView cardWebTv;

  @NonNull
  public final TextView cityCardDescriptionTextView;

  @NonNull
  public final RelativeLayout cityCardFavouriteContainer;

  @NonNull
  public final TextView cityCardSecoundaryTitleTextView;

  @NonNull
  public final RelativeLayout cityCardShareContainer;

  @NonNull
  public final TextView cityCardTitleTextView;

  @NonNull
  public final RelativeLayout cityQuarterContainer;

  @NonNull
  public final TextView cityQuarterLabel;

  @NonNull
  public final TextView cityQuarterTv;

  @NonNull
  public final ImageView favouriteIcon;

  @NonNull
  public final TextView favouriteText;

  @NonNull
  public final LinearLayout locationBtn;

  @NonNull
  public final RelativeLayout openingHoursContainer;

  /**
   * Opening hours use a WebView, unlike the other text fields, so this content is not set through
   * setText.
   */
  @NonNull
  public final WebView openingHoursWv;

  @NonNull
  public final LinearLayout phoneBtn;

  @NonNull
  public final RelativeLayout servicesContainer;

  @NonNull
  public final TextView servicesLabel;

  @NonNull
  public final TextView servicesTv;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final ImageView staticMapImage;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final Toolbar toolbarNews;

  @NonNull
  public final LinearLayout webBtn;

  /**
   * Marked Bindable so changes to the view model reference can be observed. It stays null until
   * setViewModel is called.
   */
  @Bindable
  protected CityCardDetailViewModel mViewModel;

  protected ActivityCityCardDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appBar, TextView cardLocationTv, TextView cardPhoneTv,
      TextView cardWebTv, TextView cityCardDescriptionTextView,
      RelativeLayout cityCardFavouriteContainer, TextView cityCardSecoundaryTitleTextView,
      RelativeLayout cityCardShareContainer, TextView cityCardTitleTextView,
      RelativeLayout cityQuarterContainer, TextView cityQuarterLabel, TextView cityQuarterTv,
      ImageView favouriteIcon, TextView favouriteText, LinearLayout locationBtn,
      RelativeLayout openingHoursContainer, WebView openingHoursWv, LinearLayout phoneBtn,
      RelativeLayout servicesContainer, TextView servicesLabel, TextView servicesTv,
      ImageView shareButton, ImageView shareIcon, TextView shareText, ImageView staticMapImage,
      CollapsingToolbarLayout toolbarLayout, Toolbar toolbarNews, LinearLayout webBtn) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.cardLocationTv = cardLocationTv;
    this.cardPhoneTv = cardPhoneTv;
    this.cardWebTv = cardWebTv;
    this.cityCardDescriptionTextView = cityCardDescriptionTextView;
    this.cityCardFavouriteContainer = cityCardFavouriteContainer;
    this.cityCardSecoundaryTitleTextView = cityCardSecoundaryTitleTextView;
    this.cityCardShareContainer = cityCardShareContainer;
    this.cityCardTitleTextView = cityCardTitleTextView;
    this.cityQuarterContainer = cityQuarterContainer;
    this.cityQuarterLabel = cityQuarterLabel;
    this.cityQuarterTv = cityQuarterTv;
    this.favouriteIcon = favouriteIcon;
    this.favouriteText = favouriteText;
    this.locationBtn = locationBtn;
    this.openingHoursContainer = openingHoursContainer;
    this.openingHoursWv = openingHoursWv;
    this.phoneBtn = phoneBtn;
    this.servicesContainer = servicesContainer;
    this.servicesLabel = servicesLabel;
    this.servicesTv = servicesTv;
    this.shareButton = shareButton;
    this.shareIcon = shareIcon;
    this.shareText = shareText;
    this.staticMapImage = staticMapImage;
    this.toolbarLayout = toolbarLayout;
    this.toolbarNews = toolbarNews;
    this.webBtn = webBtn;
  }

  /**
   * Implemented by the subclass and accepts null.
   */
  public abstract void setViewModel(@Nullable CityCardDetailViewModel viewModel);

  @Nullable
  public CityCardDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast relies on DataBindingUtil returning the binding for this layout id. attachToRoot
    // decides whether the inflated view is added to root.
    return (ActivityCityCardDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_city_card_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the new views.
    return (ActivityCityCardDetailBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_city_card_detail, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated instead of inflating a new one.
   */
  public static ActivityCityCardDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityCardDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Uses the base class's bind, which checks the view against this layout id.
    return (ActivityCityCardDetailBinding)bind(component, view, R.layout.activity_city_card_detail);
  }
}
