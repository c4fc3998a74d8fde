/*
 * Minimal reply holding only a success flag, with no id or error.
 */
package hu.peltafen.onkormanyzatom.network.response;

public class RpcResponse {
  public boolean success;
}
