/*
 * Binds an event row without a date header from an EventItemViewModel: the title, address and time
 * texts and the click listener come from the view model's Event, while no date or header colour is
 * read. Eight views are collected; the divider line and three layouts are located only by id and
 * are never written. One observable slot watches the view model. Dirty bit 0x1 marks a view model
 * change and 0x2 marks invalidate-all, and executeBindings snapshots and clears them under the
 * lock before writing.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;

public class ListItemEventNoHeaderBindingImpl extends ListItemEventNoHeaderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The four views found only by id get indices 4 to 7; indices 0 to 3 are the tagged views.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.divider_line, 4);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.relativeLayout, 5);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.linearLayout2, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.relativeLayout2, 7);
    }

    public ListItemEventNoHeaderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the four tagged views plus the four views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemEventNoHeaderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Only the four tagged views have their tags cleared; dividerLine is not touched.
        this.eventsItemAddressTextView.setTag(null);
        this.eventsItemNameTextView.setTag(null);
        this.eventsItemTimeTextView.setTag(null);
        this.eventsMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits; 0x2 lies inside the 0x3 mask, so every bound view is
                // refreshed.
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
        // Only variable id 4 is accepted, matching the id setViewModel reports; any other id
        // returns false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel ViewModel) {
        // Moves the change listener in slot 0 from the old view model to the new one.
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
        // Only slot 0 exists, so any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            // Only whole-object notices mark the row dirty; a notice for a single property causes
            // no rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock keeps a bit set during the bind for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventItemAddress = null;
        java.lang.String viewModelEventItemTitle = null;
        android.view.View.OnClickListener viewModelOnEventItemClickViewModelEventItem = null;
        hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel viewModel = mViewModel;
        hu.peltafen.onkormanyzatom.model.Event viewModelEventItem = null;
        java.lang.String viewModelEventItemGetTimeFormatted = null;

        // For example, after setViewModel mDirtyFlags holds 0x1, 0x1 & 0x3 = 1, so the event is
        // re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getEventItem()
                    viewModelEventItem = viewModel.getEventItem();
                }


                // With no view model or no event, the three strings stay null and the text views
                // are cleared.
                if (viewModelEventItem != null) {
                    // read viewModel.eventItem.address
                    viewModelEventItemAddress = viewModelEventItem.realmGet$address();
                    // read viewModel.eventItem.title
                    viewModelEventItemTitle = viewModelEventItem.realmGet$title();
                    // read viewModel.eventItem.timeFormatted
                    viewModelEventItemGetTimeFormatted = viewModelEventItem.getTimeFormatted();
                }


                // onEventItemClick is called whenever the view model is non-null, even with a null
                // event.
                if (viewModel != null) {
                    // read viewModel.onEventItemClick(viewModelEventItem)
                    viewModelOnEventItemClickViewModelEventItem = viewModel.onEventItemClick(viewModelEventItem);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemAddressTextView, viewModelEventItemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemNameTextView, viewModelEventItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemTimeTextView, viewModelEventItemGetTimeFormatted);
            // A null listener leaves the row without a click handler.
            this.eventsMain.setOnClickListener(viewModelOnEventItemClickViewModelEventItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
