/*
 * Drives the city card screen's bindings from a CityCardsViewModel: the filter label text, an
 * error message text, and click listeners for the list and map buttons. Setting a view model, or a
 * change in its searchFilterLabel or errorMsg observable fields, only sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then snapshots the bits and updates only the views whose
 * mask they hit. The bits are 0x1 for the filter label, 0x2 for the error message, 0x4 for the
 * view model and 0x8 for a full invalidation. The nine id-only views are mapped into slots but
 * never written here.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardsViewModel;

public class FragmentCitycardBindingImpl extends FragmentCitycardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views take slots 5 to 13; slots 0 to 4 hold the root and the four views that carry
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.list_container, 5);
        sViewsWithIds.put(R.id.city_card_search_view, 6);
        sViewsWithIds.put(R.id.city_card_recyclerView, 7);
        sViewsWithIds.put(R.id.map_container, 8);
        sViewsWithIds.put(R.id.mapView, 9);
        sViewsWithIds.put(R.id.icon_list, 10);
        sViewsWithIds.put(R.id.list_text_view, 11);
        sViewsWithIds.put(R.id.icon_map, 12);
        sViewsWithIds.put(R.id.map_text_view, 13);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * The error text view has no field in the base class, so this class holds it.
     */
    @NonNull
    private final TextView mboundView2;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCitycardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: 0 root, 1 filter label, 2 error text, 3 list button, 4 map button, then the
        // nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentCitycardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order; for example, the recycler
        // view is slot 7 but the second view argument.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[1]
                , (android.support.v7.widget.RecyclerView) bindings[7]
                , (android.support.v7.widget.SearchView) bindings[6]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[12]
                , (android.support.constraint.ConstraintLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.support.constraint.ConstraintLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (com.google.android.gms.maps.MapView) bindings[9]
        );
        // Clears the mapping tags on the five views that carry expressions.
        this.cityCardFilterLabel.setTag(null);
        this.listBtn.setTag(null);
        this.mapBtn.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x8, so the first pass sets every bound value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 hits all three masks in executeBindings, 0xc, 0xd and 0xe.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 4 is the id of the viewModel variable
        if (4 == variableId) {
            setViewModel((CityCardsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CityCardsViewModel ViewModel) {
        // Moves slot 2's observation to the new view model, so its property changes reach
        // onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 alone matches 0xc, 0xd and 0xe, so a new view model refreshes both listeners and
            // both texts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots: 0 for searchFilterLabel, 1 for errorMsg, 2 for the view model; true means a
        // rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchFilterLabel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelErrorMsg((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModel((CityCardsViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchFilterLabel(android.databinding.ObservableField<java.lang.String> searchFilterLabel, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the label
        // dirty; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelErrorMsg(android.databinding.ObservableField<java.lang.String> errorMsg, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModel(CityCardsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes during this pass set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSearchFilterLabelGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelSearchFilterLabel = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorMsg = null;
        hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardsViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelOnMapClick = null;
        java.lang.String viewModelErrorMsgGet = null;
        android.view.View.OnClickListener viewModelOnListClick = null;

        // 0xf covers every bit, so values are read whenever anything is dirty; the inner masks
        // choose which reads happen.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xc is 0x8|0x4, so the listeners depend only on which view model is set, not on its
            // fields; with a null view model both stay null.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                // read viewModel.onMapClick()
                viewModelOnMapClick = viewModel.onMapClick();
                // read viewModel.onListClick()
                viewModelOnListClick = viewModel.onListClick();
            }
        // Example: a label change sets 0x1, and 0x1 & 0xd = 1 enters here, while 0x1 & 0xc = 0 and
        // 0x1 & 0xe = 0 skip the other blocks.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.searchFilterLabel
                    viewModelSearchFilterLabel = viewModel.searchFilterLabel;
                }
                // Called with null when viewModel is null, which stops observing the previous
                // label field.
                updateRegistration(0, viewModelSearchFilterLabel);


                if (viewModelSearchFilterLabel != null) {
                    // read viewModel.searchFilterLabel.get()
                    viewModelSearchFilterLabelGet = viewModelSearchFilterLabel.get();
                }
        }
        // 0xe is 0x8|0x4|0x2, so the error text is refreshed on a full invalidation, a new view
        // model or an errorMsg change.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorMsg
                    viewModelErrorMsg = viewModel.errorMsg;
                }
                // Slot 1 follows the current errorMsg field, so its updates come back as
                // onFieldChange(1, ...).
                updateRegistration(1, viewModelErrorMsg);


                if (viewModelErrorMsg != null) {
                    // read viewModel.errorMsg.get()
                    viewModelErrorMsgGet = viewModelErrorMsg.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityCardFilterLabel, viewModelSearchFilterLabelGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both listeners share one mask and are set together; a null value clears the listener
            // a button had before.
            this.listBtn.setOnClickListener(viewModelOnListClick);
            this.mapBtn.setOnClickListener(viewModelOnMapClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // mboundView2 is slot 2, the error text view that only this class holds.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelErrorMsgGet);
        }
    }
}
