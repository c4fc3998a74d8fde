/*
 * Request body pairing an email with an access token; the empty constructor leaves both null.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class FbLoginParam {

  public String email;
  public String accessToken;


  public FbLoginParam() {

  }

  public FbLoginParam(String email, String accessToken) {
    this.accessToken = accessToken;
    this.email = email;
  }


}
