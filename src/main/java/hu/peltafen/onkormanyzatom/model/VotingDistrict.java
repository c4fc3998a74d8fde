/*
 * Holds a voting district's ids and its city name.
 */
package hu.peltafen.onkormanyzatom.model;

public class VotingDistrict {

    public int sgId;
    public int cityId;
    public String cityName;

    public VotingDistrict() {
    }

    public String getCityName() {
        // The regex matches a literal backslash followed by n, and each match becomes a real line
        // break.
        return this.cityName.replaceAll("\\\\n", "\n");
    }

}
