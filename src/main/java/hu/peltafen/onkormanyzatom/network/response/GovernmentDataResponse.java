/*
 * Reply envelope whose result is one GovernmentData object rather than a list, plus id and error.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.government.GovernmentData;
import hu.peltafen.onkormanyzatom.network.RpcError;

public class GovernmentDataResponse {

  public String id;
  public String jsonrpc;
  public GovernmentData result;
  public RpcError error;

}
