/*
 * Request body pairing a push token with a device id, both set by the constructor.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class RegPush {

  public String pushtoken;
  public String deviceId;

  public RegPush(String pushtoken, String deviceId) {
    this.pushtoken = pushtoken;
    this.deviceId = deviceId;
  }
}
