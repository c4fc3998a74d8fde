/*
 * Request body for profile fields: birth date and place, gender, street and city, plus an id and
 * name.
 */
package hu.peltafen.onkormanyzatom.network.params;

public class UpdateProfileParams {

  public int id;
  public String name;
  public String birthdate;
  public String birthplace;
  public String gender;
  public String street;
  public String city;

  /**
   * Sets only five fields; id stays 0 and name stays null unless assigned afterwards.
   */
  public UpdateProfileParams(String birthDate, String birthPlace, String gender, String street,String city) {
    this.birthdate = birthDate;
    this.birthplace = birthPlace;
    this.gender = gender;
    this.street = street;
    this.city = city;
  }
}
