/*
 * Binds a NewsDetailViewModel onto the news detail screen. It sets the texts from the model's
 * News, the visibility of the image pager, video stream and YouTube containers, the toolbar title,
 * the share click handler and the AR button's visibility. Setters and observable callbacks never
 * touch views directly: they set bits in mDirtyFlags under the object's lock and ask for a rebind.
 * executeBindings later takes and clears those bits, reads only the members whose bits are set,
 * re-registers listeners on the observables it read, and writes only the affected views. Bits 0x80
 * (everything) and 0x20 (view model) sit in every mask, so either one refreshes all views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel;

public class ActivityNewsDetailBindingImpl extends ActivityNewsDetailBinding  {

    /**
     * No included layouts, so mapBindings is given null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression, mapped from their resource id to their
        // slot in the bindings array. Slots 13 to 20 follow the root in slot 0 and the twelve
        // bound views in slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 13);
        sViewsWithIds.put(R.id.toolbar_news, 14);
        sViewsWithIds.put(R.id.nested_scrollview, 15);
        sViewsWithIds.put(R.id.pager, 16);
        sViewsWithIds.put(R.id.indicator, 17);
        sViewsWithIds.put(R.id.publications_video_data_traffic_textView, 18);
        sViewsWithIds.put(R.id.newsYoutubeContainer, 19);
        sViewsWithIds.put(R.id.video_web_view, 20);
    }
    /**
     * Root view in slot 0; the shown code reads it only in the constructor, to clear its tag.
     */
    @NonNull
    private final android.support.design.widget.CoordinatorLayout mboundView0;

    /**
     * mapBindings walks the inflated tree once and fills an array of 21 views, which the private
     * constructor unpacks by index; 21 is the highest slot, 20, plus one.
     */
    public ActivityNewsDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 reserves the observable registration slots 0 to 5 that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 6
            , (android.support.design.widget.AppBarLayout) bindings[13]
            , (com.viewpagerindicator.CirclePageIndicator) bindings[17]
            , (android.support.v4.widget.NestedScrollView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v4.view.ViewPager) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[14]
            , (android.webkit.WebView) bindings[20]
            );
        this.mboundView0 = (android.support.design.widget.CoordinatorLayout) bindings[0];
        // Clears the tags on the root and the twelve bound views once mapBindings has located
        // them; the id-only views in slots 13 to 20 are not touched.
        this.mboundView0.setTag(null);
        this.newsArticleTopTextView.setTag(null);
        this.newsCreatedTextView.setTag(null);
        this.newsDetailImageView.setTag(null);
        this.newsDetailTextView.setTag(null);
        this.newsHeadlineTextView.setTag(null);
        this.newsPageViewContainer.setTag(null);
        this.newsStartArAppBtn.setTag(null);
        this.newsTitleTextView.setTag(null);
        this.newsVideoStreamContainer.setTag(null);
        this.newsYoutubeContainerLayout.setTag(null);
        this.shareButton.setTag(null);
        this.toolbarLayout.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass fills all views even before a view model is
        // set. With a null view model the texts become null and the three container visibilities
        // 0, which equals View.VISIBLE.
        invalidateAll();
    }

    /**
     * Replaces, rather than ORs into, the flags with bit 0x80 alone. Every mask tested in
     * executeBindings contains 0x80, so the next pass rewrites all views. Example: dirtyFlags 0x80
     * & 0xa1 is non-zero, so even the toolbar title is refreshed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is set, that is between a change notification and
     * the next executeBindings pass.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4, the same id setViewModel announces through
     * notifyPropertyChanged. Any other id returns false to tell the caller it was not applied; an
     * object under id 4 that is not a NewsDetailViewModel fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((NewsDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsDetailViewModel ViewModel) {
        // Slot 5 moves the change listener from the old view model to the new one (null just drops
        // it), so later notifications from it arrive in onFieldChange case 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so swapping the view model refreshes every view on the
            // rebind requested below.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Routes a change from the observable registered under slot localFieldId to that member's
     * handler. These slot numbers must match the updateRegistration calls in setViewModel and
     * executeBindings. A true result means a dirty bit was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelYoutubePlayerVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelImagesPagerVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelStreamVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelNews((hu.peltafen.onkormanyzatom.model.News) object, fieldId);
            case 5 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the catch-all property id, sets bit 0x1; other property ids return false and
     * cause no rebind. The three visibility handlers below apply the same rule to bits 0x2, 0x4
     * and 0x8.
     */
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelYoutubePlayerVisiblity(android.databinding.ObservableInt ViewModelYoutubePlayerVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImagesPagerVisiblity(android.databinding.ObservableInt ViewModelImagesPagerVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreamVisiblity(android.databinding.ObservableInt ViewModelStreamVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * News reports two kinds of change. fieldId 0 sets bit 0x10, which falls in mask 0xb0 and so
     * refreshes the texts, the AR button and the image.
     */
    private boolean onChangeViewModelNews(hu.peltafen.onkormanyzatom.model.News ViewModelNews, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel ViewModel, int fieldId) {
        // A catch-all change on the view model sets the same bit as setViewModel, so all views are
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change reported while views are
        // being written sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsTitle = null;
        android.view.View.OnClickListener viewModelOnShareBtnClick = null;
        // Read once into a local so every read in this pass comes from the same view model.
        hu.peltafen.onkormanyzatom.viewmodel.news.NewsDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelNewsHeadline = null;
        int viewModelNewsArViewVISIBLEViewGONE = 0;
        android.databinding.ObservableInt viewModelYoutubePlayerVisiblity = null;
        java.lang.String viewModelNewsArticleTop = null;
        boolean viewModelNewsAr = false;
        java.lang.String viewModelNewsGetImageUrl = null;
        java.lang.String viewModelDateFormatted = null;
        java.lang.String viewModelTitleGet = null;
        int viewModelYoutubePlayerVisiblityGet = 0;
        int viewModelImagesPagerVisiblityGet = 0;
        hu.peltafen.onkormanyzatom.model.News viewModelNews = null;
        java.lang.String viewModelNewsArticle = null;
        android.databinding.ObservableInt viewModelImagesPagerVisiblity = null;
        android.databinding.ObservableInt viewModelStreamVisiblity = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        int viewModelStreamVisiblityGet = 0;

        // 0xff covers bits 0 to 7; with none of them set, nothing is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is 0x80 (everything) | 0x20 (view model) | 0x1 (title): the title is re-read
            // when it, the view model or everything changed.
            if ((dirtyFlags & 0xa1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Registers the current title observable under slot 0, replacing any earlier
                    // one. With a null view model this passes null, so nothing is observed and the
                    // title stays null.
                    updateRegistration(0, viewModelTitle);

                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.youtubePlayerVisiblity
                        viewModelYoutubePlayerVisiblity = viewModel.youtubePlayerVisiblity;
                    }
                    updateRegistration(1, viewModelYoutubePlayerVisiblity);

                    if (viewModelYoutubePlayerVisiblity != null) {
                        // read viewModel.youtubePlayerVisiblity.get()
                        viewModelYoutubePlayerVisiblityGet = viewModelYoutubePlayerVisiblity.get();
                    }
            }
            // 0xa0 has no observable bit of its own: the share listener and the formatted date
            // come from plain method calls. They are re-read only when the view model is replaced,
            // reports a catch-all change, or everything is invalidated.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.onShareBtnClick()
                        viewModelOnShareBtnClick = viewModel.onShareBtnClick();
                        // read viewModel.getDateFormatted()
                        viewModelDateFormatted = viewModel.getDateFormatted();
                    }
            }
            if ((dirtyFlags & 0xa4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imagesPagerVisiblity
                        viewModelImagesPagerVisiblity = viewModel.imagesPagerVisiblity;
                    }
                    updateRegistration(2, viewModelImagesPagerVisiblity);

                    if (viewModelImagesPagerVisiblity != null) {
                        // read viewModel.imagesPagerVisiblity.get()
                        viewModelImagesPagerVisiblityGet = viewModelImagesPagerVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.streamVisiblity
                        viewModelStreamVisiblity = viewModel.streamVisiblity;
                    }
                    updateRegistration(3, viewModelStreamVisiblity);

                    if (viewModelStreamVisiblity != null) {
                        // read viewModel.streamVisiblity.get()
                        viewModelStreamVisiblityGet = viewModelStreamVisiblity.get();
                    }
            }
            // 0xf0 adds bit 0x40 to the news mask. A property-3 change on News enters this block,
            // fails the inner 0xb0 test, and only re-reads the image URL.
            if ((dirtyFlags & 0xf0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.news
                        viewModelNews = viewModel.news;
                    }
                    // News itself is observed under slot 4, so its notifications reach
                    // onChangeViewModelNews.
                    updateRegistration(4, viewModelNews);


                    // With a null news the texts stay null and ar stays false, so the AR button
                    // gets View.GONE.
                    if ((dirtyFlags & 0xb0L) != 0) {

                            if (viewModelNews != null) {
                                // read viewModel.news.article
                                viewModelNewsArticle = viewModelNews.article;
                                // read viewModel.news.title
                                viewModelNewsTitle = viewModelNews.title;
                                // read viewModel.news.headline
                                viewModelNewsHeadline = viewModelNews.headline;
                                // read viewModel.news.article_top
                                viewModelNewsArticleTop = viewModelNews.article_top;
                                // read viewModel.news.ar
                                viewModelNewsAr = viewModelNews.ar;
                            }
                        if ((dirtyFlags & 0xb0L) != 0) {
                            if (viewModelNewsAr) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }


                        // read viewModel.news.ar ? View.VISIBLE : View.GONE
                        viewModelNewsArViewVISIBLEViewGONE = ((viewModelNewsAr) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // Read outside the 0xb0 test so that a property-3 change, bit 0x40 alone,
                    // still refreshes the URL.
                    if (viewModelNews != null) {
                        // read viewModel.news.getImageUrl()
                        viewModelNewsGetImageUrl = viewModelNews.getImageUrl();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view is written only with a value read
        // in this pass; otherwise the local would still hold its default null or 0.
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsArticleTopTextView, viewModelNewsArticleTop);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsDetailTextView, viewModelNewsArticle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsHeadlineTextView, viewModelNewsHeadline);
            this.newsStartArAppBtn.setVisibility(viewModelNewsArViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsTitleTextView, viewModelNewsTitle);
        }
        // The date and the share listener are written together because both come only from the
        // view model, under mask 0xa0.
        if ((dirtyFlags & 0xa0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsCreatedTextView, viewModelDateFormatted);
            this.shareButton.setOnClickListener(viewModelOnShareBtnClick);
        }
        // Example: News property 3 changes and dirtyFlags is 0x40. 0x40 & 0xb0 is 0, so the texts
        // are left alone, while 0x40 & 0xf0 is non-zero, so News.newsImg gets the detail image
        // view and the re-read URL.
        if ((dirtyFlags & 0xf0L) != 0) {

            hu.peltafen.onkormanyzatom.model.News.newsImg(this.newsDetailImageView, viewModelNewsGetImageUrl);
        }
        // The ObservableInt value goes to setVisibility as is. An unread or null observable leaves
        // 0, which is View.VISIBLE.
        if ((dirtyFlags & 0xa4L) != 0) {

            this.newsPageViewContainer.setVisibility(viewModelImagesPagerVisiblityGet);
        }
        if ((dirtyFlags & 0xa8L) != 0) {

            this.newsVideoStreamContainer.setVisibility(viewModelStreamVisiblityGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.newsYoutubeContainerLayout.setVisibility(viewModelYoutubePlayerVisiblityGet);
        }
        // The collapsing toolbar's title comes from viewModel.title, while news.title goes to
        // newsTitleTextView.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.toolbarLayout.setTitle(viewModelTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.youtubePlayerVisiblity
        flag 2 (0x4L): viewModel.imagesPagerVisiblity
        flag 3 (0x8L): viewModel.streamVisiblity
        flag 4 (0x10L): viewModel.news
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.news (field 3)
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.news.ar == false
        flag 9 (0x200L): viewModel.news.ar == true
    flag mapping end*/
}
