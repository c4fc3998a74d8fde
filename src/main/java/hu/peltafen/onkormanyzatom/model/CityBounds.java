/*
 * Realm-stored record that keeps a city's bounds as one string, with at most one record per sgid
 * because sgid is the primary key.
 */
package hu.peltafen.onkormanyzatom.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class CityBounds extends RealmObject {

    @PrimaryKey
    public int sgid;
    public String cityBounds;

    public String getCityBounds() {
        return cityBounds;
    }

    public void setCityBounds(String cityBounds) {
        this.cityBounds = cityBounds;
    }

    public void setSgid(int sgid) {
        this.sgid = sgid;
    }
}
