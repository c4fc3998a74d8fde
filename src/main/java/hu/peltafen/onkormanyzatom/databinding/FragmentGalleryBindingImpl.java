/*
 * Binds the gallery fragment layout. The root RelativeLayout's background follows the static
 * gradient drawable on GalleryViewModel, while the title and recycler views are only handed to the
 * superclass. Change notifications set bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits and, when bit 0x1 (gradient) or 0x4 (full refresh) is set, re-reads
 * the drawable and applies it. The stored view model is not read by any binding expression.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.gallery.GalleryViewModel;

public class FragmentGalleryBindingImpl extends FragmentGalleryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title and recycler view are found by id into slots 1 and 2. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gallery_title, 1);
        sViewsWithIds.put(R.id.gallery_recycler, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentGalleryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentGalleryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two registration slots: 0 for the gradient field and 1 for the view model; the views
        // follow in the superclass's parameter order.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which is enough because the only mask
        // tested, 0x5, contains it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 4 is accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((GalleryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GalleryViewModel ViewModel) {
        // Only stores the reference. executeBindings never reads the instance, so no flag is set
        // and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModel((GalleryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports when set, counts; any
        // other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(GalleryViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 is not in the 0x5 mask. It only keeps hasPendingBindings true until
                    // the next pass clears it.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;


        // Example: a gradient change gives flags 0x1, and 0x1 & 0x5 is nonzero, so the drawable is
        // re-read. A view-model change alone gives 0x2, and 0x2 & 0x5 is zero, so the background
        // is untouched.
        if ((dirtyFlags & 0x5L) != 0) {

                // read the static GalleryViewModel.gradientDrawable
                android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable =
                        GalleryViewModel.getGradientDrawable();
                // Registers the current field object in slot 0 on each pass, so its changes keep
                // reaching onChangeViewModelGradientDrawable.
                updateRegistration(0, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read GalleryViewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the read, so the local is only written when it was just
            // filled; a null field yields a null background.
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
