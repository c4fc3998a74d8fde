/*
 * Flattens a Problem into a request body of coordinates, address parts, category id, title,
 * description and image.
 */
package hu.peltafen.onkormanyzatom.network.params;

import hu.peltafen.onkormanyzatom.model.Problem;

public class ProblemParams {

  public double lat;
  public double lng;
  public String address;
  public String city;
  public String street;
  public int categoryId;
  public String title;
  public String description;
  public String image;


  /**
   * Copies each value once at construction, so later edits to the Problem are not reflected here;
   * a null problem throws a NullPointerException on the first read.
   */
  public ProblemParams(Problem problem) {
    this.lat = problem.realmGet$lat();
    this.lng = problem.realmGet$lng();
    this.address = problem.realmGet$address();
    this.city = problem.realmGet$city();
    this.street = problem.realmGet$street();
    this.categoryId = problem.realmGet$categoryId();
    this.title = problem.realmGet$title();
    this.description = problem.realmGet$description();
    this.image = problem.realmGet$image();
  }
}
