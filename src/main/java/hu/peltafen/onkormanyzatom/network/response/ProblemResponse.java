/*
 * Reply envelope whose result is one Problems object, not a list, plus id and error.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.Problems;
import hu.peltafen.onkormanyzatom.network.RpcError;

public class ProblemResponse {
  public String jsonrpc;

  public Problems result;

  public String id;

  public RpcError error;
}
