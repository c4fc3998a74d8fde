/*
 * Shows a profile view model's gender, street, birthdate and birthplace text in a scroll view of
 * rows, paints a shared background drawable on the root, and attaches four row click listeners
 * taken from the view model. Each source has one bit in mDirtyFlags, listed in the flag mapping at
 * the end of the class. onFieldChange, setViewModel and invalidateAll set bits, and the last two
 * request a rebind. executeBindings takes and clears the bits under a lock, re-reads only the
 * sources whose bits are set, updates its listener registration on each observable field it reads,
 * and then writes to the views the same bits select.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentProfileDataBindingImpl extends FragmentProfileDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        // Gives the four label TextViews fixed slots 9 to 12 of the bindings array by view id;
        // mapBindings places the other views in slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.birthdate_label, 9);
        sViewsWithIds.put(R.id.birthplace_label, 10);
        sViewsWithIds.put(R.id.gender_label, 11);
        sViewsWithIds.put(R.id.street_label, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 13 slots, one more than the
     * highest slot used, 12.
     */
    public FragmentProfileDataBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 is the number of observable registration slots used below: 0 to 4 for the view model's
     * fields and 5 for the view model itself. The views are passed by slot in the order the base
     * constructor declares them.
     */
    private FragmentProfileDataBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tags on the bound views. setRootTag then stores this binding on the root,
        // where the library looks it up from the view.
        this.birtdateText.setTag(null);
        this.birthdateProfileLayout.setTag(null);
        this.birthplaceProfileLayout.setTag(null);
        this.birthplaceText.setTag(null);
        this.genderProfileLayout.setTag(null);
        this.genderText.setTag(null);
        // Slot 0 is the root ScrollView; it is kept only here because the background in
        // executeBindings is set on it.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.streetProfileLayout.setTag(null);
        this.streetText.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so every view gets its value before any observable changes.
        invalidateAll();
    }

    /**
     * Bit 6 (0x40) is part of every mask tested in executeBindings (0x48, 0x77, 0x60, 0x61, 0x62,
     * 0x64, 0x70), so the next pass re-reads every source and rewrites every view. Plain
     * assignment is enough for that, even though it drops any bits set earlier.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports only this binding's own dirty bits, read under the same lock that the writers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 4 and routes it to setViewModel. Any other id is ignored and
     * returns false, so a caller can tell that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 5 moves the change listener from the old view model to the new one; null just drops it.
     * Bit 0x20 falls inside masks 0x60, 0x61, 0x62, 0x64 and 0x70 but not 0x48, so the next pass
     * re-reads the listeners and all four texts but leaves the background alone.
     */
    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel ViewModel) {
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that was given to updateRegistration for the object that changed.
     * Returning true means a dirty bit was set and a rebind is needed. An unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStreet((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBirthdate((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 4 :
                return onChangeViewModelBirthplace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit. ObservableField uses 0 when it reports a change through set, and
     * any other id is ignored. Gender owns bit 0x1; the handlers below do the same for street 0x2,
     * birthdate 0x4, drawable 0x8 and birthplace 0x10.
     */
    private boolean onChangeViewModelGender(android.databinding.ObservableField<java.lang.String> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStreet(android.databinding.ObservableField<java.lang.String> ViewModelStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthdate(android.databinding.ObservableField<java.lang.String> ViewModelBirthdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 appears only in mask 0x48, so a new drawable repaints the background without
     * touching any text or listener.
     */
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthplace(android.databinding.ObservableField<java.lang.String> ViewModelBirthplace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a change reported with field id 0 on the view model sets 0x20; a notification for one
     * named property is ignored here.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step. A change that arrives during this pass
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null. A view is written only under the same mask that guards its
        // read, so a null that was never evaluated never reaches a view.
        java.lang.String ViewModelGenderGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelGender = null;
        java.lang.String ViewModelStreetGet = null;
        java.lang.String ViewModelBirthdateGet = null;
        android.view.View.OnClickListener ViewModelOnChangeBirthPlaceClick = null;
        android.databinding.ObservableField<java.lang.String> ViewModelStreet = null;
        java.lang.String ViewModelBirthplaceGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel ViewModel = mViewModel;
        android.view.View.OnClickListener ViewModelOnChangeStreetClick = null;
        android.databinding.ObservableField<java.lang.String> ViewModelBirthdate = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable = null;
        android.view.View.OnClickListener ViewModelOnChangeBirthDateClick = null;
        android.view.View.OnClickListener ViewModelOnChangeGenderClick = null;
        android.graphics.drawable.GradientDrawable ViewModelGradientDrawableGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelBirthplace = null;

        // 0x48 is the drawable bit or the invalidate bit. The drawable comes from a static getter,
        // so it is read even when mViewModel is null.
        if ((dirtyFlags & 0x48L) != 0) {



                // read ViewModel.gradientDrawable
                ViewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.profile.ProfileDataViewModel.getGradientDrawable();
                // Registers on the field's slot 3, so a later set on it reaches
                // onChangeViewModelGradientDrawable.
                updateRegistration(3, ViewModelGradientDrawable);


                // With no field the background is set to null.
                if (ViewModelGradientDrawable != null) {
                    // read ViewModel.gradientDrawable.get()
                    ViewModelGradientDrawableGet = ViewModelGradientDrawable.get();
                }
        }
        // 0x77 covers every text bit, the view model bit and the invalidate bit. It leaves out
        // only 0x8, so a drawable-only change skips this block.
        if ((dirtyFlags & 0x77L) != 0) {


                // Listeners are re-read only when the view model is replaced or everything is
                // invalidated. With a null view model all four stay null, which removes the
                // listeners from the rows.
                if (((dirtyFlags & 0x60L) != 0)) {

                        if (ViewModel != null) {
                            // read ViewModel.onChangeBirthPlaceClick()
                            ViewModelOnChangeBirthPlaceClick = ViewModel.onChangeBirthPlaceClick();
                            // read ViewModel.onChangeStreetClick()
                            ViewModelOnChangeStreetClick = ViewModel.onChangeStreetClick();
                            // read ViewModel.onChangeBirthDateClick()
                            ViewModelOnChangeBirthDateClick = ViewModel.onChangeBirthDateClick();
                            // read ViewModel.onChangeGenderClick()
                            ViewModelOnChangeGenderClick = ViewModel.onChangeGenderClick();
                        }
                }
                // For example, a set on gender gives dirtyFlags 0x1. 0x1 & 0x61 is non-zero, so
                // gender is re-read. 0x1 & 0x62, 0x64 and 0x70 are zero, so the other texts are
                // skipped.
                if ((dirtyFlags & 0x61L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.gender
                            ViewModelGender = ViewModel.gender;
                        }
                        // When the view model or its field is null this drops the registration on
                        // slot 0, and genderText is later set to null.
                        updateRegistration(0, ViewModelGender);


                        if (ViewModelGender != null) {
                            // read ViewModel.gender.get()
                            ViewModelGenderGet = ViewModelGender.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.street
                            ViewModelStreet = ViewModel.street;
                        }
                        // The same pattern applies to street on slot 1, under mask 0x62 = street
                        // bit, view model bit or invalidate.
                        updateRegistration(1, ViewModelStreet);


                        if (ViewModelStreet != null) {
                            // read ViewModel.street.get()
                            ViewModelStreetGet = ViewModelStreet.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.birthdate
                            ViewModelBirthdate = ViewModel.birthdate;
                        }
                        // Birthdate uses slot 2, under mask 0x64.
                        updateRegistration(2, ViewModelBirthdate);


                        if (ViewModelBirthdate != null) {
                            // read ViewModel.birthdate.get()
                            ViewModelBirthdateGet = ViewModelBirthdate.get();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {



                        if (ViewModel != null) {
                            // read ViewModel.birthplace
                            ViewModelBirthplace = ViewModel.birthplace;
                        }
                        // Birthplace uses slot 4, under mask 0x70.
                        updateRegistration(4, ViewModelBirthplace);


                        if (ViewModelBirthplace != null) {
                            // read ViewModel.birthplace.get()
                            ViewModelBirthplaceGet = ViewModelBirthplace.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {
            // Each write below repeats its read mask, so only views whose source was re-evaluated
            // are touched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birtdateText, ViewModelBirthdateGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All four rows are set together, because the listeners are read together under 0x60.
            this.birthdateProfileLayout.setOnClickListener(ViewModelOnChangeBirthDateClick);
            this.birthplaceProfileLayout.setOnClickListener(ViewModelOnChangeBirthPlaceClick);
            this.genderProfileLayout.setOnClickListener(ViewModelOnChangeGenderClick);
            this.streetProfileLayout.setOnClickListener(ViewModelOnChangeStreetClick);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.birthplaceText, ViewModelBirthplaceGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.genderText, ViewModelGenderGet);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // The background goes on the root ScrollView, slot 0.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, ViewModelGradientDrawableGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.streetText, ViewModelStreetGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.street
        flag 2 (0x4L): viewModel.birthdate
        flag 3 (0x8L): viewModel.gradientDrawable
        flag 4 (0x10L): viewModel.birthplace
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
