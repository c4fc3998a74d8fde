/*
 * Connects the login fragment layout to a LoginViewModel in both directions. Email, password,
 * error text, a gradient background and eight listeners flow from the view model into the views.
 * Two inverse listeners copy what the user types in the email and password fields back into the
 * view model's observable fields. setViewModel and the observable callbacks only set bits in
 * mDirtyFlags and ask for a rebind; executeBindings then takes and clears the bits and updates
 * only the views whose inputs changed. Every read or write of the flag mask happens under
 * synchronized(this).
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import hu.peltafen.onkormanyzatom.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-only views fill slots 8 to 15 of the bindings array, after the eight bound views at 0
        // to 7; they reach the base class as typed fields but receive no values here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout_main, 8);
        sViewsWithIds.put(R.id.login_logo_image, 9);
        sViewsWithIds.put(R.id.imageView, 10);
        sViewsWithIds.put(R.id.constraintLayout, 11);
        sViewsWithIds.put(R.id.imageView4, 12);
        sViewsWithIds.put(R.id.constraintLayout2, 13);
        sViewsWithIds.put(R.id.fblogin_btn_facebook, 14);
        sViewsWithIds.put(R.id.eula_container, 15);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentLoginBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array from the view tree under root; the private constructor
        // casts each slot to the widget type the base class expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching local ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[15]
            , (com.facebook.login.widget.LoginButton) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Each bound view's lookup tag, used by mapBindings to find it, is cleared once the view
        // is stored in a field.
        this.forgottenPassword.setTag(null);
        this.loginBtnFacebook.setTag(null);
        this.loginBtnLogin.setTag(null);
        this.loginBtnRegistrate.setTag(null);
        this.loginEmailAdress.setTag(null);
        this.loginPassword.setTag(null);
        this.loginWithoutLogin.setTag(null);
        // The root RelativeLayout is kept here rather than in the base class, because only this
        // class applies the touch listener and background to it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, including the two inverse listener fields
        // initialised at construction, so the first pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 5, which is part of every mask in executeBindings, e.g. 0x20 &
                // 0x31 = 0x20. It is also the only bit in mask 0x20, so the text watchers are
                // attached just on a full invalidation such as this initial one.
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
        // 4 is the only variable id accepted; for any other id nothing changes and false is
        // returned.
        if (4 == variableId) {
            setViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel ViewModel) {
        // Registration slot 4 now watches this view model, so its whole-object notifications
        // return through onFieldChange as local id 4.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 makes the next pass re-read the listeners (mask 0x30), email (0x31), error
            // (0x32) and password (0x38) from the new object; the gradient read under 0x24 does
            // not use it because the drawable comes from a static getter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 email, 1 error, 2 gradient
        // drawable, 3 password, 4 the view model; an unknown slot returns false and schedules
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelError((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelGradientDrawable((android.databinding.ObservableField<android.graphics.drawable.GradientDrawable>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModel((hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(android.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        // Only fieldId 0, a change of the whole observable, sets the email bit and returns true to
        // request a rebind; other property ids are ignored. The same rule holds in each handler
        // below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(android.databinding.ObservableField<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGradientDrawable(android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> ViewModelGradientDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(android.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel ViewModel, int fieldId) {
        // A whole-object change on the view model sets 0x10, so every listener and field is
        // re-read, as happens after setViewModel.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step keeps any change that arrives
            // mid-update as fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        android.graphics.drawable.GradientDrawable viewModelGradientDrawableGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelErrorGet = null;
        java.lang.String viewModelEmailGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelError = null;
        android.view.View.OnFocusChangeListener viewModelOnFocusChangeListener = null;
        android.view.View.OnClickListener viewModelOnForgottenPasswordClick = null;
        android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        android.view.View.OnClickListener viewModelOnFacebookLoginClick = null;
        android.view.View.OnClickListener viewModelOnRegisterClick = null;
        android.view.View.OnClickListener viewModelOnLoginClick = null;
        android.widget.TextView.OnEditorActionListener viewModelOnEditorActionListener = null;
        android.view.View.OnClickListener viewModelOnLoginWithoutRegClick = null;
        android.view.View.OnTouchListener viewModelOnTouchListener = null;
        java.lang.String viewModelPasswordGet = null;
        hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel viewModel = mViewModel;

        // 0x24 is the gradient bit plus full invalidation; the drawable comes from a static
        // getter, so replacing the view model alone does not re-read it.
        if ((dirtyFlags & 0x24L) != 0) {


            if ((dirtyFlags & 0x24L) != 0) {
                    // read viewModel.gradientDrawable
                    android.databinding.ObservableField<android.graphics.drawable.GradientDrawable> viewModelGradientDrawable = hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel.getGradientDrawable();
                    // Re-registers slot 2 on the field the getter returns now, so a later set() on
                    // it raises 0x4.
                    updateRegistration(2, viewModelGradientDrawable);


                    if (viewModelGradientDrawable != null) {
                        // read viewModel.gradientDrawable.get()
                        viewModelGradientDrawableGet = viewModelGradientDrawable.get();
                    }
            }
        }
        // 0x3b combines flags 0, 1, 3, 4 and 5, every input that is read from the view model
        // instance; it leaves out only the gradient bit 0x4.
        if ((dirtyFlags & 0x3bL) != 0) {


            if ((dirtyFlags & 0x30L) != 0) {
                    // With a null view model every listener stays null, and the block at 459 then
                    // passes null to each setter and adapter.
                    if (viewModel != null) {
                        // read viewModel.onForgottenPasswordClick()
                        viewModelOnForgottenPasswordClick = viewModel.onForgottenPasswordClick();
                        // read viewModel.onFacebookLoginClick()
                        viewModelOnFacebookLoginClick = viewModel.onFacebookLoginClick();
                        // read viewModel.getOnEditorActionListener()
                        viewModelOnEditorActionListener = viewModel.getOnEditorActionListener();
                        // read viewModel.onRegisterClick()
                        viewModelOnRegisterClick = viewModel.onRegisterClick();
                        // read viewModel.onLoginClick()
                        viewModelOnLoginClick = viewModel.onLoginClick();
                        // read viewModel.onLoginWithoutRegClick()
                        viewModelOnLoginWithoutRegClick = viewModel.onLoginWithoutRegClick();
                        // read viewModel.getOnTouchListener()
                        viewModelOnTouchListener = viewModel.getOnTouchListener();
                        // read viewModel.getOnFocusChangeListener()
                        viewModelOnFocusChangeListener = viewModel.getOnFocusChangeListener();
                    }
            }

            // Example: typing in the email field sets email, whose callback raises 0x1; 0x1 & 0x31
            // is non-zero, so the value is re-read here and written back to the field at 474.
            if ((dirtyFlags & 0x31L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    // The registration follows the current email field, or null when there is no
                    // view model, so notifications from a replaced field stop driving this
                    // binding.
                    updateRegistration(0, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.error
                        viewModelError = viewModel.error;
                    }
                    // Slot 1 follows the error field; a set() on it raises 0x2 and re-runs
                    // setError at 478.
                    updateRegistration(1, viewModelError);


                    if (viewModelError != null) {
                        // read viewModel.error.get()
                        viewModelErrorGet = viewModelError.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Listeners only depend on which view model is bound, so they are re-applied only on a new
        // view model (0x10) or full invalidation (0x20), never on a field change.
        if ((dirtyFlags & 0x30L) != 0) {

            this.forgottenPassword.setOnClickListener(viewModelOnForgottenPasswordClick);
            this.loginBtnFacebook.setOnClickListener(viewModelOnFacebookLoginClick);
            this.loginBtnLogin.setOnClickListener(viewModelOnLoginClick);
            this.loginBtnRegistrate.setOnClickListener(viewModelOnRegisterClick);
            // Both edit texts get the same editor action and focus listeners through static
            // adapter methods on RegistrationViewModel, while the touch listener for the root
            // layout goes through LoginViewModel.
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onEditorActionListener(this.loginEmailAdress, viewModelOnEditorActionListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.loginEmailAdress, viewModelOnFocusChangeListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onEditorActionListener(this.loginPassword, viewModelOnEditorActionListener);
            hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel.onFocusChange(this.loginPassword, viewModelOnFocusChangeListener);
            this.loginWithoutLogin.setOnClickListener(viewModelOnLoginWithoutRegClick);
            hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel.onTouchListener(this.mboundView0, viewModelOnTouchListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginEmailAdress, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setError receives the error string directly, so a null error from the field or a
            // null view model is passed on as null.
            this.loginEmailAdress.setError(viewModelErrorGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Attaches a text watcher whose only callback is the inverse listener, so each edit in
            // the field runs loginEmailAdressandroidTextAttrChanged; the same is done for the
            // password field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginEmailAdress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginEmailAdressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.loginPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, loginPasswordandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.loginPassword, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, (android.graphics.drawable.Drawable) viewModelGradientDrawableGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.error
        flag 2 (0x4L): viewModel.gradientDrawable
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private InverseBindingListener loginEmailAdressandroidTextAttrChanged = new InverseBindingListener() {
        // Reads the current text of the email field and stores it in viewModel.email; when the
        // view model or its email field is null the typed text is not stored anywhere. The set()
        // fires the email observable, which raises flag 0x1 and leads to a rebind of the email
        // text.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginEmailAdress);
            // viewModel.email
            android.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // Both null checks are needed because the text watcher stays attached after the view
            // model is replaced or set to null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.email;

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the email listener for the password field: each edit reaches onChange through the
     * watcher attached under mask 0x20.
     */
    private InverseBindingListener loginPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(loginPassword);
            // viewModel.password
            android.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel
            hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Without a view model, or with a null password field, the typed password is not
            // stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // The set() fires the password observable, which raises 0x8 so executeBindings
                    // writes the stored value back to the field under mask 0x38.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
