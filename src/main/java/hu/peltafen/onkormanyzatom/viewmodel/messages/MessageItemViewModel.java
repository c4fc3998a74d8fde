/*
 * Backs one message row: a row tap is passed to an optional listener, and a delete tap sends a
 * deleteNotification request for the wrapped message's id through deleteMessage. The request body
 * is the JSON of a DeleteNotificationParam. MigzHelper turns it into the hash and timestamp sent
 * on the call with the stored token and Config.getSgid(). The listener hears of a deletion through
 * onItemDeleted only when the response body reports result true.
 */
package hu.peltafen.onkormanyzatom.viewmodel.messages;

import android.databinding.BindingAdapter;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Message;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.DeleteNotificationParam;
import hu.peltafen.onkormanyzatom.network.response.CommonResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageItemViewModel extends BaseColorViewModel {

    /**
     * Read when the delete tap fires, so a setMessage call before the tap changes which id is
     * deleted.
     */
    public Message message;

    /**
     * Null when built with the one-argument constructor; both uses check for null, so taps and
     * confirmed deletions are then dropped silently.
     */
    public DataListener listener;

    public MessageItemViewModel(Message message, DataListener listener){
        this.message = message;
        this.listener = listener;
    }

    public MessageItemViewModel(Message message){
        this.message = message;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
        // Makes data binding re-read every bound getter for the new message.
        notifyChange();
    }


    public View.OnClickListener onMessageClick() {
        return new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                if (listener != null){
                    listener.onMessageClicked();
                }
            }
        };
    }

    public View.OnClickListener onMessageDeleteClick() {
        return new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                deleteMessage(message.realmGet$id());
            }
        };
    }

    /**
     * Null or empty URLs are skipped, leaving whatever the view already shows; fit() scales the
     * image to the view's measured size.
     */
    @BindingAdapter("bind:messageImg")
    public static void messageImg(ImageView view, String url){
        if (url != null && !url.equals("")) {
            Picasso.with(view.getContext())
                    .load(url)
                    .fit()
                    .into(view);
        }
    }


    public void deleteMessage(int id){
        DeleteNotificationParam param = new DeleteNotificationParam(id);

        // Final copy so the anonymous callback can report which id it deleted.
        final int deleteID = id;

        Gson gson = new Gson();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));
        // When no hash object is produced, no request is sent and the listener is never called.
        if (migzObj != null) {
            Call<CommonResponse> result = ConnectorService.Factory.getInstance().deleteNotification(
                    2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "deleteNotification", migzObj.timeStamp, param)
            );

            result.enqueue(new Callback<CommonResponse>() {
                @Override
                public void onResponse(@NonNull Call<CommonResponse> call, @NonNull Response<CommonResponse> response) {
                    // Hides the progress dialog on both outcomes; a false result or a failed call
                    // leaves the row in place with no notice.
                    DialogHelper.hideProgressDialog();
                    if (response.body() != null && response.body().result) {
                        if (listener != null){
                            listener.onItemDeleted(deleteID);
                        }
                    }

                }

                @Override
                public void onFailure(@NonNull Call<CommonResponse> call, @NonNull Throwable t) {
                    DialogHelper.hideProgressDialog();
                }
            });
        }
    }

    /**
     * Callbacks to the owner: onMessageClicked carries no message data, and onItemDeleted receives
     * the id given to deleteMessage once the server confirms it.
     */
    public interface DataListener {
        void onMessageClicked();
        void onItemDeleted(int id);
    }

}
