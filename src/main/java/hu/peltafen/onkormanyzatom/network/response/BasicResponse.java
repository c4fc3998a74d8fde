/*
 * Reply envelope with version string, boolean result and string id, but no error field.
 */
package hu.peltafen.onkormanyzatom.network.response;

public class BasicResponse {
  public String jsonrpc;

  public boolean result;

  public String id;
}
