/*
 * Single-container host for the login flow. It starts with LoginFragment, then switches among
 * registration, EULA and EULA detail screens through tagged fragment transactions.
 * isEulaFromRegistration records which screen opened the EULA and survives recreation through the
 * saved state. It decides where acceptance and the back arrow go. login() runs the e-mail sign-in
 * call, stores the session in PrefManager, registers the push token and moves to MainActivity.
 */
package hu.peltafen.onkormanyzatom.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.result.LoginResult;
import hu.peltafen.onkormanyzatom.push.FcmManager;
import hu.peltafen.onkormanyzatom.view.fragment.EulaDetailFragment;
import hu.peltafen.onkormanyzatom.view.fragment.EulaFragment;
import hu.peltafen.onkormanyzatom.view.fragment.LoginFragment;
import hu.peltafen.onkormanyzatom.view.fragment.RegistrationFragment;
import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaDetailFragmentViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.profile.EulaFragmentViewModel;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Hosts the login, registration and EULA screens in one container; every screen after the login
 * one goes onto the back stack.
 */
public class LoginActivity extends AppCompatActivity implements EulaFragmentViewModel.EulaListener, EulaDetailFragmentViewModel.EulaListener {

    private static final String TAG_LOGIN = "LOGIN";
    private static final String TAG_REGISTRATION = "REGISTRATION";
    private static final String TAG_EULA = "EULA";
    private static final String TAG_EULA_DETAIL = "EULA_DETAIL";

