/*
 * Binds a registration form's views to a RegistrationViewModel in both directions. View-model
 * values flow into the EditTexts, buttons, logo image and root layout: the form fields in
 * registrationParam, a repeated password, four error strings, a background drawable and several
 * listeners. Text the user types flows back into the model. onFieldChange, setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits, re-reads just the marked sources, re-registers observers on them and updates
 * just the affected views. The seven InverseBindingListener fields carry edits the other way, each
 * reading mViewModel at the moment the edit fires.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import hu.peltafen.onkormanyzatom.BR;
import hu.peltafen.onkormanyzatom.R;

/**
 * Each bit of mDirtyFlags stands for one observed source, as listed in the flag mapping after the
 * field. Flag 8 (0x100) has no source and means "rebind everything"; every mask tested in
 * executeBindings includes it, so setting that bit alone re-runs every block.
 */
public class FragmentRegistrationBindingImpl extends FragmentRegistrationBinding  {

    /**
     * No included sub-layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array for views that carry no binding
     * expression but still need a field on the binding. Slots 0 to 10 are filled from the views
     * tagged in the layout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 11 to 19 must stay distinct from the tagged slots and below the array size of 20
        // passed to mapBindings; adding an id here means raising that size too.
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.til_reg_name, 12);
        sViewsWithIds.put(R.id.til_reg_email, 13);
        sViewsWithIds.put(R.id.registration_password, 14);
        sViewsWithIds.put(R.id.registration_password_again, 15);
        sViewsWithIds.put(R.id.registration_birthDate_textInputLayout, 16);
        sViewsWithIds.put(R.id.registration_gender_textInputLayout, 17);
        sViewsWithIds.put(R.id.registration_city, 18);
        sViewsWithIds.put(R.id.imageView, 19);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Private button at slot 10 whose only binding is the view model's back-click listener, set in
     * executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView10;
    // listeners
    private InverseBindingListener registrationBirthDateEditTextListener = new InverseBindingListener() {
        // Pushes typed birth-date text into registrationParam.birthdate by plain field assignment,
        // so nothing is notified and no rebind follows. The edit is dropped when there is no view
        // model or it has no registrationParam.
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationParam.birthdate
            //         is viewModel.registrationParam.birthdate = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationBirthDateEditText);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationParam
            hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
            // viewModel.registrationParam != null
            boolean viewModelRegistrationParamJavaLangObjectNull = false;

            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the write.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // registrationParam is read from the view model at edit time, so after
                // setViewModel installs a new model, edits go to the new model's object without
                // reinstalling the watcher.
                viewModelRegistrationParam = viewModel.registrationParam;

                viewModelRegistrationParamJavaLangObjectNull = (viewModelRegistrationParam) != (null);
                if (viewModelRegistrationParamJavaLangObjectNull) {




                    // Writes straight into the field without any notify call, so the view and
                    // model stay in step without an echo back into setText.
                    viewModelRegistrationParam.birthdate = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the birth-date listener, writing the city EditText's text into
     * registrationParam.city. It does nothing while the view model or its registrationParam is
     * null.
     */
    private InverseBindingListener registrationCityEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationParam.city
            //         is viewModel.registrationParam.city = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationCityEditText);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationParam
            hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
            // viewModel.registrationParam != null
            boolean viewModelRegistrationParamJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationParam = viewModel.registrationParam;

