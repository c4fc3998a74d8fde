/*
 * Reply envelope whose result is typed as a List of Message items, plus id and error.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.Message;
import hu.peltafen.onkormanyzatom.network.RpcError;

import java.util.List;

public class NotificationsResponse {

  public String jsonrpc;
  public List<Message> result;
  public String id;
  public RpcError error;
}
