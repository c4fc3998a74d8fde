/*
 * Keeps the views of a news list row in step with a NewsItemViewModel. It records which inputs
 * changed as bits in mDirtyFlags and redraws only the views those bits affect. setViewModel and
 * the onChange handlers set bits under the object's lock and ask for a rebind. executeBindings
 * later takes and clears the bits, re-reads the needed values from the view model and pushes them
 * into the views. While binding, it registers listeners on the current news item, scroll trigger
 * and placeholder visibility observables, so their later changes reach onFieldChange and set the
 * matching bits.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel;

public class ListItemNewsTopBindingImpl extends ListItemNewsTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only these two views are looked up by id, and they are placed at indices 7 and 8 of the
        // bindings array. The other seven views fill indices 0 to 6, and the constructor clears
        // their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_icon, 7);
        sViewsWithIds.put(R.id.mask_image, 8);
    }

    public ListItemNewsTopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root's view tree into an array of nine views and hands it to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemNewsTopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four observable slots, 0 to 3, which match the cases in onFieldChange. Each
        // array index is cast to the view type the parent expects; for example, index 1 is the
        // HorizontalScrollView and index 0 the row's LinearLayout.
        super(bindingComponent, root, 4
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.HorizontalScrollView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            );
        // Clears the tags these seven views carried for lookup. maskImage and swipeIcon were found
        // by id and keep their tags.
        this.newsDateTextTop.setTag(null);
        this.newsHeaderImageViewRight.setTag(null);
        this.newsItem.setTag(null);
        this.newsItemPlaceholderRight.setTag(null);
        this.newsMainTextTop.setTag(null);
        this.newsSecondaryTextTop.setTag(null);
        this.scrollViewTop.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x20 and requests a first bind, so every view
        // is filled even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough because every mask tested in executeBindings includes it.
                // Any bits set earlier are overwritten rather than merged.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do, including the 0x20 left by
            // the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted and routed to setViewModel. Any other id returns false
        // and leaves the binding unchanged.
        if (4 == variableId) {
            setViewModel((NewsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NewsItemViewModel ViewModel) {
        // Moves slot 3's listener to the new view model, or drops it when the new value is null.
        // After that, whole-object change notices from the old view model no longer set bits.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every mask tested by executeBindings, so a new view model refreshes
            // all bound views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true makes the base class schedule a rebind. Unknown slots and unhandled field
        // ids return false and cause no redraw.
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
    private boolean onChangeViewModelNewsItem(hu.peltafen.onkormanyzatom.model.News ViewModelNewsItem, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // Field id 3 of the news item sets its own bit, 0x10, which only the image mask 0x39
            // contains.
            case 3: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelScrollTrigger(android.databinding.ObservableBoolean ViewModelScrollTrigger, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPlaceholderVisiblity(android.databinding.ObservableInt ViewModelPlaceholderVisiblity, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        hu.peltafen.onkormanyzatom.model.News viewModelNewsItem = null;
        boolean viewModelScrollTriggerGet = false;
        java.lang.String viewModelNewsItemTitle = null;
        java.lang.String viewModelNewsItemHeadline = null;
        java.lang.String viewModelNewsItemImageUrl = null;
        int viewModelPlaceholderVisiblityGet = 0;
        hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelScrollTrigger = null;
        com.squareup.picasso.Callback viewModelPicassoCallback = null;
        java.lang.String viewModelDateFormatted = null;
        android.databinding.ObservableInt viewModelPlaceholderVisiblity = null;
        android.view.View.OnClickListener viewModelOnNewsItemClick = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: after only a field 3 change on the item, the flags are 0x10. 0x10 & 0x39 is
            // nonzero, so the news item and Picasso callback are re-read here. 0x10 & 0x29 is
            // zero, so the title and headline are not read.
            if ((dirtyFlags & 0x39L) != 0) {
                if (viewModel != null) {
                    // read viewModel.newsItem
                    viewModelNewsItem = viewModel.getNewsItem();
                    // read viewModel.picassoCallback()
                    viewModelPicassoCallback = viewModel.picassoCallback();
                }
                // Re-points slot 0 at the current news item, or clears it when the item or view
                // model is null, so edits to a replaced item no longer trigger rebinds.
                updateRegistration(0, viewModelNewsItem);

                if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModelNewsItem != null) {
                        // read viewModel.newsItem.title
                        viewModelNewsItemTitle = viewModelNewsItem.title;
                        // read viewModel.newsItem.headline
                        viewModelNewsItemHeadline = viewModelNewsItem.headline;
                    }
                }

                // The image URL is read whenever this outer block runs, so it stays null only when
                // the item is null.
                if (viewModelNewsItem != null) {
                    // read viewModel.newsItem.imageUrl
                    viewModelNewsItemImageUrl = viewModelNewsItem.getImageUrl();
                }
            }
            // The click listener and date depend only on the view model object, so only bits 0x8
            // and 0x20 refresh them.
            if ((dirtyFlags & 0x28L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onNewsItemClick()
                    viewModelOnNewsItemClick = viewModel.onNewsItemClick();
                    // read viewModel.getDateFormatted()
                    viewModelDateFormatted = viewModel.getDateFormatted();
                }
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollTrigger
                    viewModelScrollTrigger = viewModel.scrollTrigger;
                }
                // Slot 1 follows the current scroll trigger. When it or the view model is null,
                // the scroll value falls back to false.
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
                // Slot 2 follows placeholderVisiblity. A null observable leaves the value at 0,
                // which setVisibility treats as View.VISIBLE.
                updateRegistration(2, viewModelPlaceholderVisiblity);

                if (viewModelPlaceholderVisiblity != null) {
                    // read viewModel.placeholderVisiblity.get()
                    viewModelPlaceholderVisiblityGet = viewModelPlaceholderVisiblity.get();
                }
            }
        }
        // The same listener goes on the row and on both images; a null view model sets a null
        // listener on all three.
        if ((dirtyFlags & 0x28L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsDateTextTop, viewModelDateFormatted);
            this.newsHeaderImageViewRight.setOnClickListener(viewModelOnNewsItemClick);
            this.newsItem.setOnClickListener(viewModelOnNewsItemClick);
            this.newsItemPlaceholderRight.setOnClickListener(viewModelOnNewsItemClick);
        }
        // Passes the URL, which may be null, and the callback to NewsItemViewModel.newsImgLoad
        // together with the header image view.
        if ((dirtyFlags & 0x39L) != 0) {
            hu.peltafen.onkormanyzatom.viewmodel.news.NewsItemViewModel.newsImgLoad(this.newsHeaderImageViewRight, viewModelNewsItemImageUrl, viewModelPicassoCallback);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            this.newsItemPlaceholderRight.setVisibility(viewModelPlaceholderVisiblityGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsMainTextTop, viewModelNewsItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.newsSecondaryTextTop, viewModelNewsItemHeadline);
        }
        // Passes the scroll value, together with the row's scroll view, to the static helper on
        // PublicationsItemViewModel.
        if ((dirtyFlags & 0x2aL) != 0) {
            hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel.scrollTo(this.scrollViewTop, viewModelScrollTriggerGet);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x20
     * before any bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.newsItem
        flag 1 (0x2L): viewModel.scrollTrigger
        flag 2 (0x4L): viewModel.placeholderVisiblity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.newsItem, field 3
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
