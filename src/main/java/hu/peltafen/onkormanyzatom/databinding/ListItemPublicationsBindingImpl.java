/*
 * Keeps a publication list row in step with its PublicationsItemViewModel by watching four
 * observables: the scroll trigger, the current Publications item, the placeholder visibility and
 * the view model itself. Each change only sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then snapshots the flags, reads only the values whose masks match, and updates
 * texts, image, placeholder, click listeners and scroll position. Every mask includes 0x20 and
 * 0x8, so a full invalidation or a new model refreshes everything.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel;

public class ListItemPublicationsBindingImpl extends ListItemPublicationsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; all seven are reached through binding tags.
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ListItemPublicationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven view slots: 0 is the CardView root, 1 the scroll view, and 2 to 6 the images and
        // texts, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemPublicationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the scroll trigger, 1 the publication item, 2 the placeholder
        // visibility, 3 the view model.
        super(bindingComponent, root, 4
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (CardView) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (HorizontalScrollView) bindings[1]
            );
        // Drops the binding tags once the views have been assigned.
        this.placeholderImage.setTag(null);
        this.publicationsDateText.setTag(null);
        this.publicationsItemImageView.setTag(null);
        this.publicationsItemMain.setTag(null);
        this.publicationsItemMainTextView.setTag(null);
        this.publicationsItemSecondaryTextView.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough, because every mask tested in executeBindings contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable; setViewModel passes the same id to notifyPropertyChanged.
        if (4 == variableId) {
            setViewModel((PublicationsItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PublicationsItemViewModel ViewModel) {
        // Moves observable slot 3 to the new model; a null model leaves that slot watching
        // nothing.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes all five view-updating blocks run, since each of their masks contains it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts to the type
        // registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelScrollTrigger((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPublicationItem((hu.peltafen.onkormanyzatom.model.Publications) object, fieldId);
            case 2 :
                return onChangeViewModelPlaceholderVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModel((PublicationsItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x1. Of the view-updating masks only 0x29 tests it, so only the scroll
     * position is applied again.
     */
    private boolean onChangeViewModelScrollTrigger(android.databinding.ObservableBoolean ViewModelScrollTrigger, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 sets 0x2, so masks 0x2a and 0x3a refresh the texts and the image. fieldId 3 sets
     * 0x10, which among those only 0x3a includes, so the image reloads without resetting the
     * texts.
     */
    private boolean onChangeViewModelPublicationItem(hu.peltafen.onkormanyzatom.model.Publications ViewModelPublicationItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
     * A change to the ObservableInt sets 0x4, which only mask 0x2c acts on, updating the
     * placeholder's visibility.
     */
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
     * Only fieldId 0 sets 0x8; other property changes on the model are ignored.
     */
    private boolean onChangeViewModel(PublicationsItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets under the lock, so a change arriving mid-pass sets fresh bits
            // for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null: false for the scroll trigger, null for
        // strings, callback and listener, and 0 for visibility, which is View.VISIBLE.
        boolean viewModelScrollTriggerGet = false;
        java.lang.String viewModelPublicationItemImageUrl = null;
        android.databinding.ObservableBoolean viewModelScrollTrigger = null;
        java.lang.String viewModelPublicationItemDateFormatted = null;
        com.squareup.picasso.Callback viewModelPicassoCallback = null;
        hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelPublicationItemTitle = null;
        hu.peltafen.onkormanyzatom.model.Publications viewModelPublicationItem = null;
        int viewModelPlaceholderVisiblityGet = 0;
        android.databinding.ObservableInt viewModelPlaceholderVisiblity = null;
        android.view.View.OnClickListener viewModelOnPublicationItemClick = null;
        java.lang.String viewModelPublicationItemHeadline = null;

        // 0x3f is the union of all six bits, so nothing is read when no flag is set.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.scrollTrigger
                        viewModelScrollTrigger = viewModel.scrollTrigger;
                    }
                    // Registered even when null, so slot 0 stops watching a previous trigger.
                    updateRegistration(0, viewModelScrollTrigger);


                    if (viewModelScrollTrigger != null) {
                        // read viewModel.scrollTrigger.get()
                        viewModelScrollTriggerGet = viewModelScrollTrigger.get();
                    }
            }
            // The Picasso callback and the item are read together because the image load under
            // mask 0x3a needs both.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.picassoCallback()
                        viewModelPicassoCallback = viewModel.picassoCallback();
                        // read viewModel.publicationItem
                        viewModelPublicationItem = viewModel.getPublicationItem();
                    }
                    updateRegistration(1, viewModelPublicationItem);

                // 0x2a is a subset of 0x3a, so the texts are read only after this block has
                // fetched the item; a change that sets only 0x10 skips them.
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModelPublicationItem != null) {
                            // read viewModel.publicationItem.title
                            viewModelPublicationItemTitle = viewModelPublicationItem.title;
                            // read viewModel.publicationItem.dateFormatted
                            viewModelPublicationItemDateFormatted = viewModelPublicationItem.getDateFormatted();
                            // read viewModel.publicationItem.headline
                            viewModelPublicationItemHeadline = viewModelPublicationItem.headline;
                        }
                }

                    if (viewModelPublicationItem != null) {
                        // read viewModel.publicationItem.imageUrl
                        viewModelPublicationItemImageUrl = viewModelPublicationItem.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x28L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onPublicationItemClick()
                        viewModelOnPublicationItemClick = viewModel.onPublicationItemClick();
                    }
            }
            // Runs when the view model or the placeholder observable changed, or on full
            // invalidation.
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
        // The same listener goes on the placeholder, the image and the card; with a null model all
        // three lose their handlers.
        if ((dirtyFlags & 0x28L) != 0) {

            this.placeholderImage.setOnClickListener(viewModelOnPublicationItemClick);
            this.publicationsItemImageView.setOnClickListener(viewModelOnPublicationItemClick);
            this.publicationsItemMain.setOnClickListener(viewModelOnPublicationItemClick);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The int goes straight to setVisibility, so the model is expected to hold
            // View.VISIBLE, INVISIBLE or GONE.
            this.placeholderImage.setVisibility(viewModelPlaceholderVisiblityGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsDateText, viewModelPublicationItemDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsItemMainTextView, viewModelPublicationItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.publicationsItemSecondaryTextView, viewModelPublicationItemHeadline);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Passes the current item's URL and the model's callback, either of which is null when
            // the model or item is missing.
            hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel.publicationImgLoad(this.publicationsItemImageView, viewModelPublicationItemImageUrl, viewModelPicassoCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Applies the scroll again on any trigger or model change, passing false when there is
            // no trigger.
            hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsItemViewModel.scrollTo(this.scrollView, viewModelScrollTriggerGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.scrollTrigger
        flag 1 (0x2L): viewModel.publicationItem
        flag 2 (0x4L): viewModel.placeholderVisiblity
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.publicationItem.imageUrl
        flag 5 (0x20L)
    flag mapping end*/
}
