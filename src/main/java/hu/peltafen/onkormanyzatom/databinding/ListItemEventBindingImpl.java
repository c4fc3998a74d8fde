/*
 * Binds an event row that has a coloured date header. Nine views are collected from the layout;
 * six are tagged and bound from an EventItemViewModel and its Event, while three are only located
 * by id. Two observable slots are kept: slot 1 watches the view model, and slot 0 watches the
 * listHeaderColor ObservableField returned by a static getter on EventItemViewModel. Each source
 * has its own dirty bit (0x1 colour, 0x2 view model, 0x4 invalidate all), and executeBindings
 * snapshots and clears them under the lock, then refreshes only the views whose sources changed.
 * The colour field is registered inside executeBindings, not in setViewModel, so its changes are
 * observed only after the first bind pass.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;

public class ListItemEventBindingImpl extends ListItemEventBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The three views found only by id get indices 6 to 8 in the bindings array; indices 0 to
        // 5 are the tagged views.
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.relativeLayout, 6);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.linearLayout2, 7);
        sViewsWithIds.put(hu.peltafen.onkormanyzatom.R.id.relativeLayout2, 8);
    }

    public ListItemEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the six tagged views plus the three views found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the header colour field and 1 for the view model.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            );
        // Only the six tagged views have their tags cleared.
        this.eventsHeaderDateTextView.setTag(null);
        this.eventsItemAddressTextView.setTag(null);
        this.eventsItemNameTextView.setTag(null);
        this.eventsItemTimeTextView.setTag(null);
        this.eventsMain.setTag(null);
        this.headerContainerLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks used below: 0x4 & 0x6 = 4 and 0x4 & 0x5 = 4, so an
                // invalidate refreshes both the text and click group and the header colour.
                mDirtyFlags = 0x4L;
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
        // The view model uses slot 1 here, because slot 0 is taken by the header colour field.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 meets mask 0x6 but not mask 0x5 (0x2 & 0x5 = 0), so changing the view model
            // refreshes the texts and listener but does not re-read the header colour.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 for the colour field, 1
        // for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListHeaderColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListHeaderColor(android.databinding.ObservableField<java.lang.Integer> ViewModelListHeaderColor, int fieldId) {
        switch (fieldId) {
            // A colour change sets only 0x1, which is inside mask 0x5, so only the header
            // background is rebound.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEventItemDateFormatted = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelListHeaderColor = null;
        java.lang.String viewModelEventItemAddress = null;
        java.lang.String viewModelEventItemTitle = null;
        java.lang.Integer viewModelListHeaderColorGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEventItemGetTimeFormatted = null;
        android.view.View.OnClickListener viewModelOnEventItemClickViewModelEventItem = null;
        hu.peltafen.onkormanyzatom.model.Event viewModelEventItem = null;

        // 0x7 covers all three bits; with none set, no source is read.
        if ((dirtyFlags & 0x7L) != 0) {


                // Entered on a colour change or an invalidate-all.
                if ((dirtyFlags & 0x5L) != 0) {

                        // read viewModel.listHeaderColor
                        viewModelListHeaderColor = hu.peltafen.onkormanyzatom.viewmodel.event.EventItemViewModel.getListHeaderColor();
                    // The getter is static, so the colour does not depend on which view model is
                    // set. Re-registering on every pass moves the listener if the getter returns a
                    // different field.
                    updateRegistration(0, viewModelListHeaderColor);


                        // A null field leaves viewModelListHeaderColorGet null.
                        if (viewModelListHeaderColor != null) {
                            // read viewModel.listHeaderColor.get()
                            viewModelListHeaderColorGet = viewModelListHeaderColor.get();
                        }
                }
                // Entered on a view model change or an invalidate-all.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getEventItem()
                            viewModelEventItem = viewModel.getEventItem();
                        }


                        // With no view model or no event, all four strings stay null and the four
                        // text views are cleared.
                        if (viewModelEventItem != null) {
                            // read viewModel.eventItem.dateFormatted
                            viewModelEventItemDateFormatted = viewModelEventItem.getDateFormatted();
                            // read viewModel.eventItem.address
                            viewModelEventItemAddress = viewModelEventItem.realmGet$address();
                            // read viewModel.eventItem.title
                            viewModelEventItemTitle = viewModelEventItem.realmGet$title();
                            // read viewModel.eventItem.timeFormatted
                            viewModelEventItemGetTimeFormatted = viewModelEventItem.getTimeFormatted();
                        }


                        // onEventItemClick is called whenever the view model is non-null, even if
                        // the event is null, in which case it receives null.
                        if (viewModel != null) {
                            // read viewModel.onEventItemClick(viewModelEventItem)
                            viewModelOnEventItemClickViewModelEventItem = viewModel.onEventItemClick(viewModelEventItem);
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsHeaderDateTextView, viewModelEventItemDateFormatted);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemAddressTextView, viewModelEventItemAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemNameTextView, viewModelEventItemTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemTimeTextView, viewModelEventItemGetTimeFormatted);
            // A null listener leaves the row without a click handler.
            this.eventsMain.setOnClickListener(viewModelOnEventItemClickViewModelEventItem);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null colour is unboxed to 0, so the header is given a transparent
            // background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.headerContainerLl, android.databinding.adapters.Converters.convertColorToDrawable(android.databinding.ViewDataBinding.safeUnbox(viewModelListHeaderColorGet)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listHeaderColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
