/*
 * Backs one row of the questionnaire list and opens it. A click requests the questionnaire's
 * questions from the server, with the body serialized by Gson, hashed through MigzHelper and sent
 * by ConnectorService while a progress dialog shows. A non-empty reply launches
 * QuestionPagerActivity, passing the questions, id, description and result flag as extras. The row
 * also exposes a date text built from the questionnaire's endDate.
 */
package hu.peltafen.onkormanyzatom.viewmodel.questionnaire;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Question;
import hu.peltafen.onkormanyzatom.model.Questionnaire;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.QuestionsParam;
import hu.peltafen.onkormanyzatom.network.response.QuestionsResponse;
import hu.peltafen.onkormanyzatom.view.detail.QuestionPagerActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.io.Serializable;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionnaireItemViewModel extends BaseColorViewModel {

    public Questionnaire questionnaireItem;
    private Context context;
    public ObservableField<String> dateText = new ObservableField<>("");

    public QuestionnaireItemViewModel(Context context, Questionnaire questionnaireItem) {
        this.context = context;
        this.questionnaireItem = questionnaireItem;
        // Builds a fixed Hungarian sentence with endDate inserted as stored, without any date
        // formatting.
        String txt = "Ez a kérdőív " +  questionnaireItem.endDate + "-ig érhető el.";
        dateText.set(txt);
    }

    public Questionnaire getQuestionnaireItem() {
        return questionnaireItem;
    }

    /**
     * Replacing the item does not rebuild dateText, which keeps the endDate from the constructor.
     */
    public void setQuestionnaireItem(Questionnaire questionnaireItem) {
        this.questionnaireItem = questionnaireItem;
        notifyChange();
    }

    /**
     * The questionnaire passed here, not the field, is the one whose questions are fetched.
     */
    public View.OnClickListener onQuestionnaireItemClick(final Questionnaire questionnaireItem) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getQuestions(questionnaireItem);
            }
        };
    }

    /**
     * The id comes from the parameter, while the description and result flag come from the stored
     * questionnaireItem, so both should refer to the same questionnaire. A null or empty list
     * shows a warning instead.
     */
    public void startDetailpage(int id, List<Question> questions) {

        if(questions != null && questions.size() > 0) {

            // The activity is started from the application context, which needs
            // FLAG_ACTIVITY_NEW_TASK; EXCLUDE_FROM_RECENTS keeps it out of the recent tasks list.
            Intent detailActivity = new Intent(ApplicationObject.getContext(), QuestionPagerActivity.class);
            detailActivity.setAction(QuestionPagerActivity.class.getName());
            Bundle bundle = new Bundle();
            // The cast requires the list itself to be Serializable, for example an ArrayList,
            // since the bundle stores it by serialization.
            bundle.putSerializable("QUESTIONS", (Serializable) questions);
            bundle.putInt("QUESTIONNAIRE_ID",id);
            bundle.putString("DESC",questionnaireItem.description);
            bundle.putBoolean("IS_RESULT",questionnaireItem.result);
            detailActivity.putExtras(bundle);
            detailActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            ApplicationObject.getContext().startActivity(detailActivity);

        } else {
            DialogHelper.createDialog(context,context.getString(R.string.warning),context.getString(R.string.questionaire_list_is_empty));
        }
    }

    public void getQuestions(final Questionnaire questionnaire) {
        DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_questions));
        // Sends both the id and the questionnaire's result flag, so the server can reply according
        // to that flag.
        QuestionsParam param = new QuestionsParam(questionnaire.id,questionnaire.result);
        Gson gson = new Gson();
        MigzObj mo = MigzHelper.getMighzObj(gson.toJson(param));
        // When no hash object can be built, nothing is sent and the progress dialog is hidden.
        if (mo != null)
            ConnectorService.Factory.getInstance().getQuestions(2,
                    PrefManager.getInstance().getToken(), Config.getSgid(), mo.migzHash, new RpcObject("2.0", "getQuestions", mo.timeStamp, param)).enqueue(new Callback<QuestionsResponse>() {
                @Override
                public void onResponse(@NonNull Call<QuestionsResponse> call, @NonNull Response<QuestionsResponse> response) {
                    DialogHelper.hideProgressDialog();
                    if (response.body() != null) {
                        // A missing or empty result list, like a failure, only hides the progress
                        // dialog, so startDetailpage's empty-list warning is never reached from
                        // here.
                        if(response.body().result != null && response.body().result.size() > 0)
                            startDetailpage(questionnaire.id, response.body().result);
                    }
                }
                @Override
                public void onFailure(@NonNull Call<QuestionsResponse> call, @NonNull Throwable t) {
                    DialogHelper.hideProgressDialog();
                }
            });
        else
            DialogHelper.hideProgressDialog();
    }
}
