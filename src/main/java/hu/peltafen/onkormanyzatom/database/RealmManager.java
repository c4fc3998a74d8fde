/*
 * Wraps one Realm database, opened once per process, that handles reads and writes of the
 * government record, card types, cards, favourites and city boundary JSON. Card types, favourites
 * and bounds are scoped to the current city by stamping or filtering on Config.getSgid(). Each
 * write method wraps its work in a single begin/commit transaction. Most getters return detached
 * copies via copyFromRealm, so callers can use them outside Realm; getFavouriteCards returns the
 * managed object instead.
 */
package hu.peltafen.onkormanyzatom.database;

import android.app.ActivityManager;
import android.content.Context;
import android.util.Log;

import hu.peltafen.onkormanyzatom.ApplicationObject;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.model.CityBounds;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.model.FavouriteCards;
import hu.peltafen.onkormanyzatom.model.government.GovernmentData;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmList;
import io.realm.exceptions.RealmException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basic support of realm. This class manages
 * realm data.
 *
 */
public class RealmManager {

    private static RealmManager mInstance;
    private Realm mRealm;

    public static RealmManager getInstance() {
        if (mInstance == null) {
            mInstance = new RealmManager();
        }
        return mInstance;
    }

    /**
     * Realm.init must run before the configuration is built. deleteRealmIfMigrationNeeded drops
     * stored data instead of failing when the schema has changed.
     */
    private RealmManager() {
        Realm.init(ApplicationObject.getContext());
        RealmConfiguration config = new RealmConfiguration.Builder()
                .deleteRealmIfMigrationNeeded()
                .build();

        try {
            mRealm = Realm.getInstance(config);
        } catch (RealmException e) {
            ActivityManager man = (ActivityManager) ApplicationObject.getContext().getSystemService(Context.ACTIVITY_SERVICE);
            if (man != null) {
                man.clearApplicationUserData();
            }
        }
    }

    // ---------------------- GOV DATA -----------------------

    public GovernmentData getGovernmentData(int sgid) {
        // Returns null when no record has this id; otherwise it returns a detached copy.
        GovernmentData data = mRealm.where(GovernmentData.class).equalTo("id", sgid).findFirst();
        if (data != null) {
            data = mRealm.copyFromRealm(data);
        }

        return data;
    }

    public void deleteData() {
        mRealm.beginTransaction();
        // Only CityCardType rows are removed; every other class keeps its data.
        mRealm.delete(CityCardType.class);
        mRealm.commitTransaction();
    }


    public void addGovernmentData(GovernmentData data) {
        mRealm.beginTransaction();
        // copyToRealmOrUpdate overwrites a stored record that has the same primary key instead of
        // adding a second one.
        mRealm.copyToRealmOrUpdate(data);
        mRealm.commitTransaction();
    }

    // ---------------------- CITY CARD TYPE -----------------------
    public void addCityCardTypes(ArrayList<CityCardType> cityCardTypes) {
        mRealm.beginTransaction();
        for (CityCardType cityCardType : cityCardTypes) {
            // Each type is stamped with the current city id before saving, so getCityCardTypes can
            // filter on it.
            cityCardType.setSgid(Config.getSgid());
        }
        mRealm.copyToRealmOrUpdate(cityCardTypes);
        mRealm.commitTransaction();
    }

    public ArrayList<CityCardType> getCityCardTypes() {
        return new ArrayList<>(mRealm.copyFromRealm(mRealm.where(CityCardType.class).equalTo("sgid", Config.getSgid()).findAll()));
    }

    // ---------------------- CITY CARD -----------------------

    public void addCityCards(ArrayList<CityCard> cityCards) {
        mRealm.beginTransaction();
        // The counter starts at -1 so the first item counts as 0, and the loop breaks right after
        // adding the item at 10. At most 11 cards are saved; for example, 25 input cards store
        // only the first 11.
        int counter = -1;
        ArrayList<CityCard> saveData = new ArrayList<>();
        for (CityCard problemItem : cityCards) {
            counter++;
            saveData.add(problemItem);
            if (counter == 10) {
                break;
            }
        }
        mRealm.copyToRealmOrUpdate(saveData);
        mRealm.commitTransaction();
    }

