/*
 * Error part of a server reply: a numeric code plus a message text.
 */
package hu.peltafen.onkormanyzatom.network;

public class RpcError {

  public long code;

  public String message;
}
