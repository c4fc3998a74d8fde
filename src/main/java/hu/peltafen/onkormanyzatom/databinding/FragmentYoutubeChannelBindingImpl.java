/*
 * Keeps the YouTube channel fragment's root background, error text and play-button click listener
 * in step with a YoutubeChannelFragmentViewModel. Observable changes and setViewModel only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, reads only the values behind the set bits and pushes them into the views. Three
 * local slots are watched: slot 0 is the shared gradientDrawable field, slot 1 the view model's
 * errorMsg field and slot 2 the view model itself. Slots 0 and 1 are re-registered during
 * executeBindings, so a replaced field object is followed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel;

/**
 * Generated binding for fragment_youtube_channel: gradient background, the empty-list text and the
 * play button of the player area.
 */
public class FragmentYoutubeChannelBindingImpl extends FragmentYoutubeChannelBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, each given a fixed index in the
        // bindings array that the constructor casts from.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.youtube_player, 3);
        sViewsWithIds.put(R.id.youtube_placeholder, 4);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
        sViewsWithIds.put(R.id.youtube_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    // values
    // listeners

    public FragmentYoutubeChannelBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 7 entries: 0 to 2 for the tagged
        // views and 3 to 6 for the ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentYoutubeChannelBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 passed up is the number of observable slots that onFieldChange handles. The casts
        // must match the indexes given to sViewsWithIds.
        super(bindingComponent, root, 3
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view, and the same is done for each
        // bound view before setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.youtubePlayBtn.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only flag 3 is set, yet every mask in executeBindings includes 0x8, so this single bit
        // makes the next pass refresh all three views.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, so callers can tell that the
        // layout has no such variable.
        boolean variableSet = true;
        if (hu.peltafen.onkormanyzatom.BR.viewModel == variableId) {
            setViewModel((YoutubeChannelFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable YoutubeChannelFragmentViewModel ViewModel) {
        // Moves the slot 2 observation to the new view model, or drops it on null, before storing
        // it.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 feeds the 0xe and 0xc masks, so a new view model refreshes the error text and
            // the click listener but not the background, which is read through a static getter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by slot to the method that marks the matching flag. The return value
        // tells the base class whether a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only a whole-object change notification marks the flag; any other field id is ignored
        // and returns false.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so changes arriving during this pass set
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        java.lang.String viewModelErrorMsgGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        android.view.View.OnClickListener viewModelOnYoutubePlayClick = null;
        hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0x9 is flag 0 or the initial flag 3. The gradient comes from a static getter, so it
            // is read even while viewModel is null.
            if ((dirtyFlags & 0x9L) != 0) {

                    // read YoutubeChannelFragmentViewModel.gradientDrawable
                    viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.youtube_channel.YoutubeChannelFragmentViewModel.getGradientDrawable();
                    updateRegistration(0, viewModelGradientDrawable);


                    if (viewModelGradientDrawable != null) {
                        // read YoutubeChannelFragmentViewModel.gradientDrawable.get()
                        viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                    }
            }
            // 0xe covers flags 1, 2 and 3. With a null view model, slot 1 is unregistered and the
            // text is set to null.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.errorMsg
                        viewModelErrorMsg = viewModel.errorMsg;
                    }
                    updateRegistration(1, viewModelErrorMsg);


                    if (viewModelErrorMsg != null) {
                        // read viewModel.errorMsg.get()
                        viewModelErrorMsgGet = viewModelErrorMsg.get();
                    }
            }
            // 0xc covers flags 2 and 3. A null view model leaves the listener null, which removes
            // the click handler.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onYoutubePlayClick()
                        viewModelOnYoutubePlayClick = viewModel.onYoutubePlayClick();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        // Views are written only under the same masks used for reading, so a value left null by a
        // skipped read is never applied. For example, dirty bits 0x2 update only the text.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.youtubePlayBtn.setOnClickListener(viewModelOnYoutubePlayClick);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradientDrawable
        flag 1 (0x2L): viewModel.errorMsg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
