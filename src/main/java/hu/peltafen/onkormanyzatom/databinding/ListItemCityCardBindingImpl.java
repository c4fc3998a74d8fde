/*
 * Binds a city card row to a CityCardItemViewModel, filling the card image, type name, opening
 * text and owner name and setting the card's click listener. setViewModel and change callbacks set
 * bits in mDirtyFlags under the lock and request a rebind; executeBindings then takes the bits,
 * reads the CityCard through the view model and writes only the views whose masks match. The
 * CityCard is watched both as a whole and per field: field id 3 sets 0x8 and field id 1 sets 0x10,
 * so a change to one of those fields rewrites a single view instead of the whole row.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;

public class ListItemCityCardBindingImpl extends ListItemCityCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ListItemCityCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated hierarchy for 5 tagged views, which the private constructor picks out
        // of the array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local slots: 0 the card type, 1 the CityCard and 2 the view model, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            );
        this.itemImage.setTag(null);
        this.itemName.setTag(null);
        this.itemOpened.setTag(null);
        this.itemTitle.setTag(null);
        this.mainCityCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and every mask in executeBindings (0x3f, 0x24, 0x36, 0x26, 0x2e,
                // 0x27) contains it, so all five views are rewritten.
                mDirtyFlags = 0x20L;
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
        // 4 is the viewModel variable id, also used by notifyPropertyChanged below; other ids
        // return false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel ViewModel) {
        // Slot 2 watches the view model, and 0x4 is in every view mask, so a new view model
        // refreshes the whole row.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityCardCitycardType((hu.peltafen.onkormanyzatom.model.CityCardType) object, fieldId);
            case 1 :
                return onChangeViewModelCityCard((hu.peltafen.onkormanyzatom.model.CityCard) object, fieldId);
            case 2 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityCardCitycardType(hu.peltafen.onkormanyzatom.model.CityCardType ViewModelCityCardCitycardType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityCard(hu.peltafen.onkormanyzatom.model.CityCard ViewModelCityCard, int fieldId) {
        // Example: a change with field id 3 sets only 0x8; 0x8 & 0x2e is nonzero, but 0x8 & 0x36,
        // 0x27, 0x26 and 0x24 are all 0, so only the image is reloaded.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock so a change raised during this pass schedules
        // another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cityCardCardOwnerName = null;
        hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel viewModel = mViewModel;
        hu.peltafen.onkormanyzatom.model.CityCard viewModelCityCard = null;
        java.lang.String cityCardImageUrl = null;
        java.lang.String cityCardNowOpened = null;
        java.lang.String cityCardCitycardTypeName = null;
        android.view.View.OnClickListener viewModelOnCityCardClick = null;
        hu.peltafen.onkormanyzatom.model.CityCardType cityCardCitycardType = null;

        // 0x3f covers all six flags, so any pending change enters this block, and the CityCard is
        // re-read from the view model on every pass.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x24 is the view model or full refresh, since the listener depends only on the view
            // model.
            if ((dirtyFlags & 0x24L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCityCardClick()
                        viewModelOnCityCardClick = viewModel.onCityCardClick();
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.cityCard
                        viewModelCityCard = viewModel.getCityCard();
                    }
                    // Slot 1 follows the current card, so per-field changes on it reach
                    // onChangeViewModelCityCard.
                    updateRegistration(1, viewModelCityCard);


            if ((dirtyFlags & 0x36L) != 0) {
                    if (viewModelCityCard != null) {
                        // read viewModel.cityCard.cardOwnerName
                        cityCardCardOwnerName = viewModelCityCard.realmGet$cardOwnerName();
                    }
            }
            // 0x26 has no per-field bit, so the opening text changes only with a whole-card
            // change, a new view model or a full refresh.
            if ((dirtyFlags & 0x26L) != 0) {
                    if (viewModelCityCard != null) {
                        // read viewModel.cityCard.nowOpened
                        cityCardNowOpened = viewModelCityCard.realmGet$nowOpened();
                    }
            }
            if ((dirtyFlags & 0x2eL) != 0) {
                    if (viewModelCityCard != null) {
                        // read viewModel.cityCard.imageUrl
                        cityCardImageUrl = viewModelCityCard.getImageUrl();
                    }
            }
            // 0x27 adds the card type bit (0x1); the type is registered in slot 0 so a
            // whole-object change on it refreshes its name.
            if ((dirtyFlags & 0x27L) != 0) {


                    if (viewModelCityCard != null) {
                        // read viewModel.cityCard.citycardType
                        cityCardCitycardType = viewModelCityCard.realmGet$citycardType();
                    }
                    updateRegistration(0, cityCardCitycardType);


                    if (cityCardCitycardType != null) {
                        // read viewModel.cityCard.citycardType.name
                        cityCardCitycardTypeName = cityCardCitycardType.realmGet$name();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2eL) != 0) {

                // The image URL is handed to the static CityCard.cityCardSmallImg, which fills
                // itemImage; a null card passes a null URL.
                hu.peltafen.onkormanyzatom.model.CityCard.cityCardSmallImg(this.itemImage, cityCardImageUrl);
        }
        if ((dirtyFlags & 0x27L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemName, cityCardCitycardTypeName);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemOpened, cityCardNowOpened);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, cityCardCardOwnerName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            this.mainCityCard.setOnClickListener(viewModelOnCityCardClick);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cityCard.citycardType
        flag 1 (0x2L): viewModel.cityCard
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.cityCard.imageUrl
        flag 4 (0x10L): viewModel.cityCard.cardOwnerName
        flag 5 (0x20L): null
    flag mapping end*/
}
