/*
 * Drives the right-side news row from a NewsItemViewModel, with the same flow as the left row but
 * its own view order. Construction looks up seven views, resets their tags and marks the row fully
 * dirty. Change events from four observed objects arrive in onFieldChange and set bits in
 * mDirtyFlags. executeBindings consumes those bits, reading only the model values whose bits are
 * set and writing only the views they feed. All access to mDirtyFlags is synchronized on the
 * instance because it is written from notifications and read by the rebind.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemNewsRightDetailBindingImpl extends ListItemNewsRightDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Every bit is on at first; invalidateAll in the constructor then sets it to 0x20 alone, and
     * that bit is in each mask, so the first pass writes all seven views.
     */
    private long mDirtyFlags = -1L;

    public ListItemNewsRightDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array that mapBindings returns has one entry per bound view, seven in all.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNewsRightDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observer slots are reserved. Positions differ from the left row: here
        // scrollViewRight is at 1 and bottomImageView at 2, while mainView stays at 0.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[1]
            );
        // All seven tags are nulled before the first bind, and the root view is then tagged with
        // this binding.
        this.bottomImageView.setTag(null);
        this.mainView.setTag(null);
        this.newsDateText.setTag(null);
        this.newsItemPlaceholderRight.setTag(null);
        this.newsMainText.setTag(null);
        this.newsSecondaryText.setTag(null);
        this.scrollViewRight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites pending bits with 0x20 instead of adding to them, which is enough because every
     * per-view mask contains 0x20.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a rebind is still outstanding.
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
     * Only id 4 is accepted; for other ids the method reports false so the caller knows the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 3 now watches the new model instead of the previous one; bit 0x8 then forces every view
     * group to refresh. A null model leaves every view with its empty default on the next pass.
     */
    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel ViewModel) {
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * The slot number is the one given to updateRegistration for that object; its handler decides
     * which bit to set, and a true result tells the library to rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewsItem((hu.peltafen.onkormanyzatom.model.News) object, fieldId);
            case 1 :
                return onChangeViewModelScrollTrigger((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Two field ids count: 0 (any change on the News object) sets 0x1, and 3 sets 0x10, which only
     * the image mask 0x39 contains. Any other id returns false and changes nothing.
     */
    private boolean onChangeViewModelNewsItem(hu.peltafen.onkormanyzatom.model.News ViewModelNewsItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    /**
     * Only field id 0 from the observable boolean sets bit 0x2.
     */
    private boolean onChangeViewModelScrollTrigger(android.databinding.ObservableBoolean ViewModelScrollTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderVisiblity(android.databinding.ObservableInt ViewModelPlaceholderVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A single-property notification from the model is not handled here; only field id 0 marks the
     * model dirty.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * The bits are copied and zeroed under the lock before any view work, so a notification raised
     * mid-pass sets fresh bits and leads to another pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNewsItemHeadline = null;
        android.view.View.OnClickListener androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick = null;
        boolean viewModelScrollTriggerGet = false;
        hu.peltafen.onkormanyzatom.model.News viewModelNewsItem = null;
        android.databinding.ObservableBoolean viewModelScrollTrigger = null;
        com.squareup.picasso.Callback viewModelPicassoCallback = null;
        android.databinding.ObservableInt viewModelPlaceholderVisiblity = null;
        int viewModelPlaceholderVisiblityGet = 0;
        java.lang.String viewModelDateFormatted = null;
        java.lang.String viewModelNewsItemImageUrl = null;
        java.lang.String viewModelNewsItemTitle = null;
        // A local copy keeps the pass on one model even if setViewModel replaces it while the pass
        // runs.
        hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel viewModel = mViewModel;

        // Mask 0x3f covers all six bits. Each inner mask combines its own bit with 0x8 and 0x20,
        // so a model change or full invalidation refreshes every group.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsItem
                        viewModelNewsItem = viewModel.getNewsItem();
                        // read viewModel.picassoCallback()
                        viewModelPicassoCallback = viewModel.picassoCallback();
                    }
                    // Slot 0 is pointed at the item just read, or cleared when it is null, so a
                    // replaced item stops raising changes.
                    updateRegistration(0, viewModelNewsItem);


                    if ((dirtyFlags & 0x29L) != 0) {

                            if (viewModelNewsItem != null) {
                                // read viewModel.newsItem.headline
                                viewModelNewsItemHeadline = viewModelNewsItem.headline;
                                // read viewModel.newsItem.title
                                viewModelNewsItemTitle = viewModelNewsItem.title;
                            }
                    }
                    // The URL is read whenever the image mask matched; for example bits 0x10 match
                    // 0x39 but not 0x29, so title and headline stay unread.
                    if (viewModelNewsItem != null) {
                        // read viewModel.newsItem.imageUrl
                        viewModelNewsItemImageUrl = viewModelNewsItem.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onNewsItemClick()
                        androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick = viewModel.onNewsItemClick();
                        // read viewModel.dateFormatted
                        viewModelDateFormatted = viewModel.getDateFormatted();
                    }
            }
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scrollTrigger
                        viewModelScrollTrigger = viewModel.scrollTrigger;
                    }
                    // Slot 1 follows the trigger read from the current model, or is cleared when
                    // there is none.
                    updateRegistration(1, viewModelScrollTrigger);


                    if (viewModelScrollTrigger != null) {
                        // read viewModel.scrollTrigger.get()
                        viewModelScrollTriggerGet = viewModelScrollTrigger.get();
                    }
            }
            if ((dirtyFlags & 0x2cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.placeholderVisiblity
                        viewModelPlaceholderVisiblity = viewModel.placeholderVisiblity;
                    }
                    // Slot 2 follows the current visibility holder in the same way.
                    updateRegistration(2, viewModelPlaceholderVisiblity);


                    if (viewModelPlaceholderVisiblity != null) {
                        // read viewModel.placeholderVisiblity.get()
                        viewModelPlaceholderVisiblityGet = viewModelPlaceholderVisiblity.get();
                    }
            }
        }
        // One listener is shared by the image, the row and the placeholder; with no model it is
        // null on all three.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bottomImageView.setOnClickListener(androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick);
            this.mainView.setOnClickListener(androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsDateText, viewModelDateFormatted);
            this.newsItemPlaceholderRight.setOnClickListener(androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel.newsImgLoad(this.bottomImageView, viewModelNewsItemImageUrl, viewModelPicassoCallback);
        }
        // With no model the value stays 0, View.VISIBLE, so the placeholder is shown.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.newsItemPlaceholderRight.setVisibility(viewModelPlaceholderVisiblityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsMainText, viewModelNewsItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsSecondaryText, viewModelNewsItemHeadline);
        }
        // Example: only bit 0x2 set (a trigger change) matches 0x2a alone, so this is the only
        // view call the pass makes.
        if ((dirtyFlags & 0x2aL) != 0) {

            hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel.scrollTo(this.scrollViewRight, viewModelScrollTriggerGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.newsItem
        flag 1 (0x2L): viewModel.scrollTrigger
        flag 2 (0x4L): viewModel.placeholderVisiblity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.newsItem property with field id 3
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
