/*
 * Loads the questionnaire list from the server and reports the outcome through a listener and a
 * bindable error text. getQuestionnaires can first show a progress dialog. It then builds a
 * MigzObj from the JSON of an empty object and enqueues an asynchronous RPC call that carries the
 * stored token and Config.getSgid(). The callback either hands a non-empty list to the
 * DataListener and clears errorMsg, or sets errorMsg to the empty-questionnaire text. Both
 * callback paths hide the progress dialog.
 */
package hu.peltafen.onkormanyzatom.viewmodel.questionnaire;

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
import hu.peltafen.onkormanyzatom.model.Questionnaire;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.QuestionnaireResponse;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionnaireViewModel extends BaseColorViewModel {


    /**
     * Bound error text, where an empty string means no error. It gets the empty-questionnaire
     * message on a null or empty result and on a failed call. It is cleared only after a non-empty
     * list has been delivered to a listener.
     */
    public ObservableField<String> errorMsg= new ObservableField<>("");

    private Context context;
    /**
     * May be null; a non-empty result is then dropped and errorMsg keeps its previous value.
     */
    private DataListener dataListener;

    public QuestionnaireViewModel(Context context, DataListener listener){
        this.context = context;
        dataListener = listener;
    }


    public void getQuestionnaires(boolean showProgress){
        if(showProgress){
            DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_questions));
        }

        Gson gson = new Gson();
        Object object = new Object();
        // Gson serializes a bare Object as "{}", so the hash covers an empty payload while the RPC
        // params are null.
        String txtToHash = gson.toJson(object);

        MigzObj migzObj = MigzHelper.getMighzObj(txtToHash);

        // If no hash object can be built, no request is sent and any progress dialog opened above
        // is hidden again.
        if(migzObj != null){
            ConnectorService.Factory.getInstance().getQuestionnaires(2, PrefManager.getInstance().getToken(),Config.getSgid(),migzObj.migzHash, new RpcObject("2.0", "getQuestionnaires", migzObj.timeStamp, null)).enqueue(new Callback<QuestionnaireResponse>() {
                @Override
                public void onResponse(@NonNull Call<QuestionnaireResponse> call, @NonNull Response<QuestionnaireResponse> response) {
                    // A null body, as Retrofit gives for a non-successful status, leaves errorMsg
                    // unchanged and only hides the dialog.
                    if (response.body() != null) {

                        ArrayList<Questionnaire> questionnaire = response.body().result;
                        // A null or empty list shows the empty message instead of notifying the
                        // listener.
                        if(questionnaire != null && questionnaire.size()>0) {
                            if (dataListener != null) {
                                dataListener.onQuestionnaireChanged(response.body().result);
                                errorMsg.set("");
                            }
                        }else{
                            errorMsg.set(context.getString(R.string.questionnarie_empty));
                        }

                    }
                    DialogHelper.hideProgressDialog();
                }

                @Override
                public void onFailure(@NonNull Call<QuestionnaireResponse> call, @NonNull Throwable t) {
                    DialogHelper.hideProgressDialog();
                    errorMsg.set(context.getString(R.string.questionnarie_empty));
                }
            });
        } else if (showProgress) {
            DialogHelper.hideProgressDialog();
        }
    }






    public interface DataListener{
            void onQuestionnaireChanged(ArrayList<Questionnaire> questionnaires);

    }

}
