/*
 * Request body holding one email address, set by the constructor.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class ForgottenPassParam {

  public String email;

  public ForgottenPassParam(String email) {
    this.email = email;
  }
}
