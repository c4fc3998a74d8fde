/*
 * Keeps a city card type row in step with a CityCardTypeViewModel. The icon's visibility follows
 * the view model's iconVisiblity ObservableInt, and the label follows its cityCardType name. The
 * setter and the callbacks set bits in mDirtyFlags and request a rebind; executeBindings reads and
 * re-registers only the values whose masks match. The ObservableInt sits in slot 0 and the
 * CityCardType in slot 1; the view model itself is not registered, so replacing its fields without
 * calling setViewModel is not seen.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemCityCardTypeBindingImpl extends ListItemCityCardTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemCityCardTypeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardTypeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 0 of bindings is the root RelativeLayout, 1 the icon and 2 the label; the 2
        // observed slots serve the visibility value and the card type.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.cityCardTypeImage.setTag(null);
        this.cityCardTypeItem.setTag(null);
        this.cityCardTypeText.setTag(null);
        setRootTag(root);
        // Starts from the full-refresh bit 0x8, so the row is bound once even before a view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both view masks, 0xd and 0xe.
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
        // Variable id 4 is the only id accepted; any other id returns false and leaves the binding
        // unchanged.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardTypeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardTypeViewModel ViewModel) {
        // Nothing is registered here. Bit 0x4 is in both masks, so the next pass re-reads and
        // re-registers both the visibility value and the card type from the new view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 maps to the visibility value and slot 1 to the card type, both registered during
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCityCardType((hu.peltafen.onkormanyzatom.model.CityCardType) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIconVisiblity(android.databinding.ObservableInt ViewModelIconVisiblity, int fieldId) {
        // Any change of the ObservableInt sets 0x1, which only the visibility mask 0xd contains.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityCardType(hu.peltafen.onkormanyzatom.model.CityCardType ViewModelCityCardType, int fieldId) {
        // A whole-object change on the card type sets 0x2, which only the label mask 0xe contains;
        // a notification with a specific field id returns false and does not refresh the label.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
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
        // Copy and clear happen in one locked step, so a change during this pass sets new bits for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIconVisiblityGet = 0;
        android.databinding.ObservableInt viewModelIconVisiblity = null;
        java.lang.String viewModelCityCardTypeName = null;
        hu.peltafen.onkormanyzatom.model.CityCardType viewModelCityCardType = null;
        hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardTypeViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // The observable is re-read and re-registered in slot 0 so the listener follows the
            // object the view model holds now; if the view model or the observable is null, the
            // value stays 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.iconVisiblity
                        viewModelIconVisiblity = viewModel.iconVisiblity;
                    }
                    updateRegistration(0, viewModelIconVisiblity);


                    if (viewModelIconVisiblity != null) {
                        // read viewModel.iconVisiblity.get()
                        viewModelIconVisiblityGet = viewModelIconVisiblity.get();
                    }
            }
            // The same steps run for the card type in slot 1, then its name is read through
            // realmGet$name.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cityCardType
                        viewModelCityCardType = viewModel.cityCardType;
                    }
                    updateRegistration(1, viewModelCityCardType);


                    if (viewModelCityCardType != null) {
                        // read viewModel.cityCardType.name
                        viewModelCityCardTypeName = viewModelCityCardType.realmGet$name();
                    }
            }
        }
        // Worked example: iconVisiblity changes and dirtyFlags is 0x1; 0x1 & 0xd = 0x1, so
        // setVisibility runs, while 0x1 & 0xe = 0 leaves the label alone. The int goes straight to
        // setVisibility, so it must be one of View's visibility constants; the default 0 equals
        // View.VISIBLE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.cityCardTypeImage.setVisibility(viewModelIconVisiblityGet);
        }
        // A null view model, card type or name passes null to setText.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.cityCardTypeText, viewModelCityCardTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
