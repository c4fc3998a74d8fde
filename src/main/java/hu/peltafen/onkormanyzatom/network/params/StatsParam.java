package hu.peltafen.onkormanyzatom.network.params;

public class StatsParam {

  public String event;
  public Long itemId;
  public Long userId;

  /**
   * Boxed Long ids, so itemId and userId may be null.
   */
  public StatsParam(String event, Long itemId, Long userId) {
    this.event = event;
    this.itemId = itemId;
    this.userId = userId;
  }
}
