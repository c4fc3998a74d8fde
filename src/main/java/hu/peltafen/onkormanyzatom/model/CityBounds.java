package hu.peltafen.onkormanyzatom.model;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * Realm record keyed by sgid, so each sgid holds at most one bounds string.
 */
public class CityBounds extends RealmObject {

    @PrimaryKey
    public int sgid;
    public String cityBounds;


}
