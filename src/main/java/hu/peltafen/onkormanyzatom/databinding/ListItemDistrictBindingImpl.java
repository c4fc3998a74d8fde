/*
 * Binds one district list row: a root ConstraintLayout and one TextView are taken from the
 * inflated view tree, and a DistrictItemViewModel supplies the row's text and click listener.
 * Pending work is kept as bits in mDirtyFlags. setViewModel and whole-object change notices from
 * the view model set 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these bits
 * under the instance lock, then writes the city name and listener to the views. Until a view model
 * is set through setViewModel or setVariable, both the text and the listener are written as null.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;

public class ListItemDistrictBindingImpl extends ListItemDistrictBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public ListItemDistrictBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root layout and index 1 is the text view, as the
        // private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemDistrictBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved; slot 0 holds the view model registration made in
        // setViewModel.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        // The tags that mapBindings used to find these views are cleared once the views have been
        // collected.
        this.itemName.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the row's views are written even before any view model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: any earlier bits are replaced. Because 0x2 falls inside
                // the 0x3 mask, executeBindings still re-reads everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including before the first bind pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, which is the same id that setViewModel reports through
        // notifyPropertyChanged; any other id returns false and nothing is changed.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old view model to the new one, so that
        // later onFieldChange calls with localFieldId 0 refer to it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        // Schedules executeBindings, which reads the 0x1 bit set above.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notices (BR._all) mark the row dirty; a notice for a single named
            // property returns false and causes no rebind.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a bit set by another thread during
            // the bind is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelDistrictCityName = null;
        hu.peltafen.onkormanyzatom.viewmodel.splash.DistrictItemViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnDistrictClicked = null;
        hu.peltafen.onkormanyzatom.model.VotingDistrict viewModelDistrict = null;

        // The 0x3 mask covers both bits; for example, right after construction mDirtyFlags is 0x2,
        // 0x2 & 0x3 = 2, so the views are filled.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onDistrictClicked()
                    viewModelOnDistrictClicked = viewModel.onDistrictClicked();


                    // read viewModel.district
                    viewModelDistrict = viewModel.district;
                }


                // With no view model or no district, the city name stays null and the text view is
                // cleared.
                if (viewModelDistrict != null) {
                    // read viewModel.district.cityName
                    viewModelDistrictCityName = viewModelDistrict.getCityName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, viewModelDistrictCityName);
            // A null listener leaves the row without a click handler.
            this.rootLayout.setOnClickListener(viewModelOnDistrictClicked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
