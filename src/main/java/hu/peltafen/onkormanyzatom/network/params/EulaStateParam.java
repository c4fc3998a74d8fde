/*
 * Request body holding one email; the no-argument constructor leaves it null.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class EulaStateParam {

  public String email;

  public EulaStateParam() {

  }

  public EulaStateParam(String email) {
    this.email = email;
  }
}
