/*
 * Exposes the views of the fragment_login layout: containers, images, the e-mail and password
 * fields, text links, and the login buttons, together with the LoginViewModel they are bound to. A
 * caller creates the binding with one of the inflate overloads or attaches it to an existing view
 * with bind. Every overload routes through DataBindingUtil with the fragment_login layout id. Each
 * view field is final and set only by the constructor. mViewModel is the one piece of mutable
 * state, and the concrete subclass sets it through setViewModel.
 */
package hu.peltafen.onkormanyzatom.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.login.widget.LoginButton;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.viewmodel.profile.LoginViewModel;

/**
 * Binding for fragment_login: e-mail and password fields, the login, Facebook and registration
 * buttons.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    /**
     * Typed as RelativeLayout despite its name, so code that casts or configures it must treat it
     * as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout constraintLayout2;
    @NonNull
    public final ConstraintLayout constraintLayoutMain;
    @NonNull
    public final FrameLayout eulaContainer;
    /**
     * Facebook SDK LoginButton. It is a separate view from the plain loginBtnFacebook Button
     * below, and both are always present in the binding.
     */
    @NonNull
    public final LoginButton fbloginBtnFacebook;
    @NonNull
    public final TextView forgottenPassword;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final Button loginBtnFacebook;
    @NonNull
    public final Button loginBtnLogin;
    @NonNull
    public final Button loginBtnRegistrate;
    /**
     * The e-mail input. The field name keeps its spelling, and it is reached as loginEmailAdress.
     */
    @NonNull
    public final EditText loginEmailAdress;
    @NonNull
    public final ImageView loginLogoImage;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final TextView loginWithoutLogin;
    /**
     * Null until setViewModel is called; getViewModel returns this field unchanged.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * Takes all fifteen views positionally after the count of observable fields. Adding or
     * removing a view in the layout changes this parameter list and the order in which the
     * subclass must pass the views.
     */
    protected FragmentLoginBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout constraintLayout, RelativeLayout constraintLayout2, ConstraintLayout constraintLayoutMain, FrameLayout eulaContainer, LoginButton fbloginBtnFacebook, TextView forgottenPassword, ImageView imageView, ImageView imageView4, Button loginBtnFacebook, Button loginBtnLogin, Button loginBtnRegistrate, EditText loginEmailAdress, ImageView loginLogoImage, EditText loginPassword, TextView loginWithoutLogin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.constraintLayout2 = constraintLayout2;
        this.constraintLayoutMain = constraintLayoutMain;
        this.eulaContainer = eulaContainer;
        this.fbloginBtnFacebook = fbloginBtnFacebook;
        this.forgottenPassword = forgottenPassword;
        this.imageView = imageView;
        this.imageView4 = imageView4;
        this.loginBtnFacebook = loginBtnFacebook;
        this.loginBtnLogin = loginBtnLogin;
        this.loginBtnRegistrate = loginBtnRegistrate;
        this.loginEmailAdress = loginEmailAdress;
        this.loginLogoImage = loginLogoImage;
        this.loginPassword = loginPassword;
        this.loginWithoutLogin = loginWithoutLogin;
    }

    /**
     * getViewModel reads mViewModel, so the implementation is where that field gets its value.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates fragment_login with the given component. When attachToRoot is true, the view is
     * added to root as part of inflation.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null parent means the root view is not attached and gets no parent layout params.
     */
    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)DataBindingUtil.<FragmentLoginBinding>inflate(inflater, R.layout.fragment_login, null, false, bindingComponent);
    }
    public static FragmentLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Builds the binding for a view already inflated from fragment_login. The cast assumes the
     * view came from that layout.
     */
    public static FragmentLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentLoginBinding)bind(bindingComponent, view, R.layout.fragment_login);
    }
}
