/*
 * Binds the gallery selector layout. Only the root RelativeLayout's background is bound, to the
 * static gradient drawable on GallerySelectorViewModel. The swipe-refresh layout and the recycler
 * view are found by id and handed to the superclass. Field changes set bits in mDirtyFlags and
 * request a rebind; executeBindings takes and clears them and reapplies the drawable when bit 0x1
 * (gradient) or 0x4 (full refresh) is set.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.GallerySelectorViewModel;

public class FragmentGallerySelectorBindingImpl extends FragmentGallerySelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views found by id go into slots 1 and 2; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.gallery_selector_recycler, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGallerySelectorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGallerySelectorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots, 0 for the gradient field and 1 for the view model. The views are
        // passed in the superclass's order, so bindings[2] comes first.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 in place of the all-ones initializer, so the first pass applies
        // the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh bit, and it is contained in the only mask (0x5) that
                // executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // Only variable id 4 is accepted; any other id returns false so the caller knows it was
        // not set.
        if (4 == variableId) {
            setViewModel((GallerySelectorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GallerySelectorViewModel ViewModel) {
        // Stores the reference only; since no expression reads the instance, nothing needs
        // re-evaluating.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((GallerySelectorViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only fieldId 0, the whole-object change reported when the field is set, marks bit 0x1;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GallerySelectorViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies outside the 0x5 mask, so a view-model change leaves the
                    // background as it is.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes arriving during the pass start a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;


        // Example: flags 0x1 & 0x5 is nonzero, so the static drawable is re-read; flags 0x2 alone
        // gives zero.
        if ((dirtyFlags & 0x5L) != 0) {

                // read the static GallerySelectorViewModel.gradientDrawable
                android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable =
                        GallerySelectorViewModel.getGradientDrawable();
                // Re-registers slot 0 on the field the getter currently returns, keeping its
                // change notifications flowing.
                updateRegistration(0, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read GallerySelectorViewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Same mask as the read, so a null drawable is applied only when the field itself was
            // null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradientDrawable
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
