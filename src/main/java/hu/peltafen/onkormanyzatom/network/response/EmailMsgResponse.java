/*
 * Reply envelope with a boolean result, string id and error object next to the version string.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.network.RpcError;

public class EmailMsgResponse {

  public String jsonrpc;

  public boolean result;

  public String id;

  public RpcError error;
}
