/*
 * Robolectric tests of RealmManager's object store against the local backend. Each test starts
 * from a reset app and an empty Realm, and some switch the current council with Config.setSgid to
 * check that favourites and card types are kept per council. Cards and the council record are
 * written through RealmManager and read back through its getters.
 */
package hu.peltafen.onkormanyzatom.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.MigzHelper;
import hu.peltafen.onkormanyzatom.connector.ConnectorService;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.model.CityCardType;
import hu.peltafen.onkormanyzatom.model.government.GovernmentData;
import hu.peltafen.onkormanyzatom.network.MigzObj;
import hu.peltafen.onkormanyzatom.network.RpcObject;
import hu.peltafen.onkormanyzatom.network.response.GovernmentDataResponse;

@RunWith(RobolectricTestRunner.class)
public class RealmManagerTest {

    @Before
    public void setUp() {
        // resetApp runs first so the singletons and the store are empty. startBackend then points
        // the URLs at the fresh server.
        Host.resetApp();
        Host.startBackend();
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @Test
    public void councilDataFromTheBackendIsStoredAndReturned() throws Exception {
        // The hash and timestamp are computed for the JSON "{}", which Gson produces for a plain
        // Object.
        MigzObj migz = MigzHelper.getMighzObj(new Gson().toJson(new Object()));
        // execute() makes the call synchronously on the test thread, so the body is available
        // right away. The council is 12, the id read back below.
        GovernmentDataResponse body = ConnectorService.Factory.getInstance().getSelfGovernmentData(2, 12, migz.migzHash,
                new RpcObject("2.0", "getSelfGovernmentData", migz.timeStamp, null)).execute().body();
        RealmManager.getInstance().addGovernmentData(body.result);

        GovernmentData stored = RealmManager.getInstance().getGovernmentData(12);
        assertNotNull(stored);
        assertEquals("Dunavölgy", stored.realmGet$name());
        // The image zip URL starts with the running server's base, so the stored value is the one
        // the backend served.
        assertTrue(stored.realmGet$imagesZip().startsWith(Config.BASE_URL + "zip/12/"));
        assertTrue(stored.realmGet$modules().realmGet$problems());
        // An id never stored gives null, not an empty record.
        assertEquals(null, RealmManager.getInstance().getGovernmentData(21));
    }

    @Test
    public void favouriteTogglesPerCouncil() {
        // Favourites are stored under the council set here.
        Config.setSgid(12);
        RealmManager.getInstance().setFavouriteCard(5);
        RealmManager.getInstance().setFavouriteCard(7);
        assertEquals(Arrays.asList(5, 7), new ArrayList<>(RealmManager.getInstance().getFavouriteCards().getCardIds()));
        // Adding an id that is already present removes it, and the remaining ids keep their order.
        RealmManager.getInstance().setFavouriteCard(5);
        assertEquals(Arrays.asList(7), new ArrayList<>(RealmManager.getInstance().getFavouriteCards().getCardIds()));

        Config.setSgid(21);
        // A council with no favourites yet yields null rather than an empty list.
        assertEquals(null, RealmManager.getInstance().getFavouriteCards());
    }

    @Test
    public void atMostElevenCityCardsAreKept() {
        ArrayList<CityCard> cards = new ArrayList<>();
        for (int i = 1; i <= 15; i++) {
            CityCard card = new CityCard();
            card.cardId = i;
            cards.add(card);
        }
        RealmManager.getInstance().addCityCards(cards);
        // Fifteen cards go in and eleven are kept.
        assertEquals(11, RealmManager.getInstance().getCityCards().size());
    }

    @Test
    public void cardTypesBelongToTheCurrentCouncil() {
        Config.setSgid(12);
        RealmManager.getInstance().addCityCardTypes(new ArrayList<>(Arrays.asList(new CityCardType(1, "Hivatal"), new CityCardType(2, "Bolt"))));
        Config.setSgid(21);
        RealmManager.getInstance().addCityCardTypes(new ArrayList<>(Arrays.asList(new CityCardType(3, "Posta"))));

        // With council 21 current, only its single type, Posta, is returned.
        assertEquals(1, RealmManager.getInstance().getCityCardTypes().size());
        Config.setSgid(12);
        ArrayList<CityCardType> types = RealmManager.getInstance().getCityCardTypes();
        assertEquals(2, types.size());
        // The types of council 12 do not include the one added under 21.
        assertFalse(types.get(0).realmGet$name().equals("Posta"));
    }
}
