/*
 * Path prefixes for the mobile web service; only DEFAULT ends with a slash.
 */
package hu.peltafen.onkormanyzatom.common;

public class WsVersions {
    public static final String DEFAULT = "mobile-ws/";
    public static final String V2_0 = "mobile-ws/v2.0";
    public static final String V2_1 = "mobile-ws/v2.1";
}
