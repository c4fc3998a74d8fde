/*
 * Plain value pair for latitude and longitude, with public mutable fields.
 */
package hu.peltafen.onkormanyzatom.model;

/**
 * A device position sent as request params ({"lat":..,"lng":..}).
 */
public class Coord {

    public double lat;
    public double lng;

    public Coord(double lat, double lng) {
        this.lat = lat;
        this.lng = lng;
    }
}
