/*
 * Declares the public face of the right-side news row binding: seven non-null view references, the
 * bindable view model field, and static factories that inflate or attach the
 * list_item_news_right_detail layout. Subclasses supply setViewModel. Every inflate and bind
 * overload without a component passes the library's default component and ends in DataBindingUtil,
 * whose result is cast to this type.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public abstract class ListItemNewsRightDetailBinding extends android.databinding.ViewDataBinding {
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
     * Kept here so getViewModel can return it; only subclasses write it, inside setViewModel.
     */
    @Bindable
    protected hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observer slots to reserve; the views arrive
     * already resolved from the layout and are stored as given.
     */
    protected ListItemNewsRightDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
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
     * The subclass in this document registers the model for change events, marks it dirty and
     * schedules a rebind.
     */
    public abstract void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel viewModel);
    @Nullable
    public hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * With attachToRoot false the parent only supplies layout parameters and the returned root is
     * not added to it.
     */
    @NonNull
    public static ListItemNewsRightDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNewsRightDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemNewsRightDetailBinding)android.databinding.DataBindingUtil.<ListItemNewsRightDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_news_right_detail, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller has to add the root view to a
     * container itself.
     */
    @NonNull
    public static ListItemNewsRightDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ListItemNewsRightDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemNewsRightDetailBinding)android.databinding.DataBindingUtil.<ListItemNewsRightDetailBinding>inflate(inflater, hu.peltafen.onkormanyzatom.R.layout.list_item_news_right_detail, null, false, bindingComponent);
    }
    /**
     * Binds to an already inflated view of this layout instead of inflating a new one; the cast
     * assumes the view came from list_item_news_right_detail.
     */
    public static ListItemNewsRightDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ListItemNewsRightDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ListItemNewsRightDetailBinding)bind(bindingComponent, view, hu.peltafen.onkormanyzatom.R.layout.list_item_news_right_detail);
    }
}
