/*
 * Observable holder for registration form data whose text fields start as empty strings, while
 * password alone starts null.
 */
package hu.peltafen.onkormanyzatom.network.params;

import android.databinding.BaseObservable;

public class RegistrationParam extends BaseObservable {

  public String name = "";
  public String email = "";
  public String password;
  public String birthdate = "";
  public String birthplace = "";
  public String city = "";
  public String gender = "";

}
