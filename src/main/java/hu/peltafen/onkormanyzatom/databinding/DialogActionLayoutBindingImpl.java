/*
 * Keeps dialog_action_layout in step with a DialogViewModel. The title and msg ObservableFields
 * feed the title and detail TextViews. The listener from onClickListener() is attached to both OK
 * and Cancel, so that single listener has to tell the two buttons apart, for example by view id.
 * Observer slot 0 holds title (bit 0x1), slot 1 holds the model (bit 0x2) and slot 2 holds msg
 * (bit 0x4), while bit 0x8 means full invalidation. executeBindings uses masks so that each change
 * redoes only the views that depend on it.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

/**
 * Generated binding for dialog_action_layout: title and detail from the DialogViewModel, OK and
 * Cancel both go to onClickListener().
 */
public class DialogActionLayoutBindingImpl extends DialogActionLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The divider view and the guideline have ids but no expressions and take indices 5 and 6.
        // Index 0 is the root and indices 1 to 4 are the four bound TextViews.
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.vertical_50_percent_guideline, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public DialogActionLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering indices 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogActionLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observer slot count. The views are passed by index, and their order must match
        // the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.Guideline) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogDetail.setTag(null);
        this.tvDialogTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask used below (0xb, 0xa and 0xe), so full invalidation
                // refreshes the title, the listener and the message.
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
        // Any id other than viewModel returns false, and the binding is left unchanged.
        if (hu.peltafen.onkormanyzatom.BR.viewModel == variableId) {
            setViewModel((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogViewModel ViewModel) {
        // Uses slot 1 and bit 0x2, which are also in all three masks, so a new model refreshes
        // every view.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateRegistration calls: 0 for title, 1 for the model and 2 for msg.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(android.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // ObservableField.set reports a whole-object change, so title.set("x") arrives here and
        // sets only 0x1.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel ViewModel, int fieldId) {
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsg(android.databinding.ObservableField<java.lang.String> ViewModelMsg, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGet = null;
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelMsgGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelMsg = null;
        hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xb is title (1), model (2) and invalidate (8). A message-only change (0x4)
            // therefore skips re-reading the title.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.title;
                    }
                    // Re-registering follows the title field currently held by the model; a null
                    // field removes the observer.
                    updateRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.get()
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xa is model (2) and invalidate (8). After msg.set, the flags are 0x4, 0x4 & 0xa is
            // 0, and the existing listener is kept.
            if ((dirtyFlags & 0xaL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.onClickListener()
                        viewModelOnClickListener = viewModel.onClickListener();
                    }
            }
            // 0xe is msg (4), model (2) and invalidate (8).
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.msg
                        viewModelMsg = viewModel.msg;
                    }
                    // Slot 2 is moved to the current msg field, so later msg.set calls set 0x4.
                    updateRegistration(2, viewModelMsg);


                    if (viewModelMsg != null) {
                        // read viewModel.msg.get()
                        viewModelMsgGet = viewModelMsg.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(viewModelOnClickListener);
            // With a null model the listener is null, and the handlers are cleared from both
            // buttons.
            this.btnOk.setOnClickListener(viewModelOnClickListener);
        }
        // The detail text is null, and so cleared, when the model or its msg field is null.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogDetail, viewModelMsgGet);
        }
        // The title follows the same null rule, using bit mask 0xb.
        if ((dirtyFlags & 0xbL) != 0) {
            // api target 1

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogTitle, viewModelTitleGet);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.msg
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
