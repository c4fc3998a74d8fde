/*
 * Connects the informations fragment layout to an InformationsViewModel: the error message goes
 * into a text view and a gradient drawable into the background of the ConstraintLayout at binding
 * slot 0. setViewModel and the observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The flag mask is the one piece of shared state, and every read or write of it is
 * guarded by synchronized(this).
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentInformationsBindingImpl extends FragmentInformationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expression take the last slots of the bindings array,
        // 2 and 3, after the bound views at 0 and 1; the base class receives them as typed fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.informations_recyclerView, 3);
    }
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentInformationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 views from the tree under root, putting bound views and
        // the id-only views above at their slot numbers; the private constructor then casts each
        // slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentInformationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 tells the base class how many observable registration slots to hold, matching
        // local ids 0 to 2 handled in onFieldChange.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Bound views carry a lookup tag that mapBindings used to find them; it is cleared once
        // the view is stored in a field.
        this.mboundView1.setTag(null);
        this.settingsFragmentMain.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind it requests sees a fully built
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 3; that bit lies in both masks of
                // executeBindings, e.g. 0x8 & 0x9 = 0x8 and 0x8 & 0xe = 0x8, so the next pass
                // refreshes both the background and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the moment any flag is set until executeBindings takes the mask and resets
            // it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the only variable id this layout accepts; any other id leaves the binding unchanged
        // and returns false so the caller can tell it was not applied.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel ViewModel) {
        // Registration slot 2 now watches the new view model, so its change notifications reach
        // onFieldChange as local id 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read errorMsg from the new object (mask 0xe); the
            // drawable under mask 0x9 is not re-read because it comes from a static getter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, marks the flag and returns true to
        // request a rebind; any other property id is ignored.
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
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel ViewModel, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask in one locked step means a change that lands while
            // views are being updated sets fresh bits for the next pass instead of being wiped
            // out.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelErrorMsgGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                    // read viewModel.gradientDrawable
                    android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.information.InformationsViewModel.getGradientDrawable();
                    // Re-registers slot 0 on whatever field the static getter now returns, so a
                    // later set() on it raises flag 0x1.
                    updateRegistration(0, viewModelGradientDrawable);


                    if (viewModelGradientDrawable != null) {
                        // read viewModel.gradientDrawable.get()
                        viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // With no view model, slot 1 is registered with null and the text view
                    // receives null text.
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
        }
        // Writes use the same masks as the reads above, so a view is only touched when one of its
        // inputs or the full-invalidation bit changed.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMsgGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.settingsFragmentMain, (android.graphics.drawable.Drawable) viewModelGradientDrawableGet);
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
