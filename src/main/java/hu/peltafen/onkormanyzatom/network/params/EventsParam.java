/*
 * Request body with one boxed user id, which may therefore be null.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class EventsParam {

  public Long userId;

  public EventsParam(Long userId) {
    this.userId = userId;
  }

}
