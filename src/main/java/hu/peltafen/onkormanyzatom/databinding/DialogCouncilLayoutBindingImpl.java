/*
 * Connects the council dialog layout to a DialogCouncilViewModel, putting the council name into
 * the accept text and giving both buttons the view model's click listener. setViewModel marks a
 * dirty bit and requests a rebind. executeBindings later snapshots the bits under the lock, reads
 * the view model once and pushes the values to the views. Since localFieldCount is 0 and nothing
 * is registered, later changes inside the view model or its council show up only after
 * setViewModel or invalidateAll is called again.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogCouncilViewModel;

/**
 * Generated binding for dialog_council_layout: shows the council found by location;
 * DialogCouncilViewModel is not observable, so nothing is registered.
 */
public class DialogCouncilLayoutBindingImpl extends DialogCouncilLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id and given the fixed slots 4 and 5;
        // the other views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_dialog_title, 4);
        sViewsWithIds.put(R.id.tv_dialog_detail, 5);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners

    public DialogCouncilLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array (slots 0 to 5) and must cover the highest slot index
        // used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogCouncilLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags on btnCancel, btnOk, tvDialogAccept and the root were only needed to find these
        // views during mapping, so they are cleared, and setRootTag then links this binding to
        // root.
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogAccept.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit, including the all-ones start value, with the full-refresh
                // bit 0x2; after the constructor mDirtyFlags is 0x2, and a following setViewModel
                // makes it 0x3.
                mDirtyFlags = 0x2L;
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
        if (hu.peltafen.onkormanyzatom.BR.viewModel == variableId) {
            setViewModel((DialogCouncilViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DialogCouncilViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the new view model; notifyPropertyChanged and requestRebind then
            // inform observers and schedule executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(hu.peltafen.onkormanyzatom.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slot is ever registered in this class, so no field change can mark this binding
        // dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing happen in one locked step, so a bit set by another thread during
        // this pass survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnClickListener = null;
        java.lang.String viewModelCouncilName = null;
        hu.peltafen.onkormanyzatom.model.government.Council viewModelCouncil = null;
        hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogCouncilViewModel viewModel = mViewModel;

        // The 0x3 mask covers both the view model bit and the refresh bit, so either one refreshes
        // every view; for example, the 0x2 snapshot taken right after construction does.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onClickListener()
                    viewModelOnClickListener = viewModel.onClickListener();
                    // read viewModel.council
                    viewModelCouncil = viewModel.council;
                }


                // With no view model, or a view model without a council, the name stays null, and
                // that null is what the accept text receives.
                if (viewModelCouncil != null) {
                    // read viewModel.council.name
                    viewModelCouncilName = viewModelCouncil.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.btnCancel.setOnClickListener(viewModelOnClickListener);
            // Both buttons get the same listener object from one onClickListener() call; with a
            // null view model both get null, which removes any earlier listener.
            this.btnOk.setOnClickListener(viewModelOnClickListener);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogAccept, viewModelCouncilName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
