/*
 * Reply envelope whose result is a list of Information items, with id, version and error.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.Information;
import hu.peltafen.onkormanyzatom.network.RpcError;

import java.util.ArrayList;

public class InformationsResponse {

  public String id;
  public String jsonrpc;
  public ArrayList<Information> result;
  public RpcError error;
}
