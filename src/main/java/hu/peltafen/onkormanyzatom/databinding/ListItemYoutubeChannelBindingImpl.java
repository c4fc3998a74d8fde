/*
 * Keeps a YouTube list row in step with a YoutubeItemViewModel by recording what changed as bits
 * in mDirtyFlags and applying only the matching view updates in executeBindings. setViewModel,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * takes and clears the bits under the object's lock, reads the model, its youtubeItem, the item's
 * snippet and playBtnImageRes, and pushes the date, title, thumbnail, click listener and play
 * button image into the views. While reading it registers listeners on youtubeItem (slot 0) and
 * playBtnImageRes (slot 1), and setViewModel registers the model itself (slot 2), so later changes
 * in any of them come back through onFieldChange.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ListItemYoutubeChannelBindingImpl extends ListItemYoutubeChannelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemYoutubeChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the five tagged views into an array of size
        // five; with no included layouts or extra ids both lookup tables are null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemYoutubeChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed slots used with updateRegistration: youtubeItem,
        // playBtnImageRes and the view model.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            );
        this.itemCreated.setTag(null);
        this.itemImage.setTag(null);
        this.itemTitle.setTag(null);
        this.publicationsItemMain.setTag(null);
        this.youtubePlayBtn.setTag(null);
        // The view tags are cleared first, then setRootTag stores this binding on the root view.
        setRootTag(root);
        // Starts with every update pending, so the first executeBindings fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidateAll bit, and every mask tested in executeBindings (0x14,
                // 0x16, 0x1d, 0x1f) contains it, so this alone refreshes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still lags behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable, the same id later passed to
        // notifyPropertyChanged; any other id is ignored and reported as not set.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel ViewModel) {
        // Registers the new model in slot 2 so its property changes reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 appears in 0x14, 0x16 and 0x1d, so a new model refreshes every view on the
            // next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true reports that a
        // rebind is needed, while unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelYoutubeItem((hu.peltafen.onkormanyzatom.model.YoutubeItem) object, fieldId);
            case 1 :
                return onChangeViewModelPlayBtnImageRes((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelYoutubeItem(hu.peltafen.onkormanyzatom.model.YoutubeItem ViewModelYoutubeItem, int fieldId) {
        // fieldId 0 marks the whole item changed (bit 0x1), while fieldId 3 marks only the snippet
        // bit 0x8; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayBtnImageRes(android.databinding.ObservableInt ViewModelPlayBtnImageRes, int fieldId) {
        // Only fieldId 0 counts, and it sets the play button bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts; other property ids of the model do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means changes made while views are being
        // updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelYoutubeItemGetDateFormatted = null;
        java.lang.String viewModelYoutubeItemSnippetTitle = null;
        java.lang.String viewModelYoutubeItemImageUrl = null;
        hu.peltafen.onkormanyzatom.model.YoutubeItem viewModelYoutubeItem = null;
        hu.peltafen.onkormanyzatom.model.YoutubeItem.Snippet viewModelYoutubeItemSnippet = null;
        android.databinding.ObservableInt viewModelPlayBtnImageRes = null;
        int viewModelPlayBtnImageResGet = 0;
        hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnYoutubePlayClick = null;

        // 0x1f covers all five bits; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The click listener depends only on the model bit 0x4 or the invalidate bit 0x10.
                if ((dirtyFlags & 0x14L) != 0) {
                        if (viewModel != null) {
                            // read viewModel::onYoutubePlayClick
                            viewModelOnYoutubePlayClick = viewModel.onYoutubePlayClick();
                        }
                }
                // 0x1d covers the youtubeItem, model, snippet and invalidate bits. Example: after
                // setViewModel, dirtyFlags is 0x4 and 0x4 & 0x1d = 0x4, so the item is read again.
                if ((dirtyFlags & 0x1dL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.youtubeItem
                            viewModelYoutubeItem = viewModel.getYoutubeItem();
                        }
                        // Runs even when the item is null, so the slot 0 listener follows the
                        // current youtubeItem or is dropped.
                        updateRegistration(0, viewModelYoutubeItem);


                        // 0x1d includes the snippet flag, so a snippet change refreshes the image
                        // as well as the title and date texts.
                        if ((dirtyFlags & 0x1dL) != 0) {

                                if (viewModelYoutubeItem != null) {
                                    // read viewModel.youtubeItem.snippet
                                    viewModelYoutubeItemSnippet = viewModelYoutubeItem.snippet;
                                    // read viewModel.youtubeItem.getDateFormatted()
                                    viewModelYoutubeItemGetDateFormatted = viewModelYoutubeItem.getDateFormatted();
                                }


                                // If either the item or its snippet is null, the title stays null
                                // and the TextView is cleared.
                                if (viewModelYoutubeItemSnippet != null) {
                                    // read viewModel.youtubeItem.snippet.title
                                    viewModelYoutubeItemSnippetTitle = viewModelYoutubeItemSnippet.title;
                                }
                        }
                        if (viewModelYoutubeItem != null) {
                            // read viewModel.youtubeItem.getImageUrl()
                            viewModelYoutubeItemImageUrl = viewModelYoutubeItem.getImageUrl();
                        }
                }
                // 0x16 covers playBtnImageRes, the model and invalidate. Example: a change of
                // playBtnImageRes gives dirtyFlags 0x2, and since 0x2 & 0x1d and 0x2 & 0x14 are
                // both 0, only the play button image is refreshed.
                if ((dirtyFlags & 0x16L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.playBtnImageRes
                            viewModelPlayBtnImageRes = viewModel.playBtnImageRes;
                        }
                        updateRegistration(1, viewModelPlayBtnImageRes);
                        // The value stays 0 when there is no model or no ObservableInt, and that 0
                        // is what setImageViewResource receives.
                        if (viewModelPlayBtnImageRes != null) {
                            // read viewModel.playBtnImageRes.get()
                            viewModelPlayBtnImageResGet = viewModelPlayBtnImageRes.get();
                        }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Values left null because the model or item is null clear these texts.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemCreated, viewModelYoutubeItemGetDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelYoutubeItemSnippetTitle);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            hu.peltafen.onkormanyzatom.model.YoutubePlaylistItem.youtubeImag(this.itemImage, viewModelYoutubeItemImageUrl);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // With no model the listener is null, which removes earlier click handling from the
            // whole row.
            this.publicationsItemMain.setOnClickListener(viewModelOnYoutubePlayClick);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeItemViewModel.setImageViewResource(this.youtubePlayBtn, viewModelPlayBtnImageResGet);
        }
    }
    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x10 before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.youtubeItem
        flag 1 (0x2L): viewModel.playBtnImageRes
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.youtubeItem.snippet
        flag 4 (0x10L): invalidateAll
    */
}
