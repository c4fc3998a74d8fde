/*
 * Binds a publications view model onto the fragment_publications views. The view model's errorMsg
 * text goes into a TextView, and a shared drawable becomes the root's background. The recycler
 * view and the swipe refresh layout are only located and exposed. Changes follow one path:
 * onFieldChange or setViewModel sets bits in mDirtyFlags, and executeBindings takes and clears
 * them under a lock, re-reads the selected sources, updates their registrations and writes to the
 * views.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentPublicationsBindingImpl extends FragmentPublicationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the recycler get fixed slots 2 and 3 by id; the root and the
        // message TextView fill slots 0 and 1.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.publications_recyclerView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPublicationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3, match the highest slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPublicationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three registration slots: 0 for the drawable field, 1 for errorMsg and 2 for
        // the view model.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 3 (0x8) lies inside both masks 0x9 and 0xe, so the next pass reads and writes
     * everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 matches mask 0xe but not 0x9, so replacing the view model re-reads errorMsg and
     * leaves the background as it is.
     */
    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel ViewModel) {
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Each slot maps to one source and one bit: 0 to 0x1, 1 to 0x2, 2 to 0x4. Only field id 0
     * marks a change; any other id or slot returns false and asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel ViewModel, int fieldId) {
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
        // The flags are snapshotted and cleared atomically, so bits set during this pass wait for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable ViewModelGradientDrawableGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelErrorMsg = null;
        hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel ViewModel = mViewModel;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable = null;
        java.lang.String ViewModelErrorMsgGet = null;

        // 0x9 is the drawable bit or the invalidate bit. The static getter does not depend on
        // mViewModel, so it is read even without a view model.
        if ((dirtyFlags & 0x9L) != 0) {



                // read ViewModel.gradientDrawable
                ViewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.publication.PublicationsViewModel.getGradientDrawable();
                updateRegistration(0, ViewModelGradientDrawable);


                if (ViewModelGradientDrawable != null) {
                    // read ViewModel.gradientDrawable.get()
                    ViewModelGradientDrawableGet = ViewModelGradientDrawable.get();
                }
        }
        // 0xe is errorMsg, view model or invalidate. For example, a set on errorMsg gives 0x2. 0x2
        // & 0x9 is zero, so the drawable is skipped; 0x2 & 0xe is non-zero, so the message is
        // re-read and shown.
        if ((dirtyFlags & 0xeL) != 0) {



                if (ViewModel != null) {
                    // read ViewModel.errorMsg
                    ViewModelErrorMsg = ViewModel.errorMsg;
                }
                // With a null view model or field this drops slot 1's registration, and the
                // TextView below is set to null.
                updateRegistration(1, ViewModelErrorMsg);


                if (ViewModelErrorMsg != null) {
                    // read ViewModel.errorMsg.get()
                    ViewModelErrorMsgGet = ViewModelErrorMsg.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // The background is written under the same mask as its read.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, ViewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, ViewModelErrorMsgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradientDrawable
        flag 1 (0x2L): viewModel.errorMsg
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
