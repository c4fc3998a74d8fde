/*
 * Drives the profile screen. At construction it copies name, email and picture URL from the
 * PrefManager singleton into bound fields, and its click listeners open either the change-password
 * dialog or the profile-data fragment. A confirmed password dialog calls changePassword, which
 * serializes the old and new passwords to JSON, gets a hash and timestamp from MigzHelper, and
 * sends them with the stored token through ConnectorService. The reply or failure is shown to the
 * user as a dialog on the same context.
 */
package hu.peltafen.onkormanyzatom.viewmodel.profile;

import android.content.Context;
import android.databinding.Bindable;
import android.databinding.BindingAdapter;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.ChangePassParam;
import hu.peltafen.onkormanyzatom.network.result.ForgottenPassResult;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.net.SocketTimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewModel extends BaseColorViewModel {

    private Context context;

    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> mail = new ObservableField<>("");
    /**
     * Written through setImageUrl so bound views are notified; the binding adapter loadImage
     * receives the value.
     */
    public String imageUrl;


    public ProfileViewModel(Context context) {
        this.context = context;
        this.setUpLayout();
    }

    private void setUpLayout() {
        name.set(PrefManager.getInstance().getName());
        mail.set(PrefManager.getInstance().getEmail());
        setImageUrl(PrefManager.getInstance().getProfilePic());
    }

    public View.OnClickListener onChangePassClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.createChangePassDialog(context, new DialogViewModel.ChangePassDialogListener() {
                    @Override
                    public void onOkClicked(String oldPass, String newPass) {
                        changePassword(oldPass, newPass);
                    }

                    // Cancelling the dialog changes nothing.
                    @Override
                    public void onCancelClick() {

                    }
                });
            }
        };
    }

    /**
     * The context must be a MainActivity; any other context makes the cast in the listener throw
     * ClassCastException.
     */
    public View.OnClickListener onChangeDataClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity) context).addProfileDataFragment();
            }
        };
    }

    @BindingAdapter({"bind:imageUrl"})
    public static void loadImage(ImageView imageView, String url) {
        // An empty URL leaves the ImageView untouched, while a null URL throws here. A non-empty
        // image is fetched by Picasso and resized to 800 by 400 pixels before display.
        if (!url.equals("")) {
            Picasso.with(imageView.getContext()).load(url).resize(800, 400).into(imageView);
        }

    }

    @Bindable
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Bindable
    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        // Notifies the data-binding observers registered for property id 3, so the view rereads
        // getImageUrl.
        notifyPropertyChanged(3);
    }

    private void changePassword(String oldPass, String newPass) {
        ChangePassParam param = new ChangePassParam(oldPass, newPass);
        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));
        // When MigzHelper returns null, no request is sent and the user sees nothing.
        if (migzObj != null) {
            // The call is asynchronous; the callbacks below run later and show their dialogs on
            // context.
            ConnectorService.Factory.getInstance().changePassword(2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "changePassword", migzObj.timeStamp, param)).enqueue(new Callback<ForgottenPassResult>() {
                @Override
                public void onResponse(@NonNull Call<ForgottenPassResult> call, @NonNull Response<ForgottenPassResult> response) {
                    // Only responses without an error body are handled; with an error body the
                    // callback shows nothing. A true result shows the success text, and a false
                    // one shows the server's error message.
                    if (response.errorBody() == null) {
                        if (response.body().result) {
                            DialogHelper.createDialog(context, context.getString(R.string.change_pass), context.getString(R.string.cange_pass_success));
                        } else {
                            DialogHelper.createDialog(context, context.getString(R.string.err_title), response.body().error.message);
                        }
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ForgottenPassResult> call, @NonNull Throwable t) {
                    // A timeout gets the fixed communication-error text, while any other failure
                    // shows the throwable's own localized message.
                    if (t instanceof SocketTimeoutException) {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), context.getString(R.string.err_comm));
                    } else {
                        DialogHelper.createDialog(context, context.getString(R.string.err_title), t.getLocalizedMessage());
                    }
                }
            });
        }
    }

}
