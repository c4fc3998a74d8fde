/*
 * Holds an int timestamp and two strings, each set once through the constructor's three arguments.
 */
package hu.peltafen.onkormanyzatom.network;

public class MigzObj {

  public MigzObj(int timestep, String hash, String orig) {
    this.timeStamp = timestep;
    this.migzHash = hash;
    this.migz = orig;
  }

  public int timeStamp;
  public String migzHash;
  public String migz;
}