    public ArrayList<CityCard> getCityCards() {
        // Unlike card types, cards are read without a city filter.
        return new ArrayList<>(mRealm.copyFromRealm(mRealm.where(CityCard.class).findAll()));
    }

    public void setFavouriteCard(Integer id) {
        // The transaction is opened before the query because a found record is managed and can
        // only be changed inside one.
        mRealm.beginTransaction();
        FavouriteCards favouriteCards = mRealm.where(FavouriteCards.class).equalTo("sgid", Config.getSgid()).findFirst();

        if (favouriteCards == null) {
            favouriteCards = new FavouriteCards();
            favouriteCards.setSgid(Config.getSgid());
        }

        if (favouriteCards.getCardIds() == null) {
            favouriteCards.setCardIds(new RealmList<Integer>());
        }

        // Toggles membership: an absent id is added and a present one removed. Because id is an
        // Integer, remove(Object) is chosen over remove(int), so the value is removed rather than
        // the element at that index.
        if (!favouriteCards.getCardIds().contains(id)) {
            favouriteCards.getCardIds().add(id);
        } else {
            favouriteCards.getCardIds().remove(id);
        }

        mRealm.copyToRealmOrUpdate(favouriteCards);
        mRealm.commitTransaction();
    }

    public FavouriteCards getFavouriteCards() {
        // Returns the managed Realm object, or null, rather than a copy. It therefore reflects
        // later writes and is tied to the thread of this Realm.
        return mRealm.where(FavouriteCards.class).equalTo("sgid", Config.getSgid()).findFirst();
    }

    public void addCityBounds(String boundJsonString){
        mRealm.beginTransaction();
        CityBounds cityBounds = new CityBounds();
        cityBounds.setSgid(Config.getSgid());
        cityBounds.setCityBounds(boundJsonString);
        // Keeps one bounds record per city, so saving again replaces the stored JSON string.
        mRealm.copyToRealmOrUpdate(cityBounds);
        mRealm.commitTransaction();
    }

    public JSONArray getCityBounds(){
        CityBounds cityBounds  = mRealm.where(CityBounds.class).equalTo("sgid", Config.getSgid()).findFirst();
        if(cityBounds != null){
            String boundsJson = cityBounds.getCityBounds();
            JSONArray coords = null;
            try {
                JSONObject root = new JSONObject(boundsJson);
                // Reads root.geometries[0].coordinates, then takes the first element at two nested
                // levels to reach the innermost coordinate array.
                JSONArray coordArray = ((JSONObject) root
                        .getJSONArray("geometries")
                        .get(0))
                        .getJSONArray("coordinates");
                coords = coordArray
                        .getJSONArray(0)
                        .getJSONArray(0);
            }
            catch (JSONException e)
            {
                Log.d("JSONException", e.getLocalizedMessage());
            }
            // Null is returned both when parsing fails and, below, when no bounds are stored for
            // the city.
            return coords;
        }
        return null;
    }

    // ---------------------- PRIVATE METHODS -----------------------

    private ArrayList<CityCard> getDummyCityCards() {
        // Builds a single sample card with fixed texts and images, placed at the government's map
        // center; GovernmentManager must already hold government data.
        ArrayList<CityCard> dummyCards = new ArrayList<>();
        CityCard card = new CityCard();
        card.setAddress("Mintaváros, Minta u.1, 0000 Hungary");
        card.setTitle("Hatalmas Tesco");
        card.setMainTitle("Teszt Kártya");
        card.setSecondaryTitle("Alwaya Resort Ubdul Blablabla");
        card.setDescription("Ide kerülnek a városának kártyái");
        card.setImage("https://cards.example/files/problems/59b90f3c-7130-47bd-8614-31c4904ceb08.jpg");
        card.setThumbnail("https://cards.example/files/problems/thumb/59b90f3c-7130-47bd-8614-31c4904ceb08.jpg");
        card.setLat(GovernmentManager.getInstance().getGovernmentData().realmGet$problem_map_center_lat());
        card.setLng(GovernmentManager.getInstance().getGovernmentData().realmGet$problem_map_center_lng());
        dummyCards.add(card);
        return dummyCards;
    }
}
