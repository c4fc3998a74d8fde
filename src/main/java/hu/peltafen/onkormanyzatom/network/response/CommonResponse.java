/*
 * Reply envelope carrying a boolean result, a string id and an error object next to the version
 * string.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.network.RpcError;

public class CommonResponse {
  public String jsonrpc;

  public boolean result;

  public String id;

  public RpcError error;
}
