/*
 * Holds one survey question with its answer options, the entered text or slider value and the
 * slider range settings.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;

public class Question extends BaseObservable implements Serializable {
    public int id;
    public String question;
    public int answerType;
    public boolean isMandatory;
    public ArrayList<Answer> answers;
    public String textValue;
    public int slideValue;
    public Config config;

    public String getQuestion() {
        // Mandatory questions get an asterisk appended, so "Name" becomes "Name*".
        if (isMandatory) return question + "*"; return question;
    }

    /**
     * Unless they are overwritten, the slider range defaults to 1 through 10.
     */
    public static class Config implements Serializable {
        public int minValue = 1;
        public int maxValue = 10;
    }
}
