/*
 * Realm-stored category of city cards, keyed by id, with a display name, image reference and sgid;
 * CityCard refers to it through citycardType. Its Observable methods discard listeners, so no
 * property-change callbacks are ever kept.
 */
package hu.peltafen.onkormanyzatom.model;

import android.databinding.Observable;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class CityCardType extends RealmObject implements Serializable, Observable {

    @PrimaryKey
    public int id;
    public String name;
    public String image;
    public int sgid;

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {

    }

    public CityCardType() {
    }

    public CityCardType(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int realmGet$id() {
        return id;
    }

    public String realmGet$name() {
        return name;
    }

    public void setSgid(int sgid) {
        this.sgid = sgid;
    }
}
