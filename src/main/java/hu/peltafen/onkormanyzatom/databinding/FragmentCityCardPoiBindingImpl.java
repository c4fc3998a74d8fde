/*
 * Binds the point-of-interest card layout to a CityCardPoiFragmentViewModel. It shows the view
 * model's title text and paints the header RelativeLayout with a color read from a static accessor
 * on the view model class. setViewModel and the observable-field callbacks in onFieldChange only
 * OR a bit into mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values to the views. The bits are 0x1 for the title field, 0x2
 * for the color field, 0x4 for the view model and 0x8 for a full invalidation, all guarded by
 * synchronizing on this binding.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardPoiFragmentViewModel;

public class FragmentCityCardPoiBindingImpl extends FragmentCityCardPoiBinding {

    /**
     * There are no included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression get fixed slots in the bindings array: the
     * cancel button at 3 and the recycler view at 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.result_poi_cancelBtn, 3);
        sViewsWithIds.put(R.id.result_poi_recyclerView, 4);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCityCardPoiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the inflated hierarchy into five slots (0 root, 1 header layout, 2 title text, 3
        // cancel button, 4 recycler view) and hands them to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentCityCardPoiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots used by updateRegistration and onFieldChange: 0 for
        // the title field, 1 for the color field, 2 for the view model.
        super(bindingComponent, root, 3
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.Button) bindings[3]
                , (android.support.v7.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.relativeLayout.setTag(null);
        this.resultPoiStoreNameTv.setTag(null);
        setRootTag(root);
        // Narrows the all-ones initial value to 0x8, so the first pass writes both the title and
        // the background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 falls inside both masks that executeBindings checks, 0xa and 0xd, so every bound
            // value is rewritten.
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
            setViewModel((CityCardPoiFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CityCardPoiFragmentViewModel ViewModel) {
        // Slot 2 now observes the new view model in place of whatever it observed before, so
        // property changes on it reach onChangeViewModel.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Only 0x4 is set, so the next pass rebinds the title (mask 0xd) and leaves the
            // background (mask 0xa) untouched.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFragmentTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2:
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardPoiFragmentViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFragmentTitle(android.databinding.ObservableField<java.lang.String> fragmentTitle, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports, marks the title
        // dirty; any other id returns false and schedules nothing.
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

    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> NavigationBarColor, int fieldId) {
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

    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardPoiFragmentViewModel ViewModel, int fieldId) {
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
            // Copying and zeroing the flags under the lock means a change that lands during this
            // pass sets fresh bits and is applied on a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;
        java.lang.String viewModelFragmentTitleGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardPoiFragmentViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelFragmentTitle = null;

        // 0xa is 0x8|0x2; the color comes from a static accessor, so a new view model alone does
        // not re-read it. For example, flags 0x4 give 0x4 & 0xa = 0 and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // read the static navigationBarColor
                viewModelNavigationBarColor = CityCardPoiFragmentViewModel.getNavigationBarColor();
                // Observing the returned field in slot 1 makes later color changes arrive as
                // onFieldChange(1, ...).
                updateRegistration(1, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // 0xd is 0x8|0x4|0x1, so the title is re-read on a full invalidation, a new view model or
        // a title field change.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fragmentTitle
                    viewModelFragmentTitle = viewModel.fragmentTitle;
                }
                // This runs even when viewModel is null, so the old title field stops being
                // observed and the text ends up null.
                updateRegistration(0, viewModelFragmentTitle);


                if (viewModelFragmentTitle != null) {
                    // read viewModel.fragmentTitle.get()
                    viewModelFragmentTitleGet = viewModelFragmentTitle.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.relativeLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Writes the title read above, or null when there is no view model or field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.resultPoiStoreNameTv, viewModelFragmentTitleGet);
        }
    }
}
