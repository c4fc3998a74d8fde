/*
 * Backs the settings screen: the constructor reads the stored token and the app configuration to
 * fill bindable visibility, colour and text fields, and the class hands out click listeners for
 * profile, login or logout, profile deletion, council switching and the privacy and terms pages.
 * Login state is judged by whether PrefManager holds a non-empty token. The two exit paths reset
 * that shared preference state before restarting the app. logOut sends the user to LoginActivity,
 * while logOutGovernment also wipes the Realm data and fragment bindings and restarts at
 * SplashActivity. The email-message toggle and profile deletion are hashed RPC calls built by
 * MigzHelper and sent asynchronously through ConnectorService.
 */
package hu.peltafen.onkormanyzatom.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.facebook.login.LoginManager;
import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.ImageManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.CommonResponse;
import hu.peltafen.onkormanyzatom.network.response.EmailMsgResponse;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.SplashActivity;
import hu.peltafen.onkormanyzatom.view.fragment.CityCardFragment;
import hu.peltafen.onkormanyzatom.view.fragment.EventsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.InformationsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.NewsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.ProblemsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.PublicationsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.QuestionnaireFragment;
import hu.peltafen.onkormanyzatom.view.fragment.YoutubeChannelFragment;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * context is used both for string resources and as the Activity to navigate from. Several
 * listeners and both exit paths cast it to MainActivity, so it must be one when they run.
 */
public class SettingsViewModel extends BaseColorViewModel {
    /**
     * These hold View.VISIBLE or View.GONE values for the layout. The initial values here,
     * including the blank version text, are overwritten by setUpLayout in the constructor.
     */
    public ObservableInt governmentSelectorVisiblity = new ObservableInt(View.GONE);
    public ObservableInt deleteProfileVisiblity = new ObservableInt(View.GONE);
    public ObservableField<String> version = new ObservableField<>(" ");
    public ObservableField<String> loginOutText = new ObservableField<>("");
    public ObservableInt emailAcceptSwitchVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<Integer> emailAcceptTextColor = new ObservableField<>(Color.BLACK);
    private Context context;

    public SettingsViewModel(Context context) {
        this.context = context;
        setUpLayout();
    }

