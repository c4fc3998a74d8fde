/*
 * Reply envelope whose result is a list of events, with version, string id and error object.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.network.RpcError;

import java.util.ArrayList;

public class EventResponse {

  public String jsonrpc;

  public ArrayList<Event> result;

  public String id;

  public RpcError error;
}
