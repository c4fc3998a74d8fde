/*
 * Binds one information list row to an InformationItemViewModel. The constructor maps the row's
 * views and marks everything dirty so that a first rebind runs. Three things OR a bit into
 * mDirtyFlags and ask for a rebind: setting a view model, a change reported by that model, and a
 * change in the shared navigation bar color field. executeBindings later takes and clears those
 * bits under the lock and updates only the views whose bits are set. Bit 0x1 drives the background
 * color and bit 0x2 the title and click listener. Bit 0x4 is in both masks, so a full refresh
 * touches every view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ListItemInformationsBindingImpl extends ListItemInformationsBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageView3, 2);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ListItemInformationsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 slots: 0 the root layout, 1 the title TextView, 2
        // imageView3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemInformationsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable local fields: index 0 is the navigation bar color field and
        // index 1 is the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Drops the tag now that mapBindings has located the view.
        this.eventsItemTimeTextView.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: both update masks in
                // executeBindings (0x5 and 0x6) contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set since the last executeBindings is still uncleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the generated id of the "viewModel" variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel ViewModel) {
        // Registers the model as observable field 1 so its change notifications reach
        // onFieldChange, replacing any earlier registration in that slot.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's listeners under id 4, the same id setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration: 0 for the color field and 1 for
        // the view model. Any other index returns false and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other id returns false and leaves the flags unchanged.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel ViewModel, int fieldId) {
        // As with the color field, only fieldId 0 marks the view model bit 0x2 dirty.
        switch (fieldId) {
            case 0: {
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
        // Copying and clearing under the lock means a change that arrives while views update sets
        // fresh bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelInfoItemTitle = null;
        android.view.View.OnClickListener viewModelOnInfoItemClick = null;
        hu.peltafen.onkormanyzatom.model.Information viewModelInfoItem = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;
        java.lang.Integer viewModelNavigationBarColorGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel viewModel = mViewModel;

        // Mask 0x5 is the color bit 0x1 plus the full-refresh bit 0x4. The color comes from a
        // static getter, so it is read even when viewModel is null.
        if ((dirtyFlags & 0x5L) != 0) {



                // read viewModel.navigationBarColor
                viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.information.InformationItemViewModel.getNavigationBarColor();
                // Re-registers the color field as local field 0 on each pass, so later changes to
                // it set bit 0x1 again.
                updateRegistration(0, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // Mask 0x6 is the view model bit 0x2 plus 0x4. With a null viewModel or infoItem, the
        // title and listener stay null and are applied as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.infoItem
                    viewModelInfoItem = viewModel.getInfoItem();
                    // read viewModel.onInfoItemClick()
                    viewModelOnInfoItemClick = viewModel.onInfoItemClick();
                }


                if (viewModelInfoItem != null) {
                    // read viewModel.infoItem.title
                    viewModelInfoItemTitle = viewModelInfoItem.title;
                }
        }
        // This uses the same mask as the read above, so views are written exactly when their
        // values were just read.
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.eventsItemTimeTextView, viewModelInfoItemTitle);
            this.mboundView0.setOnClickListener(viewModelOnInfoItemClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.navigationBarColor
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
