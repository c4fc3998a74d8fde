/*
 * Binds an InformationDetailViewModel to an inflated layout and updates only the views whose
 * inputs changed. The constructor maps the view tree into a slot array, passes the typed views to
 * the superclass and marks everything dirty. Changes arrive through setViewModel or through
 * onFieldChange callbacks from registered observables, and each sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings copies and clears the bits under the lock, then re-reads and
 * re-applies each value group whose bit is set. The groups are the gradient drawable, the
 * navigation bar colour and the back-click listener, and bit 0x8 from invalidateAll matches all
 * three groups.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

/**
 * Concrete binding; all mutable state is mDirtyFlags plus the view model held by the superclass,
 * and both are written under the instance lock.
 */
public class ActivityInformationDetailBindingImpl extends ActivityInformationDetailBinding  {

    /**
     * No included layouts, so mapBindings has only the id table below to place views by.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views found by resource id go into these fixed slots of the bindings array, and the
        // constructor reads the same slots, for example btn_info at slot 6 becomes the second
        // ImageView argument, so an index change here needs the matching cast changed.
        sViewsWithIds.put(R.id.toolbar_title_tv, 5);
        sViewsWithIds.put(R.id.btn_info, 6);
        sViewsWithIds.put(R.id.nested_scrollview, 7);
        sViewsWithIds.put(R.id.info_recyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityInformationDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the length of the bindings array and covers slots 0 to 8 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInformationDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of local observable fields, matching registration ids 0, 1 and 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Only views in slots without an id-table entry (0 to 4) have their tags cleared; the
        // id-mapped views keep theirs.
        this.btnBack.setTag(null);
        this.constraintLayout4.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.placeholder.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        // Sets flag 0x8 so the first executeBindings pass fills every bound view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because 0x8 alone already matches the 0x9, 0xa and 0xc masks in
        // executeBindings.
        synchronized(this) {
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
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel ViewModel) {
        // Registers the new view model as local field 2 so its notifications come back through
        // onFieldChange case 2; flag 0x4 then makes the back-click listener be re-read.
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
        // Dispatch by registration id: 0 gradient drawable, 1 navigation bar colour, 2 view model;
        // a true result means the change dirtied this binding, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 1 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        // Only fieldId 0 sets flag 0x1; notifications with any other property id are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel ViewModel, int fieldId) {
        // Only fieldId 0 sets 0x4; other property notifications from the view model do not cause a
        // rebind here.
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel viewModel = mViewModel;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;

        // 0x9 is the gradient bit 0x1 plus the invalidate bit 0x8; the drawable comes from a
        // static getter, so this group runs even when mViewModel is null, and the registration is
        // renewed on each pass.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read viewModel.gradientDrawable
                    viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel.getGradientDrawable();
                    updateRegistration(0, viewModelGradientDrawable);


                // A null observable leaves the drawable null, and both backgrounds at 183 and 184
                // are then set with null.
                if (viewModelGradientDrawable != null) {
                    // read viewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // 0xa is the navigation colour bit 0x2 plus 0x8; the colour is re-registered as local
        // field 1 on each pass.
        if ((dirtyFlags & 0xaL) != 0) {

                    // read viewModel.navigationBarColor
                    viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.information.InformationDetailViewModel.getNavigationBarColor();
                    updateRegistration(1, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackClick()
                    viewModelOnBackClick = viewModel.onBackClick();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btnBack.setOnClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.constraintLayout4, viewModelGradientDrawableGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The Integer colour is turned into a drawable and used as the background of both the
            // placeholder and the toolbar layout.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.placeholder, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gradientDrawable
        flag 1 (0x2L): viewModel.navigationBarColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
