/*
 * Shows and edits four profile values: birthdate, birthplace, gender and street. The fields are
 * loaded from PrefManager when the view model is built. Each change click opens a DialogHelper
 * dialog; on confirmation the new value goes into the observable field and PrefManager, then
 * updateProfileInfo sends the current values with the updateUserData RPC. Cancelling a dialog
 * changes nothing, and the local values stay whatever the server answers.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.UpdateProfileParams;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileDataViewModel extends BaseColorViewModel {

    public ObservableField<String> birthdate = new ObservableField<>("");
    public ObservableField<String> birthplace = new ObservableField<>("");
    public ObservableField<String> gender = new ObservableField<>("");
    public ObservableField<String> street = new ObservableField<>("");
    /**
     * Used to read the gender string array and to show dialogs.
     */
    private Context context;

    public ProfileDataViewModel(Context context) {
        this.context = context;
        setUpLayout();
    }

    /**
     * Runs only from the constructor, so stored values changed later elsewhere are not picked up
     * by this instance.
     */
    private void setUpLayout() {
        this.birthdate.set(PrefManager.getInstance().getBirthDate());
        this.birthplace.set(PrefManager.getInstance().getBirtHplace());
        this.gender.set(PrefManager.getInstance().getGender());
        this.street.set(PrefManager.getInstance().getStreet());
    }

    /**
     * Builds the request from the current field values, so callers must update the field before
     * calling it.
     */
    private void updateProfileInfo() {
        String genderStr;
        final String[] genderArray = context.getResources().getStringArray(R.array.gender_string_array);

        // The displayed gender is mapped by position in gender_string_array: first entry gives
        // "MALE", second "FEMALE", anything else, including an empty string, "OTHER"; the array
        // needs at least two entries when the first does not match.
        if (gender.get().equals(genderArray[0])) {
            genderStr = "MALE";
        } else if (gender.get().equals(genderArray[1])) {
            genderStr = "FEMALE";
        } else {
            genderStr = "OTHER";
        }

        UpdateProfileParams updateProfileParams = new UpdateProfileParams(birthdate.get(), birthplace.get(), genderStr, street.get(), street.get());
        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(updateProfileParams));

        // With no MigzObj nothing is sent, while the preference change already made stays.
        if (migzObj != null) {
            // The update carries the stored token from PrefManager.
            ConnectorService.Factory.getInstance().updateProfile(
                    2,
                    PrefManager.getInstance().getToken(),
                    Config.getSgid(),
                    migzObj.migzHash,
                    new RpcObject("2.0",
                            "updateUserData",
                            migzObj.timeStamp,
                            updateProfileParams)).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // A rejected update still leaves the new value in preferences, but the
                    // user is shown an error dialog, as for a transport failure.
                    response.errorBody();
                    // Only a non-2xx reply shows a dialog, using the HTTP status message; a
                    // successful reply is silent.
                    if (!response.isSuccessful()) {
                        DialogHelper.createDialog(
                                context,
                                context.getString(R.string.err_title),
                                response.message());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    // A transport failure shows the throwable's localized message.
                    DialogHelper.createDialog(
                            context,
                            context.getString(R.string.err_title),
                            t.getLocalizedMessage());
                }
            });
        }
    }

    public View.OnClickListener onChangeBirthDateClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Unlike the other three dialogs, the birthdate dialog is not given the current
                // value.
                DialogHelper.createBirthDateChangeDialog(context, new ProfileDialogViewModel.ProfileInfoListener() {
                    @Override
                    public void infoSet(String string) {
                        // The field is set before updateProfileInfo because that method reads the
                        // observable fields; calling it first would send the old birthdate.
                        birthdate.set(string);
                        PrefManager.getInstance().setBirthDate(string);
                        updateProfileInfo();
                    }

                    @Override
                    public void cancel() {

                    }
                });
            }
        };
    }

    public View.OnClickListener onChangeBirthPlaceClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogHelper.createBirthPlaceChangeDialog(context, new ProfileDialogViewModel.ProfileInfoListener() {
                    @Override
                    public void infoSet(String string) {
                        birthplace.set(string);
                        PrefManager.getInstance().setBirthPlace(string);
                        updateProfileInfo();
                    }

                    @Override
                    public void cancel() {

                    }
                }, birthplace.get());
            }
        };
    }

    public View.OnClickListener onChangeGenderClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogHelper.createGenderChangeDialog(context, new ProfileDialogViewModel.ProfileInfoListener() {
                    @Override
                    public void infoSet(String string) {
                        gender.set(string);
                        // The gender is stored as the displayed label; the mapping to "MALE",
                        // "FEMALE" or "OTHER" happens only when sending.
                        PrefManager.getInstance().setGender(string);
                        updateProfileInfo();
                    }

                    @Override
                    public void cancel() {

                    }
                }, gender.get());
            }
        };
    }

    public View.OnClickListener onChangeStreetClick() {

        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                DialogHelper.createStreetChangeDialog(context, new ProfileDialogViewModel.ProfileInfoListener() {
                    @Override
                    public void infoSet(String string) {
                        street.set(string);
                        PrefManager.getInstance().setStreet(string);
                        updateProfileInfo();
                    }

                    @Override
                    public void cancel() {

                    }
                }, street.get());
            }
        };
    }


}
