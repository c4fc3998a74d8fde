/*
 * Loads notifications with the stored token and hands the whole list to a listener, keeping
 * errorMsg as the bound empty-list text. getMessages sends a getNotifications call that is signed
 * the same way as the other requests. Each outcome of that call, including a missing body or a
 * network failure, ends in setMessages with a non-null list. So once a request is sent, the
 * listener always gets a list and errorMsg matches it. Nothing is cached, and each call fetches
 * again.
 */
package hu.peltafen.onkormanyzatom.viewmodel.messages;

import android.content.Context;
import android.databinding.ObservableField;
import android.support.annotation.NonNull;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Message;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.NotificationsResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessagesViewModel extends BaseColorViewModel {

    private Context context;
    private DataListener listener;

    private List<Message> messages;

    /**
     * Empty while items exist; holds the messages_empty_list text after a load that gave none.
     */
    public ObservableField<String> errorMsg = new ObservableField<>("");

    public MessagesViewModel(Context context, DataListener listener){
        this.context = context;
        this.listener = listener;
    }

    /**
     * The listener is told before errorMsg changes; a null list and a zero-size list both count as
     * empty.
     */
    private void setMessages(List<Message> messages){
        if (listener != null){
            listener.onMessagesChanged(messages);
        }

        if (messages==null || messages.size() < 1){
            errorMsg.set(context.getString(R.string.messages_empty_list));
        } else {
            errorMsg.set("");
        }
    }

    /**
     * isProgress only decides whether the progress dialog appears; it is shown after the hash
     * object is built, so a failed hash shows no dialog and sends nothing.
     */
    public void getMessages(boolean isProgress){
        Gson gson = new Gson();
        // The hash is computed over the JSON of an empty object, while the RpcObject itself
        // carries null params.
        Object param = new Object();
        MigzObj migzObj = MigzHelper.getMighzObj(gson.toJson(param));
        if (migzObj != null) {
            if (isProgress){
                DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_messages));
            }

            Call<NotificationsResponse> result = ConnectorService.Factory.getInstance().getNotifications(
                    2, PrefManager.getInstance().getToken(), Config.getSgid(), migzObj.migzHash, new RpcObject("2.0", "getNotifications", migzObj.timeStamp, null)
            );
            result.enqueue(new Callback<NotificationsResponse>() {
                @Override
                public void onResponse(@NonNull Call<NotificationsResponse> call, @NonNull Response<NotificationsResponse> response) {
                    DialogHelper.hideProgressDialog();
                    // A body without a result list is reported as an empty list rather than being
                    // dropped.
                    if (response.body() != null && response.body().result != null) {
                        setMessages(response.body().result);
                    } else {
                        setMessages(new ArrayList<>());
                    }
                }

                @Override
                public void onFailure(@NonNull Call<NotificationsResponse> call, @NonNull Throwable t) {
                    // A network error looks the same as an empty inbox: the listener gets an empty
                    // list and errorMsg shows the empty-list text.
                    DialogHelper.hideProgressDialog();
                    setMessages(new ArrayList<>());
                }
            });
        }
    }

    public interface DataListener {
        void onMessagesChanged(List<Message> messages);
    }

}
