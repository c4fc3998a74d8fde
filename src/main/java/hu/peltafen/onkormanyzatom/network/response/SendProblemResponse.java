/*
 * Reply envelope with a boolean result and error, but an int id rather than a string.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.network.RpcError;

public class SendProblemResponse {

  public String jsonrpc;
  public int id;
  public boolean result;
  public RpcError error;
}
