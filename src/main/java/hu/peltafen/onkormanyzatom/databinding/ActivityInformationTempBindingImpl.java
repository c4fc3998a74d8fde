/*
 * Binds an InformationSubItemViewModel to the activity_information_temp views and refreshes only
 * the views whose inputs changed. Five observables each get a registration id and a dirty bit: the
 * sub info item, gradient drawable, navigation bar colour, image visibility and the view model
 * itself. onFieldChange turns their callbacks into bits in mDirtyFlags. executeBindings copies and
 * clears the bits, then recomputes only the dependent values: the description text, two
 * backgrounds, the image visibility and URL, the toolbar colour and the back-click listener. Bit
 * 0x40 from invalidateAll is part of every mask, so one full pass refreshes all of them.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class ActivityInformationTempBindingImpl extends ActivityInformationTempBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Id-mapped views take slots 6 to 8; the constructor reads slot 7 as btnInfo and slot 8 as
        // constraintLayout4, so these indices and those casts must match.
        sViewsWithIds.put(R.id.toolbar_title_tv, 6);
        sViewsWithIds.put(R.id.btn_info, 7);
        sViewsWithIds.put(R.id.constraintLayout4, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ScrollView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;

    public ActivityInformationTempBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the bindings array length, covering slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityInformationTempBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local fields, matching registration ids 0 to 4 handled by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (uk.co.deanwild.flowtextview.FlowTextView) bindings[4]
            , (android.support.constraint.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.btnBack.setTag(null);
        this.flowTextView.setTag(null);
        // Slots 0, 3 and 5 hold bound views that have no public field, so they are kept privately
        // for executeBindings.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 alone is enough because every mask in executeBindings includes it.
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        // Only variable id 4 maps to setViewModel; other ids return false.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel ViewModel) {
        // Registration id 4 routes this view model's callbacks to onFieldChange case 4; flag 0x10
        // then reruns the image URL, visibility, listener and description groups (masks 0x70,
        // 0x58, 0x50 and 0x51).
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Registration ids: 0 info item, 1 gradient drawable, 2 navigation colour, 3 image
        // visibility, 4 view model; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelInfoItem((hu.peltafen.onkormanyzatom.model.Information.SubInfoItem) object, fieldId);
            case 1 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 2 :
                return onChangeViewModelNavigationBarColor((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelImageVisiblity((android.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelInfoItem(hu.peltafen.onkormanyzatom.model.Information.SubInfoItem ViewModelInfoItem, int fieldId) {
        // fieldId 0 on the info item sets 0x1, which only mask 0x51 uses, so just the description
        // is re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNavigationBarColor(android.databinding.ObservableField<java.lang.Integer> ViewModelNavigationBarColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageVisiblity(android.databinding.ObservableInt ViewModelImageVisiblity, int fieldId) {
        // Sets 0x8, which only mask 0x58 uses, so just the image visibility is reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel ViewModel, int fieldId) {
        // fieldId 0 dirties everything that depends on the view model; fieldId 3 sets 0x20, which
        // is in 0x70 but not 0x58, so only getImageUrl is re-read and infoImage reapplied.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so bits set during this pass survive for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelNavigationBarColorGet = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        hu.peltafen.onkormanyzatom.model.Information.SubInfoItem viewModelInfoItem = null;
        java.lang.String viewModelInfoItemDescription = null;
        android.databinding.ObservableInt viewModelImageVisiblity = null;
        java.lang.String viewModelImageUrl = null;
        int viewModelImageVisiblityGet = 0;
        hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel viewModel = mViewModel;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        android.databinding.ObservableField<java.lang.Integer> viewModelNavigationBarColor = null;

        // 0x42 is the gradient bit 0x2 plus 0x40; the drawable comes from a static getter, so it
        // is read even with no view model.
        if ((dirtyFlags & 0x42L) != 0) {

                    // read viewModel.gradientDrawable
                    viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel.getGradientDrawable();
                    updateRegistration(1, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read viewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // 0x44 is the colour bit 0x4 plus 0x40; it is re-registered as local field 2.
        if ((dirtyFlags & 0x44L) != 0) {

                    // read viewModel.navigationBarColor
                    viewModelNavigationBarColor = hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel.getNavigationBarColor();
                    updateRegistration(2, viewModelNavigationBarColor);


                if (viewModelNavigationBarColor != null) {
                    // read viewModel.navigationBarColor.get()
                    viewModelNavigationBarColorGet = viewModelNavigationBarColor.get();
                }
        }
        // 0x79 is the union of the four inner masks (0x70, 0x58, 0x50 and 0x51), so this outer
        // test skips all view-model reads when none of them is dirty.
        if ((dirtyFlags & 0x79L) != 0) {


                if ((dirtyFlags & 0x70L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.getImageUrl()
                            viewModelImageUrl = viewModel.getImageUrl();
                        }
                }
                // With no view model or no observable, viewModelImageVisiblityGet stays 0, which
                // is View.VISIBLE, so the image is then shown.
                if ((dirtyFlags & 0x58L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.imageVisiblity
                            viewModelImageVisiblity = viewModel.imageVisiblity;
                        }
                        updateRegistration(3, viewModelImageVisiblity);


                        if (viewModelImageVisiblity != null) {
                            // read viewModel.imageVisiblity.get()
                            viewModelImageVisiblityGet = viewModelImageVisiblity.get();
                        }
                }
                if ((dirtyFlags & 0x50L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onBackClick()
                            viewModelOnBackClick = viewModel.onBackClick();
                        }
                }
                // The info item is registered as local field 0 so its changes set 0x1; a null item
                // or view model leaves the description null.
                if ((dirtyFlags & 0x51L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoItem
                            viewModelInfoItem = viewModel.getInfoItem();
                        }
                        updateRegistration(0, viewModelInfoItem);


                        if (viewModelInfoItem != null) {
                            // read viewModel.infoItem.description
                            viewModelInfoItemDescription = viewModelInfoItem.description;
                        }
                }
        }
        // The back button gets a null listener when there is no view model, which clears any
        // earlier one.
        if ((dirtyFlags & 0x50L) != 0) {

            this.btnBack.setOnClickListener(viewModelOnBackClick);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            this.flowTextView.setText(viewModelInfoItemDescription);
        }
        // One gradient drawable is set as the background of both the root layout and the
        // ScrollView.
        if ((dirtyFlags & 0x42L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            this.mboundView5.setVisibility(viewModelImageVisiblityGet);
        }
        // The static infoImage adapter gets the image view and a URL that is null when there is no
        // view model.
        if ((dirtyFlags & 0x70L) != 0) {

            hu.peltafen.onkormanyzatom.viewmodel.information.InformationSubItemViewModel.infoImage(this.mboundView5, viewModelImageUrl);
        }
        // Only the toolbar layout takes the navigation colour in this layout.
        if ((dirtyFlags & 0x44L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.toolbarLayout, android.databinding.adapters.Converters.convertColorToDrawable(viewModelNavigationBarColorGet));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.infoItem
        flag 1 (0x2L): viewModel.gradientDrawable
        flag 2 (0x4L): viewModel.navigationBarColor
        flag 3 (0x8L): viewModel.imageVisiblity
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel property change with field id 3
        flag 6 (0x40L): null
    flag mapping end*/
}
