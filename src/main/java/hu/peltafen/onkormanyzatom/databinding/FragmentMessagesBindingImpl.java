/*
 * Connects the messages fragment layout to a MessagesViewModel: the error message goes into a text
 * view and a gradient drawable into the background of the root ConstraintLayout. setViewModel and
 * the observable callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits and applies only the updates those bits select. The flag mask
 * is the shared state, and every read or write of it is guarded by synchronized(this).
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentMessagesBindingImpl extends FragmentMessagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two id-only views take slots 2 and 3 of the bindings array, after the bound root at
        // 0 and text view at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.messages_recyclerView, 3);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentMessagesBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree under root; the private constructor
        // casts each slot to its widget type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMessagesBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets the 3 registration slots used by onFieldChange and only the two
        // id-only views; the bound root and text view stay in private fields here.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[3]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The lookup tag that mapBindings used to locate each bound view is cleared once the view
        // is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with flag 3 alone; because 0x8 sits in both 0x9 and 0xe, the
                // next pass sets both the background and the text.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any flag is set, until executeBindings resets the mask
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted; any other id is ignored and false is returned.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel ViewModel) {
        // Slot 2 now listens to this view model, and its whole-object notifications arrive as
        // local id 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 triggers a re-read of errorMsg (mask 0xe) but not of the gradient drawable,
            // which is fetched from a static getter under mask 0x9.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots passed to updateRegistration: 0 gradient drawable, 1 error
        // message, 2 view model; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only fieldId 0, meaning the whole observable changed, sets the bit and requests a
        // rebind; notifications for other property ids are ignored.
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
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel ViewModel, int fieldId) {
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
            // The mask is copied and reset in one locked step, so changes arriving during the
            // update are kept for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        java.lang.String viewModelErrorMsgGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0x9L) != 0) {
                    // read viewModel.gradientDrawable
                    android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.messages.MessagesViewModel.getGradientDrawable();
                    // Registers slot 0 on the field the static getter returns now, so a later
                    // set() on it raises 0x1.
                    updateRegistration(0, viewModelGradientDrawable);


                    if (viewModelGradientDrawable != null) {
                        // read viewModel.gradientDrawable.get()
                        viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    // With no view model, slot 1 is registered with null and the text view ends up
                    // with null text.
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
        // Uses the same mask as the gradient read above, so the background is only reset when that
        // drawable or the full-invalidation bit changed.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, (android.graphics.drawable.Drawable) viewModelGradientDrawableGet);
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
