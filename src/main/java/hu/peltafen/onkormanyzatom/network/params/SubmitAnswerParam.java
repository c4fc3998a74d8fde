/*
 * Request body pairing a questionnaire id with its list of answers, filled by direct field
 * assignment.
 */
package hu.peltafen.onkormanyzatom.network.params;

import hu.peltafen.onkormanyzatom.model.SubmitAnswer;

import java.util.List;

public class SubmitAnswerParam {

  public int questionnaireId;
  public List<SubmitAnswer> answers;
}
