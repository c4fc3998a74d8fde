/*
 * Reply envelope whose result is a list of city cards, with a string id and an error object
 * alongside.
 */
package hu.peltafen.onkormanyzatom.network.response;

import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.network.RpcError;

import java.util.ArrayList;

public class CityCardResponse {

  public String jsonrpc;

  public ArrayList<CityCard> result;

  public String id;

  public RpcError error;
}
