/*
 * Keeps the views of one left-side news list row in step with a NewsItemViewModel. The constructor
 * pulls seven views out of the inflated layout, clears their tags and marks everything dirty.
 * Observers in four slots (the news item, the scroll trigger, the placeholder visibility and the
 * view model itself) set bits in mDirtyFlags through onFieldChange. executeBindings later reads
 * the model once and pushes only the values whose bits are set. mDirtyFlags is shared between
 * those callers and the binding pass, so each read and write of it happens under the instance
 * lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemNewsLeftDetailBindingImpl extends ListItemNewsLeftDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit set of pending updates; it starts with every bit on, then the constructor's
     * invalidateAll narrows it to 0x20, which every mask in executeBindings includes, so the first
     * pass refreshes every view.
     */
    private long mDirtyFlags = -1L;

    public ListItemNewsLeftDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of views mapBindings collects into the array that the private
        // constructor indexes from 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemNewsLeftDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observer slots used by updateRegistration, numbered 0 to 3; each
        // view's position in the array is fixed, for example mainView at 0 and scrollViewRight at
        // 4.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.HorizontalScrollView) bindings[4]
            );
        // The tags are reset to null before the first bind, and setRootTag then records this
        // binding on the root view.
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
     * Replaces any pending bits with the invalidate-all bit 0x20 rather than OR-ing it in; since
     * 0x20 is in every mask, the next pass rebinds every view anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True from the moment a change sets a bit until the executeBindings pass that clears them.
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
     * Generic setter used by the binding library; any id other than the view model's returns false
     * and leaves the binding untouched, and an object of another type passed with id 4 fails the
     * cast.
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
     * Moves observer slot 3 to the new view model, so the old one no longer triggers rebinds, then
     * sets bit 0x8, which every per-view mask includes. Passing null empties the slot, and the
     * next pass then writes nulls, false and 0 into the views.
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
     * Routes a change notification to the handler for the slot it came from: 0 news item, 1 scroll
     * trigger, 2 placeholder visibility, 3 view model. Returning true makes the library schedule a
     * rebind; an unknown slot returns false.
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
     * Field id 0 means all properties of the News object changed and sets bit 0x1; field id 3 sets
     * 0x10, which is only in the image mask 0x39, so it reloads the picture without touching title
     * or headline. Other field ids are ignored.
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
     * Only a whole-object change (field id 0) sets a bit; a notification naming a single property
     * of the view model returns false and leaves the views as they are.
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
     * Takes and clears the dirty bits in one locked step, so a change that arrives during the pass
     * sets new bits and schedules another pass instead of being lost.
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
        // Read once into a local so the whole pass uses the same instance even if setViewModel
        // runs meanwhile.
        hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel viewModel = mViewModel;

        // The locals keep their starting null, false and 0 when the model or one of its parts is
        // null, and those are what the views receive; visibility 0 is View.VISIBLE, so a missing
        // model shows the placeholder.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x39L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.newsItem
                        viewModelNewsItem = viewModel.getNewsItem();
                        // read viewModel.picassoCallback()
                        viewModelPicassoCallback = viewModel.picassoCallback();
                    }
                    // Re-registering slot 0 on each pass that touches the news item moves the
                    // observer to the current item, or drops it when the item is null, so a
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
                    // Read whenever the image mask matched, even if the text mask did not; for
                    // example dirty bits 0x10 match 0x39 but not 0x29, so only the URL is read and
                    // only the image is reloaded.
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
            // Example: toggling the scroll trigger sets 0x2, which matches only 0x2a here and at
            // the scroll step below, so no text, listener or image is touched.
            if ((dirtyFlags & 0x2aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.scrollTrigger
                        viewModelScrollTrigger = viewModel.scrollTrigger;
                    }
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
                    updateRegistration(2, viewModelPlaceholderVisiblity);


                    if (viewModelPlaceholderVisiblity != null) {
                        // read viewModel.placeholderVisiblity.get()
                        viewModelPlaceholderVisiblityGet = viewModelPlaceholderVisiblity.get();
                    }
            }
        }
        // The same listener, null when there is no model, goes on the image, the row and the
        // placeholder, so a tap on any of them runs one handler.
        if ((dirtyFlags & 0x28L) != 0) {

            this.bottomImageView.setOnClickListener(androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick);
            this.mainView.setOnClickListener(androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsDateText, viewModelDateFormatted);
            this.newsItemPlaceholderRight.setOnClickListener(androidDatabindingAdaptersViewOnClickListenerViewModelOnNewsItemClick);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Image loading is handed to a static helper on NewsItemViewModel with the URL and
            // callback, both null when no model or item is set.
            hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel.newsImgLoad(this.bottomImageView, viewModelNewsItemImageUrl, viewModelPicassoCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.newsItemPlaceholderRight.setVisibility(viewModelPlaceholderVisiblityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsMainText, viewModelNewsItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsSecondaryText, viewModelNewsItemHeadline);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // Scrolling uses the static scrollTo helper of PublicationsItemViewModel with the
            // trigger value, which is false when no trigger is observed.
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
