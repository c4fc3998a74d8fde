/*
 * Coordinates the questionnaire pager screen. The navigation buttons are forwarded to a
 * DataListener, and the page indicator and next button follow setNaviViews. The send button runs
 * validateAnswers, which walks the questions in order and returns the index of the first mandatory
 * one that lacks an answer. If none is missing, it builds a SubmitAnswerParam and sends it. The
 * request is serialized with Gson, hashed through MigzHelper and sent by ConnectorService, with a
 * progress dialog shown until the reply. The outcome dialog records success in PrefManager and
 * closes the host, so the context must be a QuestionPagerActivity.
 */
package hu.peltafen.onkormanyzatom.viewmodel.questionnaire;

import android.content.Context;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;

import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.DialogHelper;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Answer;
import hu.peltafen.onkormanyzatom.model.AnswerValues;
import hu.peltafen.onkormanyzatom.model.Question;
import hu.peltafen.onkormanyzatom.model.SubmitAnswer;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.params.SubmitAnswerParam;
import hu.peltafen.onkormanyzatom.network.response.BasicResponse;
import hu.peltafen.onkormanyzatom.view.detail.QuestionPagerActivity;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.dialog.DialogViewModel;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuestionPagerViewModel extends BaseColorViewModel {

    /**
     * validateAnswers and createAnswerParam read isSelected, slideValue and textValue from these
     * objects, so the answers must be stored on these same instances.
     */
    public List<Question> questions;
    //Navigation layout
    public ObservableInt nextVisiblity = new ObservableInt(View.VISIBLE);
    /**
     * Holds text such as "3/7", written by setNaviViews.
     */
    public ObservableField<String> pageIndicatorText = new ObservableField<>("");
    private Context context;
    private DataListener dataListener;
    /**
     * Copied into every SubmitAnswerParam built by createAnswerParam.
     */
    private int questionnaireId;

    public interface DataListener {
        void onNavBackClick();
        void onNavNextClick();
    }

    public QuestionPagerViewModel(Context context, int questionnary_id, List<Question> questions, DataListener listener) {
        this.context = context;
        this.questionnaireId = questionnary_id;
        this.questions = questions;
        this.dataListener = listener;
    }

    public List<Question> getQuestionnaire() {
        return this.questions;
    }

    public void setQuestionnaire(List<Question> questionnary) {
        this.questions = questionnary;
        notifyChange();
    }

    /**
     * Hides the next button when position equals count and shows it otherwise. Callers must
     * therefore pass a position that reaches count on the final page. For example, (3, 7) shows
     * "3/7" with next visible, and (7, 7) hides it.
     */
    public void setNaviViews(int position, int count) {
        if (position == count) {
            nextVisiblity.set(View.GONE);
        } else {
            if (nextVisiblity.get() != View.VISIBLE) {
                nextVisiblity.set(View.VISIBLE);
            }
        }

        String result = position + "/" + count;
        pageIndicatorText.set(result);
    }

    /**
     * @return index of the first unanswered mandatory question,
     * if is -1 user filled correctly mandatory questions
     */
    public int validateAnswers(){
        // counter is the index of the current question and is incremented for every question,
        // mandatory or not, so a returned value matches the question's position in the list.
        int counter = 0;
        boolean areFieldsFilled = true;
        for(Question question : questions) {
            if(question.isMandatory) {
                // Only types 1, 2, 4 and 7 are checked; a mandatory question of any other type
                // passes after a debug log line.
                switch (question.answerType) {
                    // single choice
                    case 1:
                        boolean isSingleSelected = false;
                        // Requires at least one answer marked isSelected, and question.answers
                        // must be non-null for this loop.
                        for(Answer answer : question.answers) {
                            if(answer.isSelected) {
                                isSingleSelected = true;
                            }
                        }
                        if(!isSingleSelected) {
                            areFieldsFilled = false;
                            return counter;
                        }
                        break;

                    // multiple choice
                    case 2:
                        boolean isMultiSelected = false;
                        for(Answer answer : question.answers) {
                            if(answer.isSelected) {
                                isMultiSelected = true;
                            }
                        }
                        if(!isMultiSelected) {
                            areFieldsFilled = false;
                            return counter;
                        }
                        break;
                    // slider
                    case 4:
                        // -1 means the slider was never moved; any other value, including 0,
                        // counts as answered.
                        if(question.slideValue == -1) {
                            areFieldsFilled = false;
                            return counter;
                        }
                        break;
                    // comment
                    case 7:
                        // Null or empty text fails, while text made only of spaces passes.
                        if(question.textValue == null || question.textValue.isEmpty()) {
                            areFieldsFilled = false;
                            return counter;
                        }
                        break;
                    default:
                        Log.d("QUESTION_TYPE:","case:default");
                }
            }
            counter++;
        }
        if(areFieldsFilled) {
            // Reached only when every mandatory question passed. The request is enqueued here, so
            // the caller gets -1 while submission is still in flight.
            submitQuestionAnswers(createAnswerParam());
        }

        return -1;
    }

    /**
     * Builds one SubmitAnswer per question. A question with a non-empty answers list is sent as a
     * choice that lists only its selected answers, possibly none. Otherwise type 4 sends
     * slideValue and type 7 sends textValue. A question that matches none of these is left out of
     * the payload.
     */
    private SubmitAnswerParam createAnswerParam() {
        SubmitAnswerParam answerParam = new SubmitAnswerParam();
        answerParam.answers = new ArrayList<>();
        answerParam.questionnaireId = questionnaireId;
        for (Question question : questions) {
            /*if a question type is select or multiselect*/
            if (question.answers != null && question.answers.size() > 0) {
                SubmitAnswer submitAnswer = new SubmitAnswer(question.id, question.answerType);
                submitAnswer.answerValues = new ArrayList<>();
                submitAnswer.questionId = question.id;
                submitAnswer.answerType = question.answerType;
                for (Answer ans : question.answers) {
                    if (ans.isSelected) {
                        AnswerValues answerValues = new AnswerValues(ans.id, ans.isSelected);
                        submitAnswer.answerValues.add(answerValues);
                    }
                }
                answerParam.answers.add(submitAnswer);
            }
            /*if a question type is slider*/
            else if (question.answerType == 4) {
                SubmitAnswer submitAnswer = new SubmitAnswer();
                submitAnswer.answerType = question.answerType;
                submitAnswer.questionId = question.id;
                // An optional slider that was never moved is sent as "-1".
                submitAnswer.value = String.valueOf(question.slideValue);
                answerParam.answers.add(submitAnswer);
            }
            /*if a question type is comment*/
            else if (question.answerType == 7) {
                SubmitAnswer submitAnswer = new SubmitAnswer();
                submitAnswer.answerType = question.answerType;
                submitAnswer.questionId = question.id;
                submitAnswer.value = question.textValue;
                answerParam.answers.add(submitAnswer);
            }
        }
        return answerParam;
    }

    /**
     * On success it marks in PrefManager that a questionnaire was answered, and both OK and cancel
     * close the activity. On failure it shows a message with no listener, so the pager stays open
     * with its answers.
     */
    private void showSubmitResponsDialog(boolean result) {
        if (result) {
            PrefManager.getInstance().setIsNewsQuestionAnswerd(true);
            DialogHelper.createDialog(context,
                    context.getString(R.string.questionaire_submit_title),
                    context.getString(R.string.questions_success), new DialogViewModel.DialogListener() {
                        @Override
                        public void onOkClicked() {
                            ((QuestionPagerActivity) context).finish();
                        }

                        @Override
                        public void onCancelClicked() {
                            ((QuestionPagerActivity) context).finish();
                        }
                    });
        } else {
            DialogHelper.createDialog(context,
                    context.getString(R.string.questionaire_submit_title),
                    context.getString(R.string.event_details_fail_msg), null);
        }
    }

    /**
     * The request is sent only if a hash object can be built from the JSON body; otherwise the
     * progress dialog is hidden again.
     */
    private void submitQuestionAnswers(SubmitAnswerParam answerParam) {
        // The progress dialog is hidden on every path: in both callbacks and when no hash object
        // is built.
        DialogHelper.showProgressDialog(context, context.getString(R.string.progress_dialog_questions));
        Gson gson = new Gson();
        // The hash is made from the JSON of answerParam, and the same object is then sent inside
        // the RpcObject, so it must not change between these two uses.
        MigzObj mo = MigzHelper.getMighzObj(gson.toJson(answerParam));
        if (mo != null)
            ConnectorService.Factory.getInstance().submitQuestionAnswers(2,
                    PrefManager.getInstance().getToken(), Config.getSgid(), mo.migzHash,
                    new RpcObject("2.0", "submitQuestionAnswers", mo.timeStamp, answerParam)).enqueue(new Callback<BasicResponse>() {
                @Override
                public void onResponse(@NonNull Call<BasicResponse> call, @NonNull Response<BasicResponse> response) {
                    DialogHelper.hideProgressDialog();
                    // A missing body, as Retrofit gives for an unsuccessful HTTP status, is shown
                    // as a failure just like a network error.
                    if (response.body() != null) {
                        showSubmitResponsDialog(response.body().result);
                    } else {
                        showSubmitResponsDialog(false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<BasicResponse> call, @NonNull Throwable t) {
                    DialogHelper.hideProgressDialog();
                    showSubmitResponsDialog(false);
                }
            });
        else
            DialogHelper.hideProgressDialog();
    }

    /**
     * Leaves the pager without sending anything.
     */
    public View.OnClickListener onBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((QuestionPagerActivity)context).finish();
            }
        };
    }

    public View.OnClickListener onSendFormClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts validation, which submits by itself once every mandatory answer is
                // present.
                validateAnswers();
            }
        };
    }

    public View.OnClickListener onNavigateBackClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Paging is left to the listener; with none set, the button does nothing.
                if (dataListener != null) {
                    dataListener.onNavBackClick();
                }
            }
        };
    }

    public View.OnClickListener onNavigateNextClick() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataListener != null) {
                    dataListener.onNavNextClick();
                }
            }
        };
    }
}
