/*
 * Three integer state codes for problems, numbered 0 to 2.
 */
package hu.peltafen.onkormanyzatom.common;

public class ProblemType {

    public static final int NOT_SENT_NOT_CONNECTED = 0;
    public static final int USER_SENT = 1;
    public static final int CONNECTED = 2;

}
