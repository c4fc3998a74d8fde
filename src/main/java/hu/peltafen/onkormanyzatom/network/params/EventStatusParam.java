/*
 * Request body for an event's status and reminder; the constructor chosen decides which of the
 * optional fields get filled.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class EventStatusParam {

  public long event_id;
  public Integer event_type;
  public long reminder;
  public String status;
  public Integer categoryId;

  /**
   * Leaves event_id and reminder at 0 and the other three fields null.
   */
  public EventStatusParam() {}

  /**
   * The same int fills both event_type and categoryId, so passing 3 sets each of them to 3.
   */
  public EventStatusParam(long event_id, long reminder, String status, int event_type) {
    this.event_id = event_id;
    this.reminder = reminder;
    this.status = status;
    this.event_type = event_type;
    this.categoryId = event_type;
  }

  /**
   * Leaves event_type and categoryId null, unlike the four-argument form.
   */
  public EventStatusParam(long event_id, long reminder, String status) {
    this.event_id = event_id;
    this.reminder = reminder;
    this.status = status;
  }
}
