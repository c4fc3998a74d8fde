/*
 * Request body wrapping a single int problem id, set at construction.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class ConnectProblemParam {

  public int problemId;

  public ConnectProblemParam(int problemId) {
    this.problemId = problemId;
  }
}
