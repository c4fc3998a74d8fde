/*
 * Keeps a council list row in step with a CouncilItemViewModel: the label shows the council's
 * name, and the whole row carries the view model's click listener. The view model is observed in
 * slot 0. Setting it and its whole-object notifications both set bit 0x1, and invalidateAll uses
 * 0x2. executeBindings tests the single mask 0x3, so any dirty bit refreshes the label and the
 * listener together.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemCouncilBindingImpl extends ListItemCouncilBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ListItemCouncilBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are mapped: index 0 is the root ConstraintLayout, kept here as mboundView0
        // because the base class exposes only itemName, and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemCouncilBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, used for the view model.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.itemName.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with 0x2 so the first pass fills both the label and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Variable id 4 is the only id accepted; any other id returns false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel ViewModel) {
        // Moves the slot 0 listener to the new view model so its whole-object notifications mark
        // the row dirty.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists; a change from any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel ViewModel, int fieldId) {
        // Only whole-object notifications set 0x1; a change reported with a specific field id is
        // ignored.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear in one locked step, so a change during this pass is kept for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnCounilClick = null;
        hu.peltafen.onkormanyzatom.model.government.Council viewModelCouncilItem = null;
        java.lang.String viewModelCouncilItemName = null;
        hu.peltafen.onkormanyzatom.viewmodel.splash.CouncilItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, both the listener and the name stay null; a null council
                // item leaves only the name null.
                if (viewModel != null) {
                    // read viewModel.onCounilClick()
                    viewModelOnCounilClick = viewModel.onCounilClick();
                    // read viewModel.CouncilItem
                    viewModelCouncilItem = viewModel.getCouncilItem();
                }


                if (viewModelCouncilItem != null) {
                    // read viewModel.CouncilItem.name
                    viewModelCouncilItemName = viewModelCouncilItem.name;
                }
        }
        // Example: setViewModel sets 0x1 and 0x1 & 0x3 is nonzero, so the name is written and the
        // root gets the listener; a null listener removes any earlier one from the row.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewModelCouncilItemName);
            this.mboundView0.setOnClickListener(viewModelOnCounilClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
