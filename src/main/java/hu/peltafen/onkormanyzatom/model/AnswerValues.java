/*
 * Pairs an answer id with a boolean value; the no-argument constructor leaves them at 0 and false.
 */
package hu.peltafen.onkormanyzatom.model;

public class AnswerValues {

    public int answerId;
    public boolean value;

    public AnswerValues(){}

    public AnswerValues(int answerId, boolean value) {
        this.answerId = answerId;
        this.value = value;
    }
}
