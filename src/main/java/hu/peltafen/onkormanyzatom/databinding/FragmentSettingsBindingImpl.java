/*
 * Binds a settings screen's views to a SettingsViewModel: six click listeners, three visibilities,
 * two texts, one text color and three backgrounds. Each observed value owns one bit of
 * mDirtyFlags. A change callback sets that bit, and executeBindings takes and clears the bits,
 * re-reads only the dirty values and pushes them into the views. Nine observables are registered
 * in slots 0–8 through updateRegistration, and onFieldChange routes a notification by slot number
 * to the handler that sets the matching bit. The constructor ends by invalidating everything, so
 * the first pass binds every view.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import hu.peltafen.onkormanyzatom.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have fields but no bound expressions to slots in the bindings
        // array. mapBindings is asked for 18 slots (0–17), and these five take slots 13–17.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_container, 13);
        sViewsWithIds.put(R.id.delete_profile_textview, 14);
        sViewsWithIds.put(R.id.council_selector_text, 15);
        sViewsWithIds.put(R.id.privacy_text, 16);
        sViewsWithIds.put(R.id.aszf_text, 17);
    }
    // views
    @NonNull
    private final TextView mboundView7;

    public FragmentSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills an 18-slot array, which the private
        // constructor then casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 9 as the local field count, covering slots 0–8 used by updateRegistration and
        // onFieldChange. Each array index must match the view's type in the layout, or the cast
        // throws ClassCastException.
        super(bindingComponent, root, 9
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.support.v7.widget.SwitchCompat) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[12]
            );
        // The tags used to locate these views are cleared once the views have been found.
        this.aszfLayout.setTag(null);
        this.councilSelectorLayout.setTag(null);
        this.deleteProfileLayout.setTag(null);
        this.emailSwitch.setTag(null);
        this.generalHeaderRl.setTag(null);
        this.logoutLayout.setTag(null);
        this.logoutTextview.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.privacyLayout.setTag(null);
        this.profileHeaderRl.setTag(null);
        this.profileLayout.setTag(null);
        this.settingsFragmentMain.setTag(null);
        this.versionText.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, because the rebind it schedules touches those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 9 (0x200), which every mask in executeBindings includes, so the
                // next pass refreshes all views. It assigns rather than ORs, because 0x200 already
                // covers any other pending bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a pass is still due. The check uses the same lock the writers
            // use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted, and it is handled as the view model. A value of another
        // type makes the cast throw. Any other id returns false, telling the caller the variable
        // was not applied.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel ViewModel) {
        // Registers the new model in slot 8, so its own change notifications arrive through
        // onFieldChange case 8.
        updateRegistration(8, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is in every mask that reads from viewModel, so the next pass re-reads
            // all of its fields and listeners. The gradient and header color use masks 0x210 and
            // 0x280, which do not include it.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that its viewModel property (id 4) changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. A true result makes the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailAcceptTextColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelVersion((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDeleteProfileVisiblity((ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelLoginOutText((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGradientDrawable((ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 5 :
                return onChangeViewModelEmailAcceptSwitchVisibility((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelGovernmentSelectorVisiblity((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelListHeaderColor((ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel) object, fieldId);
        }
        // Slots outside 0–8 are ignored.
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0; any other property id returns false and marks
     * nothing. Bit 0 (0x1) feeds mask 0x301, which recolors mboundView7.
     */
    private boolean onChangeViewModelEmailAcceptTextColor(ObservableField<java.lang.Integer> ViewModelEmailAcceptTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) feeds mask 0x302, so only the version is re-read and only versionText is
     * updated.
     */
    private boolean onChangeViewModelVersion(ObservableField<java.lang.String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) feeds mask 0x304, the visibility of deleteProfileLayout.
     */
    private boolean onChangeViewModelDeleteProfileVisiblity(ObservableInt ViewModelDeleteProfileVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) feeds mask 0x308, the text of logoutTextview.
     */
    private boolean onChangeViewModelLoginOutText(ObservableField<java.lang.String> ViewModelLoginOutText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) feeds mask 0x210. The drawable is fetched again from the static getter and set
     * as the root background.
     */
    private boolean onChangeViewModelGradientDrawable(ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) feeds mask 0x320, the visibility of emailSwitch.
     */
    private boolean onChangeViewModelEmailAcceptSwitchVisibility(ObservableInt ViewModelEmailAcceptSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) feeds mask 0x340, the visibility of councilSelectorLayout.
     */
    private boolean onChangeViewModelGovernmentSelectorVisiblity(ObservableInt ViewModelGovernmentSelectorVisiblity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) feeds mask 0x280, the backgrounds of both header rows.
     */
    private boolean onChangeViewModelListHeaderColor(ObservableField<java.lang.Integer> ViewModelListHeaderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) reaches every block that reads from viewModel, click listeners included.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock. A change that arrives during this pass then
        // sets a fresh bit for another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when viewModel or an observable is null: null
        // listeners, null texts, visibility 0 and color 0.
        java.lang.Integer viewModelEmailAcceptTextColorGet = null;
        android.view.View.OnClickListener viewModelOnProfileClick = null;
        java.lang.String viewModelVersionGet = null;
        android.view.View.OnClickListener viewModelOnLogoutClick = null;
        android.view.View.OnClickListener viewModelOnDeleteProfileClick = null;
        int viewModelEmailAcceptSwitchVisibilityGet = 0;
        int viewModelGovernmentSelectorVisiblityGet = 0;
        int viewModelDeleteProfileVisiblityGet = 0;
        android.view.View.OnClickListener viewModelOnPrivacyClick = null;
        android.view.View.OnClickListener viewModelOnEulaClick = null;
        android.view.View.OnClickListener viewModelOnGovernmentSelectorClick = null;
        java.lang.String viewModelLoginOutTextGet = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        int androidDatabindingViewDataBindingSafeUnboxViewModelEmailAcceptTextColorGet = 0;
        java.lang.Integer viewModelListHeaderColorGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.Integer> viewModelEmailAcceptTextColor = null;
        android.databinding.ObservableField<java.lang.String> viewModelVersion = null;
        android.databinding.ObservableInt viewModelDeleteProfileVisiblity = null;
        android.databinding.ObservableField<java.lang.String> viewModelLoginOutText = null;
        android.databinding.ObservableInt viewModelEmailAcceptSwitchVisibility = null;
        android.databinding.ObservableInt viewModelGovernmentSelectorVisiblity = null;

        // Mask 0x210 is gradient bit 4 plus invalidate bit 9. The drawable comes from a static
        // getter, not from mViewModel, so this block runs even when viewModel is null.
        if ((dirtyFlags & 0x210L) != 0) {


                // read viewModel.gradientDrawable
                android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel.getGradientDrawable();
                // Re-registering slot 4 on each pass keeps the observer on whichever field the
                // getter now returns.
                updateRegistration(4, viewModelGradientDrawable);


                if (viewModelGradientDrawable != null) {
                    // read viewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // Mask 0x280 is header-color bit 7 plus bit 9, read through a static getter in the same
        // way.
        if ((dirtyFlags & 0x280L) != 0) {


                // read viewModel.listHeaderColor
                android.databinding.ObservableField<java.lang.Integer> viewModelListHeaderColor = hu.peltafen.onkormanyzatom.viewmodel.SettingsViewModel.getListHeaderColor();
                updateRegistration(7, viewModelListHeaderColor);


                if (viewModelListHeaderColor != null) {
                    // read viewModel.listHeaderColor.get()
                    viewModelListHeaderColorGet = viewModelListHeaderColor.get();
                }
        }
        // 0x36f is the union of the masks below (bits 0, 1, 2, 3, 5, 6, 8 and 9). One test
        // therefore skips every viewModel read when only bit 4 or 7 is dirty; for example, 0x10 &
        // 0x36f is 0.
        if ((dirtyFlags & 0x36fL) != 0) {


            // After invalidateAll, 0x200 & 0x301 is nonzero and this runs. After only a version
            // change, 0x2 & 0x301 is 0 and it is skipped.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAcceptTextColor
                        viewModelEmailAcceptTextColor = viewModel.emailAcceptTextColor;
                    }
                    // Runs even when the field stays null, so slot 0 always follows the current
                    // model.
                    updateRegistration(0, viewModelEmailAcceptTextColor);


                    if (viewModelEmailAcceptTextColor != null) {
                        // read viewModel.emailAcceptTextColor.get()
                        viewModelEmailAcceptTextColorGet = viewModelEmailAcceptTextColor.get();
                    }


                    // read safeUnbox(viewModel.emailAcceptTextColor.get())
                    androidDatabindingViewDataBindingSafeUnboxViewModelEmailAcceptTextColorGet = android.databinding.ViewDataBinding.safeUnbox(viewModelEmailAcceptTextColorGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.version
                        viewModelVersion = viewModel.version;
                    }
                    updateRegistration(1, viewModelVersion);


                    if (viewModelVersion != null) {
                        // read viewModel.version.get()
                        viewModelVersionGet = viewModelVersion.get();
                    }
            }
            // The listeners depend only on which model is set, not on an observable. They are
            // refreshed only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::onProfileClick
                        viewModelOnProfileClick = viewModel.onProfileClick();
                        // read viewModel::onLogoutClick
                        viewModelOnLogoutClick = viewModel.onLogoutClick();
                        // read viewModel::onDeleteProfileClick
                        viewModelOnDeleteProfileClick = viewModel.onDeleteProfileClick();
                        // read viewModel::onPrivacyClick
                        viewModelOnPrivacyClick = viewModel.onPrivacyClick();
                        // read viewModel::onEulaClick
                        viewModelOnEulaClick = viewModel.onEulaClick();
                        // read viewModel::onGovernmentSelectorClick
                        viewModelOnGovernmentSelectorClick = viewModel.onGovernmentSelectorClick();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.deleteProfileVisiblity
                        viewModelDeleteProfileVisiblity = viewModel.deleteProfileVisiblity;
                    }
                    updateRegistration(2, viewModelDeleteProfileVisiblity);


                    if (viewModelDeleteProfileVisiblity != null) {
                        // read viewModel.deleteProfileVisiblity.get()
                        viewModelDeleteProfileVisiblityGet = viewModelDeleteProfileVisiblity.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loginOutText
                        viewModelLoginOutText = viewModel.loginOutText;
                    }
                    updateRegistration(3, viewModelLoginOutText);


                    if (viewModelLoginOutText != null) {
                        // read viewModel.loginOutText.get()
                        viewModelLoginOutTextGet = viewModelLoginOutText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAcceptSwitchVisibility
                        viewModelEmailAcceptSwitchVisibility = viewModel.emailAcceptSwitchVisibility;
                    }
                    updateRegistration(5, viewModelEmailAcceptSwitchVisibility);


                    if (viewModelEmailAcceptSwitchVisibility != null) {
                        // read viewModel.emailAcceptSwitchVisibility.get()
                        viewModelEmailAcceptSwitchVisibilityGet = viewModelEmailAcceptSwitchVisibility.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.governmentSelectorVisiblity
                        viewModelGovernmentSelectorVisiblity = viewModel.governmentSelectorVisiblity;
                    }
                    updateRegistration(6, viewModelGovernmentSelectorVisiblity);


                    if (viewModelGovernmentSelectorVisiblity != null) {
                        // read viewModel.governmentSelectorVisiblity.get()
                        viewModelGovernmentSelectorVisiblityGet = viewModelGovernmentSelectorVisiblity.get();
                    }
            }
        }
        // A null listener, when there is no model, leaves these rows without a click handler.
        if ((dirtyFlags & 0x300L) != 0) {

            this.aszfLayout.setOnClickListener(viewModelOnEulaClick);
            this.councilSelectorLayout.setOnClickListener(viewModelOnGovernmentSelectorClick);
            this.deleteProfileLayout.setOnClickListener(viewModelOnDeleteProfileClick);
            this.logoutLayout.setOnClickListener(viewModelOnLogoutClick);
            this.privacyLayout.setOnClickListener(viewModelOnPrivacyClick);
            this.profileLayout.setOnClickListener(viewModelOnProfileClick);
        }
        // The observable's int goes straight to setVisibility; the default 0 is View.VISIBLE.
        if ((dirtyFlags & 0x340L) != 0) {

            this.councilSelectorLayout.setVisibility(viewModelGovernmentSelectorVisiblityGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.deleteProfileLayout.setVisibility(viewModelDeleteProfileVisiblityGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.emailSwitch.setVisibility(viewModelEmailAcceptSwitchVisibilityGet);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            // Both header rows get the same color, converted into a drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.generalHeaderRl, Converters.convertColorToDrawable(viewModelListHeaderColorGet));
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.profileHeaderRl, Converters.convertColorToDrawable(viewModelListHeaderColorGet));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.logoutTextview, viewModelLoginOutTextGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // Gets color 0 when the model or its color field is missing.
            this.mboundView7.setTextColor(androidDatabindingViewDataBindingSafeUnboxViewModelEmailAcceptTextColorGet);
        }
        if ((dirtyFlags & 0x210L) != 0) {

            // Receives null when the static getter returns no field or the field holds no
            // drawable.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.settingsFragmentMain, viewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionGet);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailAcceptTextColor
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.deleteProfileVisiblity
        flag 3 (0x8L): viewModel.loginOutText
        flag 4 (0x10L): viewModel.gradientDrawable
        flag 5 (0x20L): viewModel.emailAcceptSwitchVisibility
        flag 6 (0x40L): viewModel.governmentSelectorVisiblity
        flag 7 (0x80L): viewModel.listHeaderColor
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
