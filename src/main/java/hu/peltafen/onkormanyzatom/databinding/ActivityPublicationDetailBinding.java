/*
 * Exposes the views of the publication detail screen as final typed fields and holds the
 * PublicationDetailViewModel that drives them. Each static inflate and bind method ends in
 * DataBindingUtil.inflate or ViewDataBinding.bind with R.layout.activity_publication_detail, and
 * the result is cast to this type. A subclass passes the looked-up views into the protected
 * constructor and implements setViewModel, which is what fills mViewModel. A caller gets an
 * instance from one of the factories and then calls setViewModel. After that, getViewModel returns
 * the same object until a new one is set.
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.viewpagerindicator.CirclePageIndicator;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationDetailViewModel;

/**
 * Every view field is final and marked non-null, so each one must be supplied at construction and
 * can never be swapped later.
 */
public abstract class ActivityPublicationDetailBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final Button button2;

    @NonNull
    public final CirclePageIndicator indicator;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TextView publicationsArticleTopTextView;

    @NonNull
    public final TextView publicationsCreatedTextView;

    @NonNull
    public final ImageView publicationsDetailImageView;

    @NonNull
    public final TextView publicationsDetailTextView;

    @NonNull
    public final TextView publicationsHeadlineTextView;

    @NonNull
    public final LinearLayout publicationsPageViewContainer;

    @NonNull
    public final TextView publicationsTitleTextView;

    @NonNull
    public final TextView publicationsVideoDataTrafficTextView;

    @NonNull
    public final FrameLayout publicationsYoutubeContainer;

    @NonNull
    public final LinearLayout publicationsYoutubeContainerLayout;

    @NonNull
    public final ImageView shareButton;

    @NonNull
    public final Button startArAppBtn;

    @NonNull
    public final Toolbar toolbarDetail;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @Bindable
    protected PublicationDetailViewModel mViewModel;

    /**
     * localFieldCount goes to the base binding as the number of observed objects the subclass will
     * register. Each view argument must be non-null to honour the field annotations.
     */
    protected ActivityPublicationDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                               AppBarLayout appBar, Button button2, CirclePageIndicator indicator, NestedScrollView nestedScrollview,
                                               ViewPager pager, TextView publicationsArticleTopTextView, TextView publicationsCreatedTextView,
                                               ImageView publicationsDetailImageView, TextView publicationsDetailTextView, TextView publicationsHeadlineTextView,
                                               LinearLayout publicationsPageViewContainer, TextView publicationsTitleTextView, TextView publicationsVideoDataTrafficTextView,
                                               FrameLayout publicationsYoutubeContainer, LinearLayout publicationsYoutubeContainerLayout, ImageView shareButton, Button startArAppBtn, Toolbar toolbarDetail,
                                               CollapsingToolbarLayout toolbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.button2 = button2;
        this.indicator = indicator;
        this.nestedScrollview = nestedScrollview;
        this.pager = pager;
        this.publicationsArticleTopTextView = publicationsArticleTopTextView;
        this.publicationsCreatedTextView = publicationsCreatedTextView;
        this.publicationsDetailImageView = publicationsDetailImageView;
        this.publicationsDetailTextView = publicationsDetailTextView;
        this.publicationsHeadlineTextView = publicationsHeadlineTextView;
        this.publicationsPageViewContainer = publicationsPageViewContainer;
        this.publicationsTitleTextView = publicationsTitleTextView;
        this.publicationsVideoDataTrafficTextView = publicationsVideoDataTrafficTextView;
        this.publicationsYoutubeContainer = publicationsYoutubeContainer;
        this.publicationsYoutubeContainerLayout = publicationsYoutubeContainerLayout;
        this.shareButton = shareButton;
        this.startArAppBtn = startArAppBtn;
        this.toolbarDetail = toolbarDetail;
        this.toolbarLayout = toolbarLayout;
    }

    /**
     * In the implementation shown, this stores the model and schedules a rebind. Passing null is
     * allowed and leaves the bound texts null.
     */
    public abstract void setViewModel(@Nullable PublicationDetailViewModel viewModel);

    @Nullable
    public PublicationDetailViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. When attachToRoot is true, the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityPublicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflation that has a parent ends here. The parent is still used for layout params even
     * when attachToRoot is false.
     */
    @NonNull
    public static ActivityPublicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<ActivityPublicationDetailBinding>inflate(inflater, R.layout.activity_publication_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root view is detached from any container.
     */
    @NonNull
    public static ActivityPublicationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPublicationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // A null parent and false attach mean the caller must add the root view to a hierarchy
        // itself.
        return DataBindingUtil.<ActivityPublicationDetailBinding>inflate(inflater, R.layout.activity_publication_detail, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component.
     */
    public static ActivityPublicationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the view's layout is activity_publication_detail.
     */
    public static ActivityPublicationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ActivityPublicationDetailBinding) bind(component, view, R.layout.activity_publication_detail);
    }
}
