/*
 * Holds the sign-up form state: bound fields write into registrationParam and rePassword, and the
 * error fields hold the message shown for each input. Focusing the birth date or gender field
 * opens a picker whose result is written back into registrationParam, after which focus is cleared
 * from the root view. Registering is a two-step flow: the register click validates and shows the
 * EULA fragment, and accepting the EULA validates again, sends the request through
 * ConnectorService and, on success, logs in with the entered email and password. Keyboard hiding
 * depends on isFocusLost, which the editor-action listener sets and the focus listener resets.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.app.Activity;
import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.RegistrationParam;
import hu.peltafen.onkormanyzatom.network.result.RegistrationResult;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.net.SocketTimeoutException;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistrationViewModel extends BaseColorViewModel implements DatePickerDialog.OnDateSetListener {
    private Context context;
    public ObservableField<String> rePassword = new ObservableField<>("");
    public ObservableField<String> errorName = new ObservableField<>("");
    public ObservableField<String> errorEmail = new ObservableField<>("");
    public ObservableField<String> errorPass = new ObservableField<>("");
    public ObservableField<String> errorRePass = new ObservableField<>("");
    public RegistrationParam registrationParam = new RegistrationParam();
    /**
     * Root of the form. Clearing focus on it after a picker returns lets the same field gain
     * focus, and open its picker, again.
     */
    private View rootView;
    /**
     * False only between an IME_ACTION_NEXT editor action and the next focus change, so moving to
     * the next field keeps the keyboard open.
     */
    private boolean isFocusLost = true;

    public RegistrationViewModel(Context context, View rootRegistrationFragment) {
        this.context = context;
        this.rootView = rootRegistrationFragment;
        // The error fields start as null rather than the initial empty string; clearErrors
        // restores the same state.
        errorName.set(null);
        errorEmail.set(null);
        errorPass.set(null);
        errorRePass.set(null);
    }

    public void hideKeyboard(View view) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showDatePickerDialog() {
        Calendar now = Calendar.getInstance();
        // The year is fixed at 2000 while month and day come from today, and the year list is
        // shown first. The picked date arrives in onDateSet.
        DatePickerDialog dpd = DatePickerDialog.newInstance(
                RegistrationViewModel.this,
                2000,
                now.get(Calendar.MONTH),
                now.get(Calendar.DAY_OF_MONTH)
        );
        dpd.setAccentColor(ContextCompat.getColor(context, R.color.colorPrimary));
        dpd.showYearPickerFirst(true);
        dpd.show(((Activity)context).getFragmentManager(), "Datepickerdialog");
    }

    /**
     * Returns the param only when every check passes; otherwise it sets the error fields and
     * returns null. It also rewrites gender in place; a value already mapped stays as it is, so
     * calling it twice keeps it.
     */
    private RegistrationParam getRegistrationObject() {
        boolean isCorrect = true;
        //get rid of old erros
        clearErrors();


        String[] genders = context.getResources().getStringArray(R.array.gender_string_array);
        // The first two array entries map to MALE and FEMALE; anything else, including an unset
        // value, becomes "", unless it is already MALE or FEMALE. A null gender throws.
        if (registrationParam.gender.equals(genders[0])) {
            registrationParam.gender = "MALE";
        } else if (registrationParam.gender.equals(genders[1])) {
            registrationParam.gender = "FEMALE";
        } else if (!registrationParam.gender.equals("MALE") && !registrationParam.gender.equals("FEMALE")) {
            registrationParam.gender = "";
        }

        // A null name or email throws NullPointerException here, since equals is called on them.
        if (registrationParam.name.equals("")) {
            errorName.set(context.getResources().getString(R.string.registration_fragment_error));
            isCorrect = false;
        }

        if (registrationParam.email.equals("")) {
            errorEmail.set(context.getResources().getString(R.string.registration_fragment_error));
            isCorrect = false;
        }

        // An empty email also fails this check, so its empty-field message is replaced by the
        // invalid-mail message. "a@b" fails for lacking a dot, and "a.b" for lacking "@".
        if (!registrationParam.email.contains("@") || !registrationParam.email.contains(".")) {
            errorEmail.set(context.getResources().getString(R.string.registration_invalid_mail));
            isCorrect = false;
        }

        if (registrationParam.password == null || registrationParam.password.equals("")) {
            errorPass.set(context.getResources().getString(R.string.registration_fragment_error_length));
            isCorrect = false;
        }

        // rePassword must not be null, since equals is called on its value.
        if (rePassword.get().equals("")) {
            errorRePass.set(context.getResources().getString(R.string.registration_fragment_error_length));
            isCorrect = false;
        }

        // This runs after the empty check, so a password "x" with an empty confirmation ends with
        // the mismatch message in errorRePass rather than the length message.
        if (registrationParam.password != null && !registrationParam.password.equals(rePassword.get())) {
            errorRePass.set(context.getResources().getString(R.string.registration_fragment_password_missmath));
            isCorrect = false;
        }


        // Every check runs even after one fails, so all bad fields get their message in a single
        // pass.
        if (isCorrect) {
            return registrationParam;
        } else {
            return null;
        }
    }

    public void clearErrors() {
        errorName.set(null);
        errorEmail.set(null);
        errorPass.set(null);
        errorRePass.set(null);
    }

    @BindingAdapter("app:onFocusChange")
    public static void onFocusChange(EditText editText, View.OnFocusChangeListener onFocusChangeListener) {
        editText.setOnFocusChangeListener(onFocusChangeListener);
    }

    public View.OnFocusChangeListener getOnFocusChangeListener() {
        return new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Gaining focus on the birth date or gender field opens its picker; any other
                // field only logs.
                if (b) {
                    switch (view.getId()) {
                        case R.id.registration_birthDate_editText:
                            showDatePickerDialog();
                            break;
                        case R.id.registration_gender_editText:
                            showGenderSelectDialog();
                            break;
                        default:
                            Log.d("getOnFocusChange", "default case");
                            break;
                    }
                }

                // The keyboard is hidden on focus loss unless the last editor action was NEXT. The
                // flag is reset after every focus change, so only one loss is spared.
                if (!b && isFocusLost) {
                    hideKeyboard(view);
                }
                isFocusLost = true;
            }
        };
    }

    private void showGenderSelectDialog() {
        // The current gender is handed in as the dialog's starting value.
        DialogHelper.createGenderChangeDialog(context, new ProfileDialogViewModel.ProfileInfoListener() {
            @Override
            public void infoSet(String info) {
                // The picked entry is stored as the gender array shows it; getRegistrationObject
                // later maps the first two entries to MALE and FEMALE.
                registrationParam.gender = info;
                registrationParam.notifyPropertyChanged(0);
                rootView.clearFocus();
            }

            @Override
            public void cancel() {

            }
        }, registrationParam.gender);
    }

    @BindingAdapter("app:onEditorActionListener")
    public static void onEditorActionListener(EditText editText, TextView.OnEditorActionListener onEditorActionListener) {
        editText.setOnEditorActionListener(onEditorActionListener);
    }

    public TextView.OnEditorActionListener getOnEditorActionListener() {
        return new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only NEXT clears the flag. Returning false leaves the editor action's default
                // handling to the framework.
                isFocusLost = i != EditorInfo.IME_ACTION_NEXT;
                return false;
            }
        };
    }

    public View.OnClickListener onClear() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearErrors();
            }
        };
    }

    /**
     * The context must be a LoginActivity; back then behaves as the activity's own back press.
     */
    public View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((LoginActivity) context).onBackPressed();
            }
        };
    }

    public View.OnClickListener onEulaApplyClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                registration();
            }
        };
    }

    /**
     * Valid input only moves to the EULA step; the request itself is sent from onEulaApplyClick
     * through registration.
     */
    public View.OnClickListener onRegisterClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RegistrationParam param = getRegistrationObject();
                if (param != null) {
                    ((LoginActivity) context).addEulaFragment();
                }
            }
        };
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, so it is shifted by one, and the parts are not zero-padded;
        // for example, monthOfYear 0 and dayOfMonth 5 give "-1-5" after the year.
        registrationParam.birthdate = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        registrationParam.notifyPropertyChanged(0);
        rootView.clearFocus();
    }


    public void registration() {
        // Validates again; gender was already mapped during the register click and keeps that
        // value.
        final RegistrationParam param = getRegistrationObject();

        if (param != null) {

            // The progress dialog is shown before the request and hidden again in both onResponse
            // and onFailure.
            DialogHelper.showProgressDialog(context, context.getString(R.string.registration_fragment_progress));

            Gson gson = new Gson();
            MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));
            // If MigzHelper returns null, the progress dialog is hidden again.
            if (migzObj != null) {
                ConnectorService.Factory.getInstance().registration(2, Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "registration", migzObj.timeStamp, param)).enqueue(new Callback<RegistrationResult>() {
                    @Override
                    public void onResponse(@NonNull Call<RegistrationResult> call, @NonNull Response<RegistrationResult> response) {
                        DialogHelper.hideProgressDialog();
                        if (response.body() != null) {
                            // result and error are checked independently, so a body carrying both
                            // logs in and also shows the error message.
                            if (response.body().result != null) {
                                if (response.body().result.success) {
                                    ((LoginActivity) context).login(param.email, param.password);
                                }
                            }
                            if (response.body().error != null) {
                                DialogHelper.createDialog(context, context.getString(R.string.err_title), response.body().error.message);
                            }
                        } else {
                            // A response without a body, which includes unsuccessful HTTP
                            // responses in Retrofit, shows the internal-error text.
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_internal));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<RegistrationResult> call, Throwable t) {
                        DialogHelper.hideProgressDialog();
                        // Timeouts get the communication-error text; every other failure gets a
                        // fixed connection-error text rather than the exception message.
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
    }

}
