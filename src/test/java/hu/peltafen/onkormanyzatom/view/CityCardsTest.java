/*
 * Drives the city-card module from the login screen against the local backend started through
 * Host. It checks what the map markers, the card list, the type filter, the detail screen and the
 * cluster dialog show. Each test logs in, opens the module from the side menu, and waits for both
 * the map and a non-empty list before asserting. State is read from the views and, by name through
 * Host.get, from the fragment, the map and the list adapter; the main and fragment fields are
 * valid only after openCityCards or openModule has run.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.view.detail.CityCardDetailActivity;
import hu.peltafen.onkormanyzatom.view.fragment.CityCardFragment;
import hu.peltafen.onkormanyzatom.view.fragment.CityCardPoiFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** City cards on the map and in the list and a card's detail. */
@RunWith(RobolectricTestRunner.class)
public class CityCardsTest {

    /**
     * Every card in list order, five names, while the map at zoom 16 shows only four titled
     * markers, so one of these cards has no marker.
     */
    private static final List<String> ALL = Arrays.asList("Napfény Bisztró", "Sarok ABC", "Fodrászszalon Éva",
            "Városi Kávézó", "Online Bolt");

    private MainActivity main;
    private CityCardFragment fragment;

    @Before
    public void setUp() {
        Host.resetApp();
        Host.startBackend();
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @Test
    public void cardsOnTheMapAndInTheListSearchedAndFilteredByType() {
        openCityCards();
        GoogleMap map = Host.get(fragment, "map");
        // At zoom 16 each located card gets its own titled marker; at the default zoom the last
        // test finds two untitled markers that group the cards.
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        Host.settle(100);
        // Marker titles follow the card ids: m102 is the marker of Sarok ABC, card 102, as the
        // last test confirms through its info window.
        assertEquals(Arrays.asList("m101", "m102", "m103", "m104"), titles(map));
        assertEquals(ALL, names());

        ((SearchView) fragment.getView().findViewById(R.id.city_card_search_view)).setQuery("kávé", false);
        assertEquals(Arrays.asList("Városi Kávézó"), names());
        ((SearchView) fragment.getView().findViewById(R.id.city_card_search_view)).setQuery("", false);

        chooseType("Üzlet");
        assertEquals(Arrays.asList("Sarok ABC", "Online Bolt"), names());
        // The type filter acts on both views: two shops in the list but only m102 on the map,
        // because Online Bolt is the card without a marker.
        assertEquals(Arrays.asList("m102"), titles(map));
        assertTrue(Host.visibleTexts(fragment.getView()).contains("Üzlet"));
    }

    @Test
    public void aCardsDetailFavouriteShareCallWebPageAndOpeningHours() {
        openCityCards();
        Host.clickText(list(), "Sarok ABC");
        // Host.follow picks up the detail activity that the main screen started, with a limit of
        // 5000.
        CityCardDetailActivity detail = Host.follow(main, 5000);
        assertTrue(Host.visibleTexts(detail.getWindow().getDecorView()).contains("Fő utca 3."));
        // The opening hours are HTML loaded into a WebView, so they are read from the shadow's
        // last loaded data rather than from a text view.
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.opening_hours_wv)).getLastLoadDataWithBaseURL().data.contains("H–P: 8–18"));

        // The first click marks the card as a favourite; the second click further down removes it.
        detail.findViewById(R.id.city_card_favourite_container).performClick();
        detail.findViewById(R.id.city_card_share_container).performClick();
        // getNextStartedActivity hands out started intents in order, so each click is followed by
        // its own read; the share starts a chooser whose EXTRA_INTENT holds the send intent.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("http://localhost/", share.getStringExtra(Intent.EXTRA_TEXT));
        detail.findViewById(R.id.phone_btn).performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+3612345101", dial.getDataString());
        detail.findViewById(R.id.web_btn).performClick();
        assertEquals("http://localhost/", shadowOf(detail).getNextStartedActivity().getDataString());
        detail.onBackPressed();

        // The favourite outlives the closed detail: the Kedvencek filter lists only Sarok ABC.
        chooseType("Kedvencek");
        assertEquals(Arrays.asList("Sarok ABC"), names());

        Host.clickText(list(), "Sarok ABC");
        detail = Host.follow(main, 5000);
        detail.findViewById(R.id.city_card_favourite_container).performClick();
        detail.onBackPressed();
        chooseType("Kedvencek");
        // With the favourite removed, the filter is empty and the empty-list message is shown
        // instead of rows.
        assertEquals(Collections.emptyList(), names());
        assertTrue(Host.visibleTexts(fragment.getView()).contains("Nincs megjeleníthető városkártya."));
    }

    @Test
    public void storedCardsAreShownWhenTheServerIsUnreachable() throws Exception {
        openCityCards();
        Host.stopBackend();
        // the app starts again (a new process: its fragment singletons are gone, the stored cards stay)
        Field instance = CityCardFragment.class.getDeclaredField("cityCardFragment");
        instance.setAccessible(true);
        instance.set(null, null);
        // The app starts again from the splash screen, and the module is opened without a new
        // login.
        main = Host.follow(Robolectric.buildActivity(SplashActivity.class).setup().get(), 20000);
        openModule();
        assertEquals(ALL, names());
    }

    @Test
    public void aClusterListsItsCardsAndAMarkersInfoWindowOpensItsCard() {
        openCityCards();
        GoogleMap map = Host.get(fragment, "map");
        // At the default zoom the cards are grouped into two markers without titles.
        assertEquals(Arrays.asList(null, null), titles(map));
        map.clickMarker(map.getMarkers().get(0));
        Host.settle(100);
        // The cluster dialog is shown with an empty tag, so it is looked up by "".
        DialogFragment poi = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(Host.visibleTexts(poi.getDialog().getWindow().getDecorView()).contains("2 városkártya"));
        RecyclerView cards = poi.getDialog().findViewById(R.id.result_poi_recyclerView);
        assertEquals(Arrays.asList("Napfény Bisztró", "Sarok ABC"), names(cards));

        // The system saves the dialog (through a parcel, as for a stopped process) and recreates it.
        Parcel parcel = Parcel.obtain();
        main.getSupportFragmentManager().saveFragmentInstanceState(poi).writeToParcel(parcel, 0);
        // Rewinds the parcel so that createFromParcel reads what was just written.
        parcel.setDataPosition(0);
        poi.dismiss();
        // A new instance that gets only the saved state must rebuild the same two-card list.
        DialogFragment recreated = new CityCardPoiFragment();
        recreated.setInitialSavedState(Fragment.SavedState.CREATOR.createFromParcel(parcel));
        recreated.show(main.getSupportFragmentManager(), "recreated");
        Host.settle(100);
        assertEquals(Arrays.asList("Napfény Bisztró", "Sarok ABC"), names(recreated.getDialog().findViewById(R.id.result_poi_recyclerView)));
        recreated.dismiss();

        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        Host.settle(100);
        // At zoom 16, marker 1 is m102, the marker of card 102.
        Marker marker = map.getMarkers().get(1);
        map.clickMarker(marker);
        // The info window view is built through the map's adapter, fetched by name, and must show
        // the card's name and address.
        View window = ((GoogleMap.InfoWindowAdapter) Host.get(map, "infoWindowAdapter")).getInfoWindow(marker);
        assertEquals(Arrays.asList("Sarok ABC", "Fő utca 3."), Host.visibleTexts(window));
        map.clickInfoWindow(marker);
        CityCardDetailActivity detail = Host.follow(main, 5000);
        // The detail receives the clicked marker's card as the CARD extra: 102 for Sarok ABC.
        assertEquals(102, ((CityCard) detail.getIntent().getSerializableExtra("CARD")).realmGet$cardId());
    }

    private void openCityCards() {
        main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        openModule();
    }

    private void openModule() {
        MainViewModel vm = Host.get(main, "mainViewModel");
        // Opens the side menu through the hamburger's click listener, then taps its Okostérkép
        // entry.
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Okostérkép");
        Host.settle(300);
        fragment = (CityCardFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        // Waits, with a limit of 20000, until the map exists and the list holds cards, so later
        // assertions never run on an empty screen.
        assertTrue(Host.idleUntil(() -> Host.get(fragment, "map") != null && list().getAdapter().getItemCount() > 0, 20000));
    }

    private void chooseType(String title) {
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onOpenCityCardTypesClick().onClick(null);
        Host.clickText(main.findViewById(R.id.city_card_type_recycler), title);
        Host.settle(100);
    }

    private RecyclerView list() {
        return fragment.getView().findViewById(R.id.city_card_recyclerView);
    }

    private List<String> names() {
        return names(list());
    }

    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the adapter's cityCards list by name, so the result is what the adapter holds,
        // including rows not drawn on screen.
        for (CityCard card : Host.<List<CityCard>>get(list.getAdapter(), "cityCards")) {
            out.add(card.realmGet$cardOwnerName());
        }
        return out;
    }

    private static List<String> titles(GoogleMap map) {
        List<String> out = new ArrayList<>();
        // Titles come in the map's marker order, and cluster markers give null.
        for (Marker m : map.getMarkers()) {
            out.add(m.getTitle());
        }
        return out;
    }
}
