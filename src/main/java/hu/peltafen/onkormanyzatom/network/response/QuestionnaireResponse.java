/*
 * Reply envelope whose result is a list of questionnaires, alongside the version string, id and
 * error object.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.Questionnaire;
import hu.peltafen.onkormanyzatom.network.RpcError;

import java.util.ArrayList;

public class QuestionnaireResponse {

  public String jsonrpc;

  public ArrayList<Questionnaire> result;

  public String id;

  public RpcError error;
}
