/*
 * Request body carrying the current password and the new one, both set by the constructor.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class ChangePassParam {

  public String password;
  public String newPassword;

  public ChangePassParam(String password, String newPassword) {
    this.password = password;
    this.newPassword = newPassword;
  }
}
