/*
 * Holds one question page's state: a bound text field and the question model, whose slideValue is
 * updated from a SeekBar with a lower bound of config.minValue.
 */
package hu.peltafen.onkormanyzatom.viewmodel.questionnaire;

import android.content.Context;
import android.databinding.ObservableField;
import android.widget.SeekBar;

import hu.peltafen.onkormanyzatom.model.Question;
import hu.peltafen.onkormanyzatom.viewmodel.BaseColorViewModel;

import java.io.Serializable;

public class QuestionFragmentViewModel extends BaseColorViewModel implements Serializable {

    public ObservableField<String> textInputField = new ObservableField<>("");
    private Context context;
    public Question question;

    public QuestionFragmentViewModel(Context context, Question question) {
        this.context = context;
        this.question = question;
    }

    /**
     * Stores the progress and raises it to config.minValue when it is below, so progress 2 with
     * minValue 5 stores 5. notifyChange then refreshes every bound property.
     */
    public void onValueChanged(SeekBar seekBar, int progresValue, boolean fromUser) {
        question.slideValue = progresValue;
        if (progresValue < question.config.minValue) {
            question.slideValue = question.config.minValue;
        }
        notifyChange();
    }
}
