/*
 * Carries one answer to submit, keyed by question id and answer type, with a single value and a
 * list of answer values.
 */
package hu.peltafen.onkormanyzatom.model;

import java.util.ArrayList;

public class SubmitAnswer {
    public int questionId;
    public int answerType;
    public String value;
    public ArrayList<AnswerValues> answerValues;

    public SubmitAnswer() {
    }

    /**
     * value and answerValues stay null here and are left for the caller to fill.
     */
    public SubmitAnswer(int questionId, int answerType) {
        this.questionId = questionId;
        this.answerType = answerType;
    }
}
