/*
 * Binds a SplashViewModel to the splash layout through two visibilities. isOnLoad, an
 * ObservableField of Boolean, shows mboundView1 when true and hides it with View.GONE otherwise.
 * isCouncilSelectorVisible, an ObservableField of Integer, goes straight into
 * governmentsContainer's visibility. Field changes, setViewModel and invalidateAll set bits in
 * mDirtyFlags. executeBindings takes and clears them and updates only the views whose mask
 * matches, using 0xd for the loading view and 0xe for the container.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;
import hu.peltafen.onkormanyzatom.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are found by ID; slots 0–2 are found by their tags.
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.government_recycler_view, 4);
    }
    /**
     * Inner layout in slot 1 whose visibility follows isOnLoad.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;

    public ActivitySplashBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size, one slot for each index 0–4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, ids 0 and 1.
        super(bindingComponent, root, 2
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.support.v7.widget.SearchView) bindings[3]
            );
        // Clears the lookup tags used to place the bound views in their slots.
        this.governmentsContainer.setTag(null);
        this.mainView.setTag(null);
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so both views are refreshed.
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
        // Only variable id 4 is accepted; any other id returns false.
        boolean variableSet = true;
        // 4: id of the "viewModel" binding variable
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.splash.SplashViewModel ViewModel) {
        // No updateRegistration here, so the view model itself is not observed; only its two
        // fields are, once executeBindings registers them.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model refreshes both views.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 1 match the updateRegistration calls in executeBindings; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsOnLoad((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCouncilSelectorVisible((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsOnLoad(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsOnLoad, int fieldId) {
        // An ObservableField reports each set as a whole-object change, so only _all is handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCouncilSelectorVisible(android.databinding.ObservableField<java.lang.Integer> ViewModelIsCouncilSelectorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes made during this pass trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsOnLoadViewVISIBLEViewGONE = 0;
        java.lang.Integer viewModelIsCouncilSelectorVisibleGet = null;
        java.lang.Boolean viewModelIsOnLoadGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsOnLoad = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelIsCouncilSelectorVisible = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelIsCouncilSelectorVisibleGet = 0;
        hu.peltafen.onkormanyzatom.viewmodel.splash.SplashViewModel viewModel = mViewModel;


        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is isOnLoad, the view model or invalidateAll.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isOnLoad
                        viewModelIsOnLoad = viewModel.isOnLoad;
                    }
                    // Registration runs even when the field is null, so local field 0 always
                    // reflects the current view model.
                    updateRegistration(0, viewModelIsOnLoad);
                    if (viewModelIsOnLoad != null) {
                        // read ViewModel.isOnLoad.get()
                        viewModelIsOnLoadGet = viewModelIsOnLoad.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModel.isOnLoad.get())
                    boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsOnLoadGet = ViewDataBinding.safeUnbox(viewModelIsOnLoadGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidDatabindingViewDataBindingSafeUnboxViewModelIsOnLoadGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModel.isOnLoad.get()) ? View.VISIBLE : View.GONE
                    viewModelIsOnLoadViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsOnLoadGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is isCouncilSelectorVisible, the view model or invalidateAll.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.isCouncilSelectorVisible
                        viewModelIsCouncilSelectorVisible = viewModel.isCouncilSelectorVisible;
                    }
                    // Registration runs even when the field is null, so local field 1 always
                    // reflects the current view model.
                    updateRegistration(1, viewModelIsCouncilSelectorVisible);
                    if (viewModelIsCouncilSelectorVisible != null) {
                        // read ViewModel.isCouncilSelectorVisible.get()
                        viewModelIsCouncilSelectorVisibleGet = viewModelIsCouncilSelectorVisible.get();
                    }


                    // read android.databinding.ViewDataBinding.safeUnbox(ViewModel.isCouncilSelectorVisible.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsCouncilSelectorVisibleGet = ViewDataBinding.safeUnbox(viewModelIsCouncilSelectorVisibleGet);
            }
        }
        // If the field or its value is null, safeUnbox gives 0, which is View.VISIBLE, so the
        // container is shown.
        if ((dirtyFlags & 0xeL) != 0) {

            this.governmentsContainer.setVisibility(androidDatabindingViewDataBindingSafeUnboxViewModelIsCouncilSelectorVisibleGet);
        }
        // A null isOnLoad unboxes to false, so the inner layout gets View.GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelIsOnLoadViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isOnLoad
        flag 1 (0x2L): viewModel.isCouncilSelectorVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): isOnLoad is false
        flag 5 (0x20L): isOnLoad is true
    flag mapping end*/
}
