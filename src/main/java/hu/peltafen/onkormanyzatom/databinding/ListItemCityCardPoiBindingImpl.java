/*
 * Keeps a list row's image, title and click handler in step with a CityCardItemViewModel and the
 * CityCard it exposes. The setter and the change callbacks only set bits in mDirtyFlags and ask
 * for a rebind. executeBindings then takes the bits under the lock and refreshes just the views
 * whose masks match. The view model is observed in slot 1 and its current card in slot 0, and the
 * card registration is renewed on every pass that has a dirty bit, so a replaced card is followed.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ListItemCityCardPoiBindingImpl extends ListItemCityCardPoiBinding {

    /**
     * No included layouts and no id-only views are handed to mapBindings, so the bindings array
     * holds just the three bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemCityCardPoiBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array sized 3; the private
        // constructor reads it by fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListItemCityCardPoiBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed slots: 0 for the CityCard, 1 for the view model. Index 0 of
        // bindings is the root ConstraintLayout, 1 the image and 2 the title.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.support.constraint.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's tag is reset to null, and setRootTag then stores this binding on the
        // root so it can be found again from the view.
        this.itemImage.setTag(null);
        this.itemMain.setTag(null);
        this.itemTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x10 and schedules the first
        // pass, so every view is filled once even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit; it lies inside every mask executeBindings tests
                // (0x12, 0x17, 0x1b), so all three views are rebound.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means a pass still has views to refresh; the read takes the same lock
        // the writers use.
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
        // Variable id 4 is the only one accepted; any other id returns false so the caller knows
        // nothing was set, and a value of the wrong type fails on the cast.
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
        // Registering in slot 1 moves the listener to this view model, so its later notifications
        // reach onFieldChange with localFieldId 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks a replaced view model; it lies in all three masks, so the listener,
            // image and title are all refreshed.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the card registered in executeBindings, slot 1 the view model registered in
        // setViewModel; true asks for a rebind, false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCityCard((hu.peltafen.onkormanyzatom.model.CityCard) object, fieldId);
            case 1 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCityCard(hu.peltafen.onkormanyzatom.model.CityCard CityCard, int fieldId) {
        // A whole-object change sets 0x1, which is in the image and title masks but not in the
        // click mask 0x12, so the listener is left as it is.
        if (fieldId == hu.peltafen.onkormanyzatom.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel ViewModel, int fieldId) {
        // Only a whole-object notification counts here; a view-model change reported with a
        // specific field id is ignored.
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
        // Flags are copied and cleared in one locked step, so a change that arrives during this
        // pass sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCityCardCardOwnerName = null;
        java.lang.String viewModelCityCardImageUrl = null;
        android.view.View.OnClickListener viewModelOnCityCardClick = null;
        hu.peltafen.onkormanyzatom.model.CityCard viewModelCityCard = null;
        hu.peltafen.onkormanyzatom.viewmodel.citycard.CityCardItemViewModel viewModel = mViewModel;

        // 0x1f covers all five bits. The card is fetched whenever anything is dirty, because both
        // the image and the title read from it.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after setViewModel only 0x2 is set, and 0x2 & 0x12 is nonzero, so the click
            // handler is re-read; with a null view model it becomes null.
            if ((dirtyFlags & 0x12L) != 0) {
                    // read viewModel.onCityCardClick()
                    viewModelOnCityCardClick = ((viewModel) != (null)) ? viewModel.onCityCardClick() : null;
            }
            if (viewModel != null) {
                    // read viewModel.cityCard
                    viewModelCityCard = viewModel.getCityCard();
            }
            updateRegistration(0, viewModelCityCard);
        }
        if ((dirtyFlags & 0x17L) != 0) {
                // If the view model or its card is null, the URL stays null and null is still
                // handed to cityCardSmallImg.
                if (viewModelCityCard != null) {
                    // read viewModel.cityCard.imageUrl
                    viewModelCityCardImageUrl = viewModelCityCard.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModelCityCard != null) {
                    // read viewModel.cityCard.cardOwnerName
                    viewModelCityCardCardOwnerName = viewModelCityCard.realmGet$cardOwnerName();
                }
        }
        // Worked example: a card change with field id 3 leaves dirtyFlags at 0x4. 0x4 & 0x17 =
        // 0x4, so the image is reloaded through CityCard.cityCardSmallImg, while 0x4 & 0x1b and
        // 0x4 & 0x12 are 0, so the title and listener are untouched.
        if ((dirtyFlags & 0x17L) != 0) {

            hu.peltafen.onkormanyzatom.model.CityCard.cityCardSmallImg(this.itemImage, viewModelCityCardImageUrl);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.itemMain.setOnClickListener(viewModelOnCityCardClick);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.itemTitle, viewModelCityCardCardOwnerName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
