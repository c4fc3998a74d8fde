/*
 * Declares the binding for the list_item_news_left_detail layout. It holds the seven views the
 * layout exposes and the NewsItemViewModel they display, while setViewModel is left to a concrete
 * subclass. The static inflate overloads create the layout through DataBindingUtil, and the bind
 * overloads attach to a view already inflated from it. Overloads without a DataBindingComponent
 * pass the default component.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel;

public abstract class ListItemNewsLeftDetailBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected NewsItemViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView bottomImageView;
    @NonNull
    public final android.widget.LinearLayout mainView;
    @NonNull
    public final android.widget.TextView newsDateText;
    @NonNull
    public final android.widget.ImageView newsItemPlaceholderRight;
    @NonNull
    public final android.widget.TextView newsMainText;
    @NonNull
    public final android.widget.TextView newsSecondaryText;
    @NonNull
    public final android.widget.HorizontalScrollView scrollViewRight;

    /**
     * _localFieldCount tells the base class how many observable objects the subclass may register.
     * The views come in already located in the inflated layout and are kept in final fields.
     */
    protected ListItemNewsLeftDetailBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView bottomImageView
        , android.widget.LinearLayout mainView
        , android.widget.TextView newsDateText
        , android.widget.ImageView newsItemPlaceholderRight
        , android.widget.TextView newsMainText
        , android.widget.TextView newsSecondaryText
        , android.widget.HorizontalScrollView scrollViewRight
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomImageView = bottomImageView;
        this.mainView = mainView;
        this.newsDateText = newsDateText;
        this.newsItemPlaceholderRight = newsItemPlaceholderRight;
        this.newsMainText = newsMainText;
        this.newsSecondaryText = newsSecondaryText;
        this.scrollViewRight = scrollViewRight;
    }
    /**
     * Abstract here; a subclass decides how a new model reaches mViewModel and the views.
     */
    public abstract void setViewModel(@Nullable NewsItemViewModel viewModel);

    @Nullable
    public NewsItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ListItemNewsLeftDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNewsLeftDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemNewsLeftDetailBinding)android.databinding.DataBindingUtil.<ListItemNewsLeftDetailBinding>inflate(inflater, R.layout.list_item_news_left_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ListItemNewsLeftDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNewsLeftDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemNewsLeftDetailBinding)android.databinding.DataBindingUtil.<ListItemNewsLeftDetailBinding>inflate(inflater, R.layout.list_item_news_left_detail, null, false, bindingComponent);
    }
    public static ListItemNewsLeftDetailBinding bind(@NonNull android.view.View view) {
        // Uses the default component, as the inflate overloads without one do.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNewsLeftDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells DataBindingUtil which binding to build for the view, and the result
        // is cast to this type.
        return (ListItemNewsLeftDetailBinding)bind(bindingComponent, view, R.layout.list_item_news_left_detail);
    }
}
