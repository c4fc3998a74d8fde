/*
 * Reply envelope whose result is also a list of events, alongside version, string id and error
 * object.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.network.RpcError;

import java.util.ArrayList;

public class EventStatusResponse {
  public String jsonrpc;

  public ArrayList<Event> result;

  public String id;

  public RpcError error;
}
