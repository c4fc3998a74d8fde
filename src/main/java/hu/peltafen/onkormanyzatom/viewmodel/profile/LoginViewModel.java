/*
 * Drives the login screen: email, password and error are bound fields, and the click, touch, focus
 * and editor listeners reach the layout through the static binding adapters. Plain login,
 * registration and skipping login are handed to the hosting LoginActivity. Facebook login runs
 * here in two steps: isEulaAccepted asks the server about the email's EULA state and either opens
 * the EULA fragment or calls facebookLogin, which stores the returned session in PrefManager and
 * starts the main activity. Each request passes 2, a JSON-RPC "2.0" RpcObject and the hash and
 * timestamp of a MigzObj built from the parameters' JSON, and is not sent when no MigzObj can be
 * built.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.common.NetworkStateHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.EulaStateParam;
import hu.peltafen.onkormanyzatom.network.params.FbLoginParam;
import hu.peltafen.onkormanyzatom.network.params.ForgottenPassParam;
import hu.peltafen.onkormanyzatom.network.response.CommonResponse;
import hu.peltafen.onkormanyzatom.network.result.ForgottenPassResult;
import hu.peltafen.onkormanyzatom.network.result.LoginResult;
import hu.peltafen.onkormanyzatom.push.FcmManager;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.ViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends BaseColorViewModel implements ViewModel {

    public ObservableField<String> email = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<String> error = new ObservableField<>("");
    /**
     * Receives Facebook login clicks; it is called without a null check, so it must be supplied.
     */
    public FacebookListener mFacebookListener;
    private Context context;
    /**
     * The email input, used to move focus to it when validation fails and to clear its focus on a
     * touch.
     */
    private EditText emailEt;
    /**
     * Whether the next loss of focus should hide the keyboard; the editor action listener clears
     * it for IME_ACTION_NEXT and the focus listener sets it back after every focus change.
     */
    private boolean isFocusLost = true;

    public LoginViewModel(Context context, FacebookListener mFacebookListener, EditText emailEt) {
        this.context = context;
        this.mFacebookListener = mFacebookListener;
        this.emailEt = emailEt;
        // The error starts as null rather than the empty string the field was created with, and is
        // set back to null when an email passes validation.
        error.set(null);
    }

    public View.OnClickListener onFacebookLoginClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFacebookListener.onFacebookLoginClick();
            }
        };
    }

    public View.OnClickListener onForgottenPasswordClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without a network connection the click does nothing and shows no message.
                if (NetworkStateHelper.checkNetworkState(context)) {
                    // An empty email fails on isEmpty before the pattern runs; a non-empty one
                    // must match Patterns.EMAIL_ADDRESS.
                    if (!email.get().isEmpty() && Patterns.EMAIL_ADDRESS.matcher(email.get()).matches()) {
                        error.set(null);
                        // Only confirming with OK sends the request; cancelling leaves everything
                        // unchanged.
                        DialogHelper.createActionDialog(context, context.getString(R.string.forgotten_pass), context.getString(R.string.are_you_sure), new DialogViewModel.DialogListener() {
                            @Override
                            public void onOkClicked() {
                                forgottenPasswordRequest();
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });
                    } else {
                        // Failed validation moves focus to the email field and shows the format
                        // error.
                        emailEt.requestFocus();
                        error.set(context.getString(R.string.email_format_error));
                        notifyChange();
                    }
                }
            }
        };
    }

    /**
     * The context must be a LoginActivity, as for the skip-login and login clicks below; any other
     * context throws ClassCastException on click.
     */
    public View.OnClickListener onRegisterClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoginActivity) context).addRegistrationFragment();
            }
        };
    }

    @BindingAdapter("app:onTouchListener")
    public static void onTouchListener(View view, View.OnTouchListener listener) {
        view.setOnTouchListener(listener);
    }

    /**
     * Touching the bound view clears focus from the email field and from the view itself, so the
     * focus listener can hide the keyboard; returning true consumes the touch.
     */
    public View.OnTouchListener getOnTouchListener() {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                emailEt.clearFocus();
                view.clearFocus();

                return true;
            }
        };
    }

    @BindingAdapter("app:onFocusChange")
    public static void onFocusChange(EditText view, View.OnFocusChangeListener listener) {
        view.setOnFocusChangeListener(listener);
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * The keyboard is hidden only on focus loss while the flag is set. Example: pressing Next on
     * the email field sets isFocusLost to false, so losing focus keeps the keyboard open for the
     * next field; the flag is then reset to true, and a later focus loss hides it.
     */
    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean isFocussed) {
                if (!isFocussed) {
                    if (isFocusLost) {
                        hideKeyboard(view);
                    }
                }
                isFocusLost = true;
            }
        };
    }

    @BindingAdapter("app:onEditorActionListener")
    public static void onEditorActionListener(EditText view, TextView.OnEditorActionListener listener) {
        view.setOnEditorActionListener(listener);
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

                // Any action other than IME_ACTION_NEXT, such as Done, leaves the flag true;
                // returning false leaves the action unconsumed, so the default handling still
                // runs.
                isFocusLost = actionId != EditorInfo.IME_ACTION_NEXT;

                return false;
            }
        };
    }

    public View.OnClickListener onLoginWithoutRegClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoginActivity) context).startMainActivity();
            }
        };
    }

    /**
     * Email and password go to LoginActivity.login as typed, with no checks here.
     */
    public View.OnClickListener onLoginClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoginActivity) context).login(email.get(), password.get());
            }
        };
    }

    @Override
    public void destroy() {
    }

    /**
     * Decides, for the given email and OAuth id, whether the EULA screen must come before Facebook
     * login.
     */
    public void isEulaAccepted(final String email, final String oauth_id) {

        // The Facebook SDK session is logged out before the request is built.
        LoginManager.getInstance().logOut();
        EulaStateParam eulaStateParam = new EulaStateParam(email);
        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(eulaStateParam));

        // If no MigzObj can be built, nothing is sent and neither the EULA screen nor
        // facebookLogin follows.
        if (migzObj != null) {
            // Unlike the other requests in this class except the profile update, this one carries
            // the stored token from PrefManager.
            ConnectorService.Factory.getInstance().deleteProfile(
                    2,
                    PrefManager.getInstance().getToken(),
                    Config.getSgid(),
                    migzObj.migzHash,
                    new RpcObject("2.0",
                            "isEulaAccepted",
                            migzObj.timeStamp,
                            eulaStateParam)).enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {

                    // Only an explicit false result opens the EULA fragment; a missing body, a
                    // server error, a true result or a transport failure all continue with
                    // facebookLogin.
                    if (response.body() == null || response.body().error != null) {
                        facebookLogin(email, oauth_id);
                    } else {
                        if (!response.body().result) {
                            ((LoginActivity) context).addEulaFragment();
                        } else {
                            facebookLogin(email, oauth_id);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                    facebookLogin(email, oauth_id);
                }
            });
        }


    }

    /**
     * Sends the fbRegistration RPC with the Facebook email and OAuth id, and on a result with data
     * turns the reply into a stored, logged-in session.
     */
    public void facebookLogin(String email, String oauthID) {

        // The progress dialog is hidden on both response and failure, and when the payload
        // cannot be built.
        DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_login));
        FbLoginParam fbLoginParam = new FbLoginParam(email, oauthID);
        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(fbLoginParam));

        if (migzObj != null) {
            ConnectorService.Factory.getInstance().fbRegistration(
                    2,
                    Config.getSgid(),
                    migzObj.migzHash,
                    new RpcObject("2.0",
                            "fbRegistration",
                            migzObj.timeStamp,
                            fbLoginParam)).enqueue(new Callback<LoginResult>() {
                @Override
                public void onResponse(@NonNull Call<LoginResult> call, @NonNull Response<LoginResult> response) {
                    // Stays false unless session data is stored, so the Facebook SDK logout below
                    // runs for every other response.
                    boolean isResultOk = false;

                    DialogHelper.hideProgressDialog();

                    // With an error body no dialog is shown; only the progress dialog is hidden
                    // and the Facebook session is logged out.
                    if (response.errorBody() == null) {
                        // A result without data shows no dialog and counts as a failure.
                        if (response.body().result != null) {
                            if (response.body().result.data != null) {
                                LoginManager.getInstance().logOut();
                                // The session is stored in PrefManager and FCM registration is
                                // started before the main activity is launched.
                                PrefManager.getInstance().setToken(response.body().result.data.token);
                                PrefManager.getInstance().setName(response.body().result.data.name);
                                PrefManager.getInstance().setEmail(response.body().result.data.email);
                                PrefManager.getInstance().setEmailMessage(response.body().result.data.email_message);
                                PrefManager.getInstance().setUserId(response.body().result.data.id);
                                PrefManager.getInstance().setIsLoggedIn(true);

                                FcmManager.getInstance(context).registration();

                                ((LoginActivity) context).startMainActivity();
                                isResultOk = true;
                            }
                        } else if (response.body().error.message.contains("selfgovernment")) {
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.invalid_selfgovernment));
                        } else {
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), response.body().error.message);
                        }
                    }

                    if (!isResultOk) {
                        LoginManager.getInstance().logOut();
                    }
                }

                @Override
                public void onFailure(@NonNull Call<LoginResult> call, @NonNull Throwable t) {
                    DialogHelper.hideProgressDialog();
                    // A timeout shows err_comm and any other failure connection_error; this path
                    // does not log out of Facebook.
                    if (t instanceof SocketTimeoutException) {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
                    } else {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.connection_error));
                    }
                }
            });
        } else {
            DialogHelper.hideProgressDialog();
        }
    }

    /**
     * Sends the email currently in the field, without a progress dialog or token.
     */
    private void forgottenPasswordRequest() {

        ForgottenPassParam forgottPassParam = new ForgottenPassParam(email.get());
        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(forgottPassParam));

        if (migzObj != null) {
            ConnectorService.Factory.getInstance().forgottenPassword(
                    2,
                    Config.getSgid(),
                    migzObj.migzHash,
                    new RpcObject("2.0",
                            "forgottenPassword",
                            migzObj.timeStamp,
                            forgottPassParam)).enqueue(new Callback<ForgottenPassResult>() {
                @Override
                public void onResponse(Call<ForgottenPassResult> call, Response<ForgottenPassResult> response) {
                    // With an error body nothing is shown.
                    if (response.errorBody() == null) {
                        // A true result shows the sent confirmation; false shows the server's
                        // error message under the error title.
                        if (response.body().result) {
                            DialogHelper.createDialog(context, context.getString(R.string.forgotten_pass), context.getString(R.string.forgotten_pass_sended));
                        } else {
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), response.body().error.message);
                        }
                    }
                }

                @Override
                public void onFailure(Call<ForgottenPassResult> call, Throwable t) {
                    if (t instanceof SocketTimeoutException) {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
                    } else {
                        // For non-timeout failures, a localized message containing "Invalid"
                        // (case-sensitive) shows invalid_user; a missing or other message shows
                        // connection_error.
                        if (t.getLocalizedMessage() != null && t.getLocalizedMessage().contains("Invalid")) {
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.invalid_user));
                        } else {
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.connection_error));
                        }
                    }
                }
            });
        }
    }

    public interface FacebookListener {
        void onFacebookLoginClick();
    }
}
