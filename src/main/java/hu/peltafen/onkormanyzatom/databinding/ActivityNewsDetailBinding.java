/*
 * Declares the binding for the news detail layout: twenty view references taken from the inflated
 * tree, plus a bindable NewsDetailViewModel that a concrete subclass stores and applies through
 * setViewModel. The static inflate methods build the views from activity_news_detail and return
 * the binding. bind instead wraps a view tree that already exists. Variants without a
 * DataBindingComponent pass DataBindingUtil's default component.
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
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel;

/**
 * Abstract because setViewModel has no body here; DataBindingUtil returns the concrete subclass.
 */
public abstract class ActivityNewsDetailBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor; being non-null relies on the subclass
     * passing views that exist in the layout.
     */
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator indicator;
    @NonNull
    public final NestedScrollView nestedScrollview;
    @NonNull
    public final TextView newsArticleTopTextView;
    @NonNull
    public final TextView newsCreatedTextView;
    @NonNull
    public final ImageView newsDetailImageView;
    @NonNull
    public final TextView newsDetailTextView;
    @NonNull
    public final TextView newsHeadlineTextView;
    @NonNull
    public final LinearLayout newsPageViewContainer;
    @NonNull
    public final Button newsStartArAppBtn;
    @NonNull
    public final TextView newsTitleTextView;
    @NonNull
    public final LinearLayout newsVideoStreamContainer;
    @NonNull
    public final FrameLayout newsYoutubeContainer;
    @NonNull
    public final LinearLayout newsYoutubeContainerLayout;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TextView publicationsVideoDataTrafficTextView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;
    @NonNull
    public final Toolbar toolbarNews;
    @NonNull
    public final WebView videoWebView;
    /**
     * Protected so the subclass can store the value its setter receives; it stays null until
     * setViewModel is called.
     */
    @Bindable
    protected NewsDetailViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass will
     * register, and the views must arrive in exactly this parameter order.
     */
    protected ActivityNewsDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , com.viewpagerindicator.CirclePageIndicator indicator
        , NestedScrollView nestedScrollview
        , TextView newsArticleTopTextView
        , TextView newsCreatedTextView
        , ImageView newsDetailImageView
        , TextView newsDetailTextView
        , TextView newsHeadlineTextView
        , LinearLayout newsPageViewContainer
        , Button newsStartArAppBtn
        , TextView newsTitleTextView
        , LinearLayout newsVideoStreamContainer
        , FrameLayout newsYoutubeContainer
        , LinearLayout newsYoutubeContainerLayout
        , ViewPager pager
        , TextView publicationsVideoDataTrafficTextView
        , ImageView shareButton
        , CollapsingToolbarLayout toolbarLayout
        , Toolbar toolbarNews
        , WebView videoWebView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.indicator = indicator;
        this.nestedScrollview = nestedScrollview;
        this.newsArticleTopTextView = newsArticleTopTextView;
        this.newsCreatedTextView = newsCreatedTextView;
        this.newsDetailImageView = newsDetailImageView;
        this.newsDetailTextView = newsDetailTextView;
        this.newsHeadlineTextView = newsHeadlineTextView;
        this.newsPageViewContainer = newsPageViewContainer;
        this.newsStartArAppBtn = newsStartArAppBtn;
        this.newsTitleTextView = newsTitleTextView;
        this.newsVideoStreamContainer = newsVideoStreamContainer;
        this.newsYoutubeContainer = newsYoutubeContainer;
        this.newsYoutubeContainerLayout = newsYoutubeContainerLayout;
        this.pager = pager;
        this.publicationsVideoDataTrafficTextView = publicationsVideoDataTrafficTextView;
        this.shareButton = shareButton;
        this.toolbarLayout = toolbarLayout;
        this.toolbarNews = toolbarNews;
        this.videoWebView = videoWebView;
    }

    @Nullable
    public NewsDetailViewModel getViewModel() {
        // Returns the view model last stored by the subclass, or null if none was set.
        return mViewModel;
    }

    /**
     * The implementation stores the value in mViewModel and arranges for the views to be refreshed
     * from it.
     */
    public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailBinding)DataBindingUtil.inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_news_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityNewsDetailBinding)DataBindingUtil.inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.activity_news_detail, null, false, bindingComponent);
    }
    /**
     * For a view tree already inflated from activity_news_detail, using the default component.
     */
    public static ActivityNewsDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps the existing views for this layout and returns the binding cast to this type.
        return (ActivityNewsDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.activity_news_detail);
    }
}