    /**
     * True when the EULA on top was opened by the registration form, false when by the Facebook login.
     */
    private boolean isEulaFromRegistration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check on the colours lets this screen open before any council colours exist,
        // with the theme colour and no gradient.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && GovernmentManager.getColors() != null) {
            getWindow().setStatusBarColor(Color.parseColor(GovernmentManager.getColors().realmGet$navigationBarColor()));
        }

        FrameLayout container = new FrameLayout(this);
        container.setId(R.id.container_layout);
        if (GovernmentManager.getColors() != null) {
            container.setBackground(GovernmentManager.getGradientDrawable());
        }
        setContentView(container);

        // A fresh start only: the login screen is put in without a back stack entry, so back on it
        // leaves the activity. After recreation, the FragmentManager restores the fragments
        // itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container_layout, new LoginFragment(), TAG_LOGIN)
                    .commit();
        } else {
            // Read under the same key onSaveInstanceState writes; false when absent.
            isEulaFromRegistration = savedInstanceState.getBoolean(TAG_EULA, false);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(TAG_EULA, isEulaFromRegistration);
    }

    /**
     * The tag is used both as the fragment tag for findFragmentByTag and as the back stack entry
     * name. commitAllowingStateLoss lets this run after state is saved, at the cost that such a
     * transaction can be lost on recreation.
     */
    private void addFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container_layout, fragment, tag)
                .addToBackStack(tag)
                .commitAllowingStateLoss();
    }

    public void addRegistrationFragment() {
        addFragment(RegistrationFragment.newInstance(), TAG_REGISTRATION);
    }

    public void addEulaFragment() {
        // Decided from the fragment in the container before the EULA replaces it: a
        // RegistrationFragment gives true, any other, such as LoginFragment, gives false.
        isEulaFromRegistration = getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof RegistrationFragment;
        addFragment(new EulaFragment(), TAG_EULA);
    }

    public void addEulaDetailFragment(String which) {
        addFragment(EulaDetailFragment.getInstance(which, true), TAG_EULA_DETAIL);
    }

    public void startMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen, so back from MainActivity does not return here.
        finish();
    }

    /**
     * Signs in with e-mail and password and stores the session the same way as the Facebook login.
     */
    public void login(String email, String password) {
        JsonObject params = new JsonObject();
        params.addProperty("email", email);
        params.addProperty("password", password);

        // The progress dialog is shown only after this succeeds, so a null MigzObj returns with no
        // dialog and no message.
        MigzObj migzObj = MigzHelper.getMighzObj(new Gson().toJson(params));
        if (migzObj == null) {
            return;
        }

        DialogHelper.showProgressDialog(this, getString(R.string.progress_dialog_login));
        ConnectorService.Factory.getInstance().login(
                2,
                Config.getSgid(),
                migzObj.migzHash,
                new RpcObject("2.0", "login", migzObj.timeStamp, params)).enqueue(new Callback<LoginResult>() {
            @Override
            public void onResponse(@NonNull Call<LoginResult> call, @NonNull Response<LoginResult> response) {
                DialogHelper.hideProgressDialog();
                LoginResult body = response.body();
                // Retrofit gives a null body for an unsuccessful HTTP status, which is reported as
                // an internal error.
                if (body == null) {
                    DialogHelper.createDialog(LoginActivity.this, getString(R.string.err_title), getString(R.string.err_internal));
                } else if (body.result != null && body.result.data != null) {
                    // The token is stored before FcmManager.registration runs, because that method
                    // reads it from PrefManager and sends nothing without it.
                    PrefManager.getInstance().setToken(body.result.data.token);
                    PrefManager.getInstance().setName(body.result.data.name);
                    PrefManager.getInstance().setEmail(body.result.data.email);
                    PrefManager.getInstance().setEmailMessage(body.result.data.email_message);
                    PrefManager.getInstance().setUserId(body.result.data.id);
                    PrefManager.getInstance().setIsLoggedIn(true);

                    FcmManager.getInstance(LoginActivity.this).registration();

                    startMainActivity();
                } else if (body.error != null && body.error.message != null) {
                    // Any message containing "selfgovernment" is replaced by the localized
                    // invalid_selfgovernment text; other server messages are shown as sent.
                    if (body.error.message.contains("selfgovernment")) {
                        DialogHelper.createDialog(LoginActivity.this, getString(R.string.err_title), getString(R.string.invalid_selfgovernment));
                    } else {
                        DialogHelper.createDialog(LoginActivity.this, getString(R.string.err_title), body.error.message);
                    }
                } else {
                    DialogHelper.createDialog(LoginActivity.this, getString(R.string.err_title), getString(R.string.err_internal));
                }
            }

            @Override
            public void onFailure(@NonNull Call<LoginResult> call, @NonNull Throwable t) {
                DialogHelper.hideProgressDialog();
                // Timeouts get err_comm; every other failure gets connection_error.
                if (t instanceof SocketTimeoutException) {
                    DialogHelper.createDialog(LoginActivity.this, getString(R.string.err_title), getString(R.string.err_comm));
                } else {
                    DialogHelper.createDialog(LoginActivity.this, getString(R.string.err_title), getString(R.string.connection_error));
                }
            }
        });
    }

    /**
     * The EULA is closed first, then the screen that asked for it continues (Facebook login or
     * registration). Both read their data before the back stack pop runs.
     */
    @Override
    public void onEulaAccepted() {
        FragmentManager fm = getSupportFragmentManager();
        // The guard skips popping an empty stack; otherwise the EULA entry is removed so the
        // screen that opened it shows again.
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
        // If the chosen fragment is not found, the acceptance goes nowhere and nothing else
        // happens.
        if (isEulaFromRegistration) {
            RegistrationFragment registrationFragment = (RegistrationFragment) fm.findFragmentByTag(TAG_REGISTRATION);
            if (registrationFragment != null) {
                registrationFragment.onEulaAccepted();
            }
        } else {
            LoginFragment loginFragment = (LoginFragment) fm.findFragmentByTag(TAG_LOGIN);
            if (loginFragment != null) {
                loginFragment.onEulaAccepted();
            }
        }
    }

    /**
     * Header back arrow of the EULA and the EULA detail screens.
     */
    @Override
    public void onBackClick() {
        FragmentManager fm = getSupportFragmentManager();
        // Only the EULA opened from the Facebook login is closed through
        // LoginFragment.onEulaClose, without a pop here. The EULA detail screen, the EULA opened
        // from registration, or a missing LoginFragment fall through to a plain pop.
        if (fm.findFragmentById(R.id.container_layout) instanceof EulaFragment && !isEulaFromRegistration) {
            LoginFragment loginFragment = (LoginFragment) fm.findFragmentByTag(TAG_LOGIN);
            if (loginFragment != null) {
                loginFragment.onEulaClose();
                return;
            }
        }
        if (fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of requests a fragment started are already routed to it by the super call.
        if ((requestCode >> 16) == 0) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null) {
                    fragment.onActivityResult(requestCode, resultCode, data);
                }
            }
        }
    }
}