                viewModelRegistrationParamJavaLangObjectNull = (viewModelRegistrationParam) != (null);
                if (viewModelRegistrationParamJavaLangObjectNull) {




                    viewModelRegistrationParam.city = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the email EditText's text into registrationParam.email. A null view model or
     * registrationParam silently drops the edit.
     */
    private InverseBindingListener registrationEmailEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationParam.email
            //         is viewModel.registrationParam.email = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationEmailEditText);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationParam
            hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
            // viewModel.registrationParam != null
            boolean viewModelRegistrationParamJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationParam = viewModel.registrationParam;

                viewModelRegistrationParamJavaLangObjectNull = (viewModelRegistrationParam) != (null);
                if (viewModelRegistrationParamJavaLangObjectNull) {




                    viewModelRegistrationParam.email = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the gender EditText's text into registrationParam.gender, with the same two null
     * guards as the other fields.
     */
    private InverseBindingListener registrationGenderEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationParam.gender
            //         is viewModel.registrationParam.gender = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationGenderEditText);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationParam
            hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
            // viewModel.registrationParam != null
            boolean viewModelRegistrationParamJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationParam = viewModel.registrationParam;

                viewModelRegistrationParamJavaLangObjectNull = (viewModelRegistrationParam) != (null);
                if (viewModelRegistrationParamJavaLangObjectNull) {




                    viewModelRegistrationParam.gender = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Writes the name EditText's text into registrationParam.name. Edits made before a view model
     * is set are lost rather than queued.
     */
    private InverseBindingListener registrationNameEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationParam.name
            //         is viewModel.registrationParam.name = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationNameEditText);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationParam
            hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
            // viewModel.registrationParam != null
            boolean viewModelRegistrationParamJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationParam = viewModel.registrationParam;

                viewModelRegistrationParamJavaLangObjectNull = (viewModelRegistrationParam) != (null);
                if (viewModelRegistrationParamJavaLangObjectNull) {




                    viewModelRegistrationParam.name = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Unlike the other listeners, this one targets the ObservableField rePassword and not
     * registrationParam. Its set call notifies observers, which marks flag 3 (0x8) and leads
     * executeBindings to set the same text back on this EditText. TextViewBindingAdapter.setText
     * leaves the view alone when the text already matches, so the loop stops there.
     */
    private InverseBindingListener registrationPasswordAgainEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePassword.get()
            //         is viewModel.rePassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPasswordAgainEditText);
            // localize variables for thread safety
            // viewModel.rePassword
            android.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rePassword != null
            boolean viewModelRePasswordJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRePassword = viewModel.rePassword;

                viewModelRePasswordJavaLangObjectNull = (viewModelRePassword) != (null);
                if (viewModelRePasswordJavaLangObjectNull) {




                    // Only happens when both the view model and its rePassword field are non-null;
                    // otherwise the typed text stays only in the view.
                    viewModelRePassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the password EditText's text into registrationParam.password. The repeated password
     * goes to rePassword instead, through the listener above.
     */
    private InverseBindingListener registrationPasswordEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.registrationParam.password
            //         is viewModel.registrationParam.password = callbackArg_0
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(registrationPasswordEditText);
            // localize variables for thread safety
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.registrationParam
            hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
            // viewModel.registrationParam != null
            boolean viewModelRegistrationParamJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRegistrationParam = viewModel.registrationParam;

                viewModelRegistrationParamJavaLangObjectNull = (viewModelRegistrationParam) != (null);
                if (viewModelRegistrationParamJavaLangObjectNull) {




                    viewModelRegistrationParam.password = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    /**
     * Public entry point: mapBindings walks the inflated root and fills a 20-slot array with the
     * tagged views plus the ones named in sViewsWithIds, then hands the array to the private
     * constructor.
     */
    public FragmentRegistrationBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is one more than the highest slot used, 19 for imageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each array slot to the type the base class expects; a layout change that moves a view
     * to another slot or type would fail here with a ClassCastException.
     */
    private FragmentRegistrationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots that updateRegistration may use, ids 0 through
        // 7, matching cases 0 to 7 in onFieldChange.
        super(bindingComponent, root, 8
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[6]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[14]
            , (android.support.design.widget.TextInputLayout) bindings[15]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.support.design.widget.TextInputLayout) bindings[12]
            );
        // Clears the layout tags that mapBindings used to find the bound views, so those tags are
        // not left on the views.
        this.loginLogoImage.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.registrationBirthDateEditText.setTag(null);
        this.registrationCityEditText.setTag(null);
        this.registrationEmailEditText.setTag(null);
        this.registrationGenderEditText.setTag(null);
        this.registrationNameEditText.setTag(null);
        this.registrationPasswordAgainEditText.setTag(null);
        this.registrationPasswordEditText.setTag(null);
        this.registrationRegistrationBtn.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views show only their layout defaults.
        invalidateAll();
    }

    /**
     * Requests a complete rebind by setting only flag 8. Since every mask in executeBindings
     * includes 0x100, all values are re-read and the text watchers are reinstalled.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any bits already pending are replaced, which is harmless
                // because 0x100 already covers every block.
                mDirtyFlags = 0x100L;
        }
        // requestRebind defers the work, so several invalidations before the next frame cost a
        // single executeBindings pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is pending, that is, whether any dirty bit is still set. It is true
     * from construction until the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to take and clear the flags, so a
            // half-updated value is never seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter used by name-agnostic callers. Id 4 is the one variable this layout declares,
     * and setViewModel notifies under the same id; any other id is rejected with false and changes
     * nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Replaces the view model and marks flag 7 (0x80). That bit is in every mask except the
     * gradient one (0x110) and the text-watcher one (0x100). So the next pass re-reads the model's
     * fields, errors, rePassword and listeners, but reinstalls neither the watchers nor the static
     * gradient drawable. Passing null clears texts, errors and listeners on the next pass.
     */
    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel ViewModel) {
        // Registers for changes on the model itself in slot 7. If a different object was
        // registered there, the observer is first moved off it, so a discarded model no longer
        // triggers rebinds.
        updateRegistration(7, ViewModel);
        // Assigned after registration and before the dirty bit, so the pass requested below reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that variable 4 changed, for example a parent binding
        // that reads this one's view model.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Called by the base class when an object registered through updateRegistration reports a
     * change. localFieldId is the slot number given at registration, 0 to 7, and decides which
     * dirty bit is set. The returned true asks the base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRegistrationParam((hu.peltafen.onkormanyzatom.network.params.RegistrationParam) object, fieldId);
            case 1 :
                return onChangeViewModelErrorEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorPass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRePassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 5 :
                return onChangeViewModelErrorName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorRePass((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel) object, fieldId);
        }
        // Slot 8 and above were never registered, so they cannot arrive here; false means no
        // rebind is needed.
        return false;
    }
    /**
     * Marks flag 0 only when the parameter object reports a change to all its properties
     * (BR._all). A single-property notification returns false and leaves the EditTexts as they
     * are.
     */
    private boolean onChangeViewModelRegistrationParam(hu.peltafen.onkormanyzatom.network.params.RegistrationParam ViewModelRegistrationParam, int fieldId) {
        switch (fieldId) {
            // ObservableField.set and notifyChange report BR._all, which is the case that is acted
            // on here.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The error-email field changed: flag 1 (0x2) makes the next pass re-read it and call setError
     * on the email EditText only.
     */
    private boolean onChangeViewModelErrorEmail(android.databinding.ObservableField<java.lang.String> ViewModelErrorEmail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The password error changed: flag 2 (0x4) re-runs only the 0x184 read and the setError on the
     * password EditText.
     */
    private boolean onChangeViewModelErrorPass(android.databinding.ObservableField<java.lang.String> ViewModelErrorPass, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * rePassword changed, either from code or from the password-again text listener: flag 3 (0x8)
     * refreshes the password-again text.
     */
    private boolean onChangeViewModelRePassword(android.databinding.ObservableField<java.lang.String> ViewModelRePassword, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The shared gradient drawable changed: flag 4 (0x10) re-reads it and resets the root
     * background. This is the only source outside the 0x1ef group.
     */
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The name error changed: flag 5 (0x20) re-runs only the errorName read and setError on the
     * name EditText.
     */
    private boolean onChangeViewModelErrorName(android.databinding.ObservableField<java.lang.String> ViewModelErrorName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The repeated-password error changed: flag 6 (0x40) refreshes only the error on the
     * password-again EditText.
     */
    private boolean onChangeViewModelErrorRePass(android.databinding.ObservableField<java.lang.String> ViewModelErrorRePass, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * The model itself reported a change to all its properties. Flag 7 (0x80) refreshes the same
     * wide set that setViewModel does, so any field the model replaced, such as a new errorEmail
     * object, is re-read and re-observed.
     */
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on the UI thread when a rebind was requested. Phase one reads values for each group
     * whose mask hits the snapshot; phase two writes them to views under the same masks. Example:
     * errorEmail.set("bad") sets 0x2. Then 0x1ef & 0x2 and 0x182 & 0x2 are non-zero, while 0x181,
     * 0x180, 0x184, 0x188, 0x1a0, 0x1c0 and 0x110 all give zero. So only errorEmail is re-read and
     * only setError on the email EditText runs.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRegistrationParamEmail = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorEmail = null;
        java.lang.String viewModelErrorPassGet = null;
        hu.peltafen.onkormanyzatom.network.params.RegistrationParam viewModelRegistrationParam = null;
        java.lang.String viewModelRePasswordGet = null;
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.view.View.OnClickListener viewModelOnClear = null;
        // The view model is read once into a local, so the whole pass works on one consistent
        // object even if setViewModel runs meanwhile.
        hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel viewModel = mViewModel;
        java.lang.String viewModelRegistrationParamCity = null;
        java.lang.String viewModelErrorNameGet = null;
        android.view.View.OnClickListener viewModelOnBackClick = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        java.lang.String viewModelRegistrationParamPassword = null;
        java.lang.String viewModelErrorRePassGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorPass = null;
        android.databinding.ObservableField<java.lang.String> viewModelRePassword = null;
        java.lang.String viewModelErrorEmailGet = null;
        android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = null;
        android.widget.TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
        android.view.View.OnClickListener viewModelOnRegisterClick = null;
        java.lang.String viewModelRegistrationParamBirthdate = null;
        java.lang.String viewModelRegistrationParamName = null;
        java.lang.String viewModelRegistrationParamGender = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorName = null;
        android.databinding.ObservableField<java.lang.String> viewModelErrorRePass = null;

        // The gradient is read through a static getter, so it is fetched even when the view model
        // is null; it depends only on flag 4 and the full-rebind flag.
        if ((dirtyFlags & 0x110L) != 0) {



                    // read viewModel.gradientDrawable
                    viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.getGradientDrawable();
                // Slot 4 is re-registered on every read, so a different ObservableField returned
                // by the getter moves the observer to the new object.
                updateRegistration(4, viewModelGradientDrawable);


                // When the getter returns null, the background is later set to null.
                if (viewModelGradientDrawable != null) {
                    // read viewModel.gradientDrawable.get()
                    viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                }
        }
        // Outer guard over every source read through the view model instance (all bits but 0x10),
        // so a gradient-only change skips every read below.
        if ((dirtyFlags & 0x1efL) != 0) {


            // registrationParam is re-read when it changed (0x1), when the model changed (0x80) or
            // on a full rebind (0x100).
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.registrationParam
                        viewModelRegistrationParam = viewModel.registrationParam;
                    }
                    // Called even with null, which drops the observer from any previous
                    // registrationParam so a discarded object no longer triggers rebinds.
                    updateRegistration(0, viewModelRegistrationParam);


                    // With no view model or no registrationParam, all six strings stay null and
                    // the EditTexts are cleared below.
                    if (viewModelRegistrationParam != null) {
                        // read viewModel.registrationParam.email
                        viewModelRegistrationParamEmail = viewModelRegistrationParam.email;
                        // read viewModel.registrationParam.city
                        viewModelRegistrationParamCity = viewModelRegistrationParam.city;
                        // read viewModel.registrationParam.password
                        viewModelRegistrationParamPassword = viewModelRegistrationParam.password;
                        // read viewModel.registrationParam.birthdate
                        viewModelRegistrationParamBirthdate = viewModelRegistrationParam.birthdate;
                        // read viewModel.registrationParam.name
                        viewModelRegistrationParamName = viewModelRegistrationParam.name;
                        // read viewModel.registrationParam.gender
                        viewModelRegistrationParamGender = viewModelRegistrationParam.gender;
                    }
            }
            // Each ObservableField below follows the same three steps: read the field from the
            // model, re-register it in its slot, then take its current value. A null field yields
            // a null value.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorEmail
                        viewModelErrorEmail = viewModel.errorEmail;
                    }
                    updateRegistration(1, viewModelErrorEmail);


                    if (viewModelErrorEmail != null) {
                        // read viewModel.errorEmail.get()
                        viewModelErrorEmailGet = viewModelErrorEmail.get();
                    }
            }
            // Listeners and click handlers come from method calls on the model. They are refreshed
            // only when the model itself changes or on a full rebind, not when any observable
            // field fires.
            if ((dirtyFlags & 0x180L) != 0) {


                // With no view model every listener stays null, and the views below have their
                // listeners cleared.
                if (viewModel != null) {
                    // read viewModel.onClear()
                    viewModelOnClear = viewModel.onClear();
                    // read viewModel.onBackClick()
                    viewModelOnBackClick = viewModel.onBackClick();
                    // read viewModel.onFocusChangeListener
                    viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    // read viewModel.onEditorActionListener
                    viewModelOnEditorActionListener = viewModel.getOnEditorActionListener();
                    // read viewModel.onRegisterClick()
                    viewModelOnRegisterClick = viewModel.onRegisterClick();
                }
            }
            // Password error, slot 2 and flag 0x4.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorPass
                        viewModelErrorPass = viewModel.errorPass;
                    }
                    updateRegistration(2, viewModelErrorPass);


                    if (viewModelErrorPass != null) {
                        // read viewModel.errorPass.get()
                        viewModelErrorPassGet = viewModelErrorPass.get();
                    }
            }
            // rePassword, slot 3 and flag 0x8; its value is shown in the password-again EditText.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rePassword
                        viewModelRePassword = viewModel.rePassword;
                    }
                    updateRegistration(3, viewModelRePassword);


                    if (viewModelRePassword != null) {
                        // read viewModel.rePassword.get()
                        viewModelRePasswordGet = viewModelRePassword.get();
                    }
            }
            // Name error, slot 5 and flag 0x20.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorName
                        viewModelErrorName = viewModel.errorName;
                    }
                    updateRegistration(5, viewModelErrorName);


                    if (viewModelErrorName != null) {
                        // read viewModel.errorName.get()
                        viewModelErrorNameGet = viewModelErrorName.get();
                    }
            }
            // Repeated-password error, slot 6 and flag 0x40.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorRePass
                        viewModelErrorRePass = viewModel.errorRePass;
                    }
                    updateRegistration(6, viewModelErrorRePass);


                    if (viewModelErrorRePass != null) {
                        // read viewModel.errorRePass.get()
                        viewModelErrorRePassGet = viewModelErrorRePass.get();
                    }
            }
        }
        // Phase two starts here; every block uses the same mask as the read that fed it, so a view
        // is never set from a value that was not read in this pass.
        if ((dirtyFlags & 0x180L) != 0) {

            this.loginLogoImage.setOnClickListener(viewModelOnClear);
            this.mboundView10.setOnClickListener(viewModelOnBackClick);
            // Focus-change handling goes through static adapter methods on RegistrationViewModel
            // for all seven EditTexts, gender and birth date included.
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationBirthDateEditText, viewModelOnFocusChangeListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationCityEditText, viewModelOnFocusChangeListener);
            // Editor-action handling is attached only to email, name, password-again and password;
            // city, gender and birth date get none.
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onEditorActionListener(this.registrationEmailEditText, viewModelOnEditorActionListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationEmailEditText, viewModelOnFocusChangeListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationGenderEditText, viewModelOnFocusChangeListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onEditorActionListener(this.registrationNameEditText, viewModelOnEditorActionListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationNameEditText, viewModelOnFocusChangeListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onEditorActionListener(this.registrationPasswordAgainEditText, viewModelOnEditorActionListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationPasswordAgainEditText, viewModelOnFocusChangeListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onEditorActionListener(this.registrationPasswordEditText, viewModelOnEditorActionListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.registrationPasswordEditText, viewModelOnFocusChangeListener);
            this.registrationRegistrationBtn.setOnClickListener(viewModelOnRegisterClick);
        }
        if ((dirtyFlags & 0x110L) != 0) {

            // A null drawable clears the root background.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelGradientDrawableGet);
        }
        // Sets six fields from registrationParam. The password-again field is set from rePassword
        // at 0x188 instead.
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationBirthDateEditText, viewModelRegistrationParamBirthdate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationCityEditText, viewModelRegistrationParamCity);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationEmailEditText, viewModelRegistrationParamEmail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationGenderEditText, viewModelRegistrationParamGender);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationNameEditText, viewModelRegistrationParamName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordEditText, viewModelRegistrationParamPassword);
        }
        // Text watchers are installed only on a full rebind, since 0x100 is the sole bit. That is
        // enough because each listener looks up mViewModel when it fires rather than capturing a
        // model.
        if ((dirtyFlags & 0x100L) != 0) {

            // Only the after-change hook is given (the inverse listener); the before and on-change
            // hooks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationBirthDateEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationBirthDateEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationCityEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationCityEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationEmailEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationEmailEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationGenderEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationGenderEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationNameEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationNameEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPasswordAgainEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPasswordAgainEditTextListener);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.registrationPasswordEditText, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, registrationPasswordEditTextListener);
        }
        // A null error string removes any error shown on the email EditText.
        if ((dirtyFlags & 0x182L) != 0) {

            this.registrationEmailEditText.setError(viewModelErrorEmailGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.registrationNameEditText.setError(viewModelErrorNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            // Along with the listener at 200, this gives the password-again EditText two-way
            // binding with rePassword.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.registrationPasswordAgainEditText, viewModelRePasswordGet);
        }
        // Set after the text block above, so the error applies to the field's latest text.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.registrationPasswordAgainEditText.setError(viewModelErrorRePassGet);
        }
        // Password error, also cleared when the string is null.
        if ((dirtyFlags & 0x184L) != 0) {

            this.registrationPasswordEditText.setError(viewModelErrorPassGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registrationParam
        flag 1 (0x2L): viewModel.errorEmail
        flag 2 (0x4L): viewModel.errorPass
        flag 3 (0x8L): viewModel.rePassword
        flag 4 (0x10L): viewModel.gradientDrawable
        flag 5 (0x20L): viewModel.errorName
        flag 6 (0x40L): viewModel.errorRePass
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
