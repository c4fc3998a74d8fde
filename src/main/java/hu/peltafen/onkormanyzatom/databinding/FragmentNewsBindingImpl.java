/*
 * Binds the news fragment layout to a NewsViewModel. The constructor captures the views and marks
 * everything dirty. setViewModel and the observable callbacks OR bits into mDirtyFlags and request
 * a rebind. executeBindings then snapshots and clears those bits and refreshes only the views
 * whose mask they hit. The root layout's background follows the static gradient drawable field and
 * the text view shows the view model's errorMsg. Bit 0 is the gradient field, bit 1 errorMsg, bit
 * 2 the view model and bit 3 a full invalidation, and every read or write of the flags happens
 * under the instance lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentNewsBindingImpl extends FragmentNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are located by id fill fixed slots in the bindings array: the swipe refresh
        // layout goes to slot 2 and the recycler view to slot 3, after the two tagged views in
        // slots 0 and 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.new_recyclerView, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentNewsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 4-slot array, one more than the highest
        // slot used (3).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentNewsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields: 0 is the gradient field, 1 is errorMsg
        // and 2 is the view model, and updateRegistration manages the listener in each of these
        // slots.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The tags used to find these views during mapping are cleared once the views are
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Starting fully dirty makes the first executeBindings write both the background and the
        // text, even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning bit 3 alone is enough because both masks, 0x9 and 0xe, contain it, so
                // the next pass refreshes every bound view. The assignment also replaces the
                // all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a notification that arrived after the last pass,
            // means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is routed to setViewModel through an unchecked
        // cast, so an object of the wrong type throws ClassCastException. Any other id returns
        // false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel ViewModel) {
        // Moves the slot 2 listener from the previous view model to the new one, or removes it for
        // null, so onChangeViewModel hears only the current model.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration, so each case casts the
        // object back to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only field id 0 marks bit 0 dirty. Notifications for any other property id return false
        // and cause no rebind.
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
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel ViewModel, int fieldId) {
        // As in the other handlers, a whole-model notification sets bit 4's neighbour 0x4, which
        // makes the errorMsg text be re-read.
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
            // Reading and zeroing the flags in one locked step means a change that lands while the
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        java.lang.String viewModelErrorMsgGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;

        // 0xf covers all four bits. If none is set, no field is read, both masks below fail too,
        // and no view is written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0x9 is bit 0 plus bit 3. The drawable comes from a static getter rather than
            // from viewModel, so a new view model alone does not refresh it: setViewModel leaves
            // 0x4, and 0x4 & 0x9 is 0.
            if ((dirtyFlags & 0x9L) != 0) {
                    // read NewsViewModel.gradientDrawable
                    viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.news.NewsViewModel.getGradientDrawable();
                    // Slot 0 is re-registered on every pass so the listener follows whichever
                    // ObservableField the getter returns now.
                    updateRegistration(0, viewModelGradientDrawable);


                    if (viewModelGradientDrawable != null) {
                        // read NewsViewModel.gradientDrawable.get()
                        viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                    }
            }
            // Mask 0xe is bits 1, 2 and 3, so the text is re-read after an errorMsg change, a new
            // view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {


                    // read viewModel.errorMsg
                    viewModelErrorMsg = null;
                // With no view model the field stays null, updateRegistration drops the slot 1
                // listener, and the text is set to null.
                if (viewModel != null) {
                    viewModelErrorMsg = viewModel.errorMsg;
                }
                updateRegistration(1, viewModelErrorMsg);


                if (viewModelErrorMsg != null) {
                    // read viewModel.errorMsg.get()
                    viewModelErrorMsgGet = viewModelErrorMsg.get();
                }
            }
        }
        // The writes reuse the masks from the read phase, so a view is touched only when its value
        // was recomputed. Otherwise the null defaults would blank it.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelErrorMsgGet);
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
