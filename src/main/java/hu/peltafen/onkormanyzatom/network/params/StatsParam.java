package hu.peltafen.onkormanyzatom.network.params;

public class StatsParam {

  public String event;
  public Integer itemId;
  public Integer userId;

  /**
   * Boxed Integer ids, so itemId and userId may be null.
   */
  public StatsParam(String event, Integer itemId, Integer userId) {
    this.event = event;
    this.itemId = itemId;
    this.userId = userId;
  }
}
