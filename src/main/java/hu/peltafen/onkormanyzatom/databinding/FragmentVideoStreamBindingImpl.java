/*
 * Binds the video stream screen's root ConstraintLayout background to a GradientDrawable taken
 * from a static getter on VideoStreamViewModel. The drawable's ObservableField is registered in
 * slot 0. A change sets bit 0, and executeBindings takes and clears the bits, re-reads the field
 * and sets the background. The constructor ends with invalidateAll, so the first pass applies the
 * background.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class FragmentVideoStreamBindingImpl extends FragmentVideoStreamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no views exposed only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentVideoStreamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is enough, because only the root view, at index 0, is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FragmentVideoStreamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers slots 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 (0x4) is in mask 0x5, so the first pass reads and applies the drawable.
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
        // Only variable id 4 is accepted, as the view model; any other id returns false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel ViewModel) {
        // Only stores the reference; it sets no dirty bit and schedules no rebind, and
        // executeBindings does not read mViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to fieldId 0, setting bit 0 (0x1), which is in mask 0x5.
     */
    private boolean onChangeViewModelGradientDrawable(ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) is not part of mask 0x5, so on its own it changes no view.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change during the pass schedules
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;

        // 0x5 is gradient bit 0 plus invalidate bit 2. The read and the write below share this
        // mask, so they always happen together.
        if ((dirtyFlags & 0x5L) != 0) {


                // read viewModel.gradientDrawable
                viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.videostream.VideoStreamViewModel.getGradientDrawable();
                // Re-registers slot 0 on each pass, so the observer follows whichever field the
                // static getter returns.
                updateRegistration(0, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read viewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Receives null when the getter returns no field or the field holds no drawable.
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