    /**
     * Called only from the constructor, so the fields reflect the login state at creation time;
     * this class does not re-read the token to refresh them later.
     */
    private void setUpLayout() {
        // TextUtils.isEmpty treats both null and "" as no token, matching the null-or-empty checks
        // in the listeners. When logged out, the email text is greyed and its switch is hidden.
        if (!TextUtils.isEmpty(PrefManager.getInstance().getToken())) {
            loginOutText.set(context.getString(R.string.logout));
            emailAcceptTextColor.set(Color.BLACK);
            emailAcceptSwitchVisibility.set(View.VISIBLE);
        } else {
            emailAcceptTextColor.set(Color.LTGRAY);
            emailAcceptSwitchVisibility.set(View.GONE);
            loginOutText.set(context.getString(R.string.login));
        }

        // The council selector is only offered for the multi-council app ids
        if (Config.APP_ID == -999 || Config.APP_ID == -666) {
            governmentSelectorVisiblity.set(View.VISIBLE);
        } else {
            governmentSelectorVisiblity.set(View.GONE);
        }

        // Profile deletion is offered only with a token, because deleteUserProfile sends that
        // token with its request.
        if (!TextUtils.isEmpty(PrefManager.getInstance().getToken())) {
            deleteProfileVisiblity.set(View.VISIBLE);
        } else {
            deleteProfileVisiblity.set(View.GONE);
        }

        // The label becomes "v " plus versionName, so a versionName of X gives "v X". If the
        // package lookup fails, the label stays "v ".
        String v = "v ";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            v += pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.d("NameNotFoundException", e.getLocalizedMessage());
        }
        version.set(v);
    }

    public View.OnClickListener onProfileClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a token the profile cannot open. The OK button of the warning runs
                // logOut, which leads to the login screen, while Cancel leaves the user on this
                // screen.
                if (PrefManager.getInstance().getToken() == null
                        || PrefManager.getInstance().getToken().equals("")) {

                    DialogHelper.createActionDialog(context, context.getString(R.string.warning2),
                            context.getString(R.string.event_details_error_msg), new DialogViewModel.DialogListener() {
                                @Override
                                public void onOkClicked() {
                                    logOut();
                                }

                                @Override
                                public void onCancelClicked() {
                                }
                            });
                } else {
                    ((MainActivity) context).addProfileFragment();
                }
            }
        };
    }

    public View.OnClickListener onLogoutClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no token there is no session to confirm ending, so logOut runs at once and
                // simply routes to the login screen. With a token, the user must confirm first.
                if (PrefManager.getInstance().getToken() == null
                        || PrefManager.getInstance().getToken().equals("")) {

                    //valahogy vissza kell menni az eleje
                    logOut();
                } else {
                    DialogHelper.createActionDialog(context, context.getString(R.string.logout),
                            context.getString(R.string.accept_logout), new DialogViewModel.DialogListener() {
                                @Override
                                public void onOkClicked() {
                                    logOut();
                                }

                                @Override
                                public void onCancelClicked() {
                                }
                            });
                }
            }
        };
    }

    public View.OnClickListener onDeleteProfileClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This only asks for confirmation; the token check and the server call happen in
                // deleteUserProfile.
                DialogHelper.createActionDialog(context, context.getString(R.string.delete_profile),
                        context.getString(R.string.accept_delete_profile), new DialogViewModel.DialogListener() {
                            @Override
                            public void onOkClicked() {
                                deleteUserProfile();
                            }

                            @Override
                            public void onCancelClicked() {

                            }
                        });


            }
        };
    }

    public View.OnClickListener onGovernmentSelectorClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming runs logOutGovernment, which ends the session and also discards the
                // local Realm data and the stored council choice.
                DialogHelper.createActionDialog(context, context.getString(R.string.warning),
                        context.getString(R.string.accepc_leave_council), new DialogViewModel.DialogListener() {
                            @Override
                            public void onOkClicked() {
                                logOutGovernment();
                            }

                            @Override
                            public void onCancelClicked() {
                            }
                        });
            }
        };
    }

    /**
     * The keys "privacy" and "terms" are passed as-is to addEulaDetailFragment on MainActivity.
     */
    public View.OnClickListener onPrivacyClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).addEulaDetailFragment("privacy");
            }
        };
    }

    public View.OnClickListener onEulaClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) context).addEulaDetailFragment("terms");
            }
        };
    }

    /**
     * Leaves the current council. It clears the same user fields as logOut, and also deletes all
     * Realm data and clears the bindings of eight fragments, then restarts at SplashActivity
     * instead of LoginActivity. Unlike logOut, it does not clear the ImageManager placeholder.
     */
    private void logOutGovernment() {
        RealmManager.getInstance().deleteData();
        LoginManager.getInstance().logOut();

        PrefManager.getInstance().setIsLoggedIn(false);
        PrefManager.getInstance().setToken("");
        PrefManager.getInstance().setProfilePic("");
        PrefManager.getInstance().setUserId(0L);

        PrefManager.getInstance().setStreet("");
        PrefManager.getInstance().setBirthDate("");
        PrefManager.getInstance().setGender("");

        // These fragments are reached through static getInstance calls, so their bindings are
        // cleared explicitly here before this activity finishes.
        NewsFragment.getInstance().clearBinding();
        PublicationsFragment.getInstance().clearBinding();
        QuestionnaireFragment.getInstance().clearBinding();
        EventsFragment.getInstance().clearBinding();
        ProblemsFragment.getInstance().clearBinding();
        CityCardFragment.getInstance().clearBinding();
        InformationsFragment.getInstance().clearBinding();
        YoutubeChannelFragment.getInstance().clearBinding();

        // The council choice reverts to APP_ID for the sgid and to 0 for the stored last council,
        // and the two flags are set true before the restart.
        Config.setSgid(Config.APP_ID);
        PrefManager.getInstance().setLastCouncil(0);
        PrefManager.getInstance().setIsNewsQuestionAnswerd(true);
        PrefManager.getInstance().setIsProgmemChanged(true);

        Intent intent = new Intent(context, SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK combined with NEW_TASK removes every activity in the current
        // task before the new one starts, so Back cannot return to the old screens. finish() then
        // ends this MainActivity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((MainActivity) context).finish();
    }

    /**
     * Ends the session by logging out of the Facebook SDK, blanking the token and user fields in
     * PrefManager, clearing the ImageManager placeholder and restarting at LoginActivity with the
     * task cleared. Each token check in this class reads the empty token as logged out. Local
     * Realm data and the selected council are kept.
     */
    public void logOut() {
        LoginManager.getInstance().logOut();

        PrefManager.getInstance().setIsLoggedIn(false);
        PrefManager.getInstance().setToken("");
        PrefManager.getInstance().setProfilePic("");
        PrefManager.getInstance().setUserId(0L);

        PrefManager.getInstance().setStreet("");
        PrefManager.getInstance().setBirthDate("");
        PrefManager.getInstance().setGender("");

        ImageManager.getInstance().clearPlaceholder();

        Intent intent = new Intent(context, LoginActivity.class);
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        ((MainActivity) context).finish();
    }


    /**
     * Sends a regEmailMessage RPC only when a token is stored; without one, only a warning dialog
     * appears. The request body is the JSON of an empty object, "{}", which MigzHelper turns into
     * the hash and timestamp sent along with the token and the current sgid. If MigzHelper returns
     * null, nothing is sent.
     */
    public void regEmailMessage(boolean isChecked) {
        if (PrefManager.getInstance().getToken() == null
                || PrefManager.getInstance().getToken().equals("")) {

            DialogHelper.createDialog(context, context.getString(R.string.warning2),
                    context.getString(R.string.event_details_error_msg));
        } else {
            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(new Object()));

            if (migzObj != null) {
                // The RpcObject carries the version string, the method name and the hash
                // timestamp, with null params; deleteUserProfile builds its request the same way.
                ConnectorService.Factory.getInstance()
                        .regEmailMessage(2,
                                PrefManager.getInstance().getToken(),
                                Config.getSgid(),
                                migzObj.migzHash,
                                new RpcObject(
                                        "2.0",
                                        "regEmailMessage",
                                        migzObj.timeStamp,
                                        null
                                )
                        )
                        .enqueue(new Callback<EmailMsgResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<EmailMsgResponse> call,
                                                   @NonNull Response<EmailMsgResponse> response) {

                                // Any response with a body, whatever its content, inverts the
                                // stored email-message flag, so true becomes false and false
                                // becomes true. A failed call leaves the flag unchanged.
                                if (response.body() != null) {
                                    PrefManager.getInstance().setEmailMessage(
                                            !PrefManager.getInstance().getEmailMessage()
                                    );
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<EmailMsgResponse> call,
                                                  @NonNull Throwable t) {

                            }
                        });
            }
        }
    }

    /**
     * Follows the same hashed-request pattern as regEmailMessage, using the RPC method
     * "deleteUser". A null MigzObj means nothing is sent and no dialog is shown.
     */
    public void deleteUserProfile() {
        if (PrefManager.getInstance().getToken() == null
                || PrefManager.getInstance().getToken().equals("")) {

            DialogHelper.createDialog(context, context.getString(R.string.warning2),
                    context.getString(R.string.event_details_error_msg));
        } else {
            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(new Object()));

            if (migzObj != null) {
                ConnectorService.Factory.getInstance().deleteProfile(2,
                        PrefManager.getInstance().getToken(),
                        Config.getSgid(),
                        migzObj.migzHash,
                        new RpcObject(
                                "2.0",
                                "deleteUser",
                                migzObj.timeStamp,
                                null
                        ))
                        .enqueue(new Callback<CommonResponse>() {
                            @Override
                            public void onResponse(@NonNull Call<CommonResponse> call,
                                                   @NonNull Response<CommonResponse> response) {

                                // Only a successful result ends the local session. An error
                                // response shows the communication message and keeps the user
                                // logged in.
                                if (response.body() != null
                                        && response.body().error == null && response.body().result) {

                                    logOut();
                                } else {
                                    DialogHelper.createDialog(context, context.getString(R.string.err_title),
                                            context.getString(R.string.err_comm));
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<CommonResponse> call,
                                                  @NonNull Throwable t) {

                                // A timeout shows the generic communication message; any other
                                // failure shows the throwable's own localized message.
                                if (t instanceof SocketTimeoutException) {
                                    DialogHelper.createDialog(context, context.getString(R.string.err_title),
                                            context.getString(R.string.err_comm));
                                } else {
                                    DialogHelper.createDialog(context, context.getString(R.string.err_title),
                                            t.getLocalizedMessage());
                                }
                            }
                        });
            }
        }
    }
}
