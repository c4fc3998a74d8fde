/*
 * Binds the point-of-interest problem layout to a ProblemsPoiFragmentViewModel. The constructor
 * captures the views and marks everything dirty. setViewModel and the observable-field callbacks
 * OR bits into mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits,
 * then refreshes only the affected views. The relative layout's background follows the static
 * navigationBarColor field, converted to a drawable, and the store name text follows the view
 * model's fragmentTitle. Bit 0 is fragmentTitle, bit 1 navigationBarColor, bit 2 the view model
 * and bit 3 a full invalidation, all guarded by the instance lock.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentProblemPoiBindingImpl extends FragmentProblemPoiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The cancel button (slot 3) and the recycler view (slot 4) are located by id. Slots 0 to
        // 2 hold the root, the relative layout and the store name text.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.result_poi_cancelBtn, 3);
        sViewsWithIds.put(R.id.result_poi_recyclerView, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentProblemPoiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4, matching the highest slot used plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentProblemPoiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are three observable local fields: 0 is fragmentTitle, 1 is navigationBarColor and
        // 2 is the view model. The view arguments follow the superclass's parameter order, not
        // slot order, so slot 2 is passed last.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Only the views in slots 0 to 2 have their tags cleared here. The id-mapped button and
        // recycler view are left as they are.
        this.relativeLayout.setTag(null);
        this.resultPoiStoreNameTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 3 is in both masks, 0xa and 0xd, so this single bit makes the next
            // executeBindings refresh both the background and the title.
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
        // Variable id 4 is the only one accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel ViewModel) {
        // The slot 2 listener is moved onto the new model before the model is stored, so
        // whole-model notifications from a replaced model no longer reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // notifyPropertyChanged announces the replaced @Bindable view model to this binding's
        // listeners, and requestRebind schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFragmentTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFragmentTitle(android.databinding.ObservableField<java.lang.String> ViewModelFragmentTitle, int fieldId) {
        // Only field id 0 sets bit 0. Any other property id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNavigationBarColorGet = null;
        java.lang.String viewModelFragmentTitleGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelFragmentTitle = null;
        hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xa is bits 1 and 3. navigationBarColor is read from a static getter, so a new view
            // model alone skips this read: 0x4 & 0xa is 0.
            if ((dirtyFlags & 0xaL) != 0) {
                // read ProblemsPoiFragmentViewModel.navigationBarColor
                viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.problem.ProblemsPoiFragmentViewModel.getNavigationBarColor();
                updateRegistration(1, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read ProblemsPoiFragmentViewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
            }
            // 0xd is bits 0, 2 and 3. The title depends on the view model instance, so
            // setViewModel (0x4) re-reads it, but a colour change (0x2) does not, because 0x2 &
            // 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {


                // read viewModel.fragmentTitle
                viewModelFragmentTitle = null;
                if (viewModel != null) {
                    viewModelFragmentTitle = viewModel.fragmentTitle;
                }
                // With no view model this registers null, which drops the slot 0 listener and
                // leaves the title null.
                updateRegistration(0, viewModelFragmentTitle);


                if (viewModelFragmentTitle != null) {
                    // read viewModel.fragmentTitle.get()
                    viewModelFragmentTitleGet = viewModelFragmentTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The Integer colour becomes a drawable through Converters.convertColorToDrawable
            // before it is set as the background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultPoiStoreNameTv, viewModelFragmentTitleGet);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.fragmentTitle
        flag 1 (0x2L): viewModel.navigationBarColor
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
