/*
 * Request body holding a single int notification id, set at construction.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class DeleteNotificationParam {

  public int notificationId;

  public DeleteNotificationParam(int notificationId) {
    this.notificationId = notificationId;
  }
}
