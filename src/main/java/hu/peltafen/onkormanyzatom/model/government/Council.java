/*
 * Plain id and name pair that does not extend RealmObject, so Realm does not persist it.
 */
package hu.peltafen.onkormanyzatom.model.government;

public class Council {

    public int id;
    public String name;

}
