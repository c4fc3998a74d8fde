/*
 * Realm-stored list of card ids, one record per sgid as its primary key; the ids are plain
 * integers rather than links to CityCard objects.
 */
package hu.peltafen.onkormanyzatom.model;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FavouriteCards extends RealmObject {

    @PrimaryKey
    public int sgid;
    public RealmList<Integer> cardIds;

    public RealmList<Integer> realmGet$cardIds() {
        return cardIds;
    }

    public RealmList<Integer> getCardIds() {
        return cardIds;
    }

    public void setCardIds(RealmList<Integer> cardIds) {
        this.cardIds = cardIds;
    }

    public void setSgid(int sgid) {
        this.sgid = sgid;
    }
}
