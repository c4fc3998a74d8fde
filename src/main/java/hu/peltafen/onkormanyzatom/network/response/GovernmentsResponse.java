/*
 * Reply envelope whose result is a single GovernmentResult object, alongside id, version and
 * error.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.network.RpcError;
import hu.peltafen.onkormanyzatom.network.result.GovernmentResult;

public class GovernmentsResponse {

  public String id;
  public String jsonrpc;
  public GovernmentResult result;
  public RpcError error;

}
