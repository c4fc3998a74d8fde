package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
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
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.CityCard;
import hu.peltafen.onkormanyzatom.view.detail.CityCardDetailActivity;
import hu.peltafen.onkormanyzatom.view.fragment.CityCardFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** City cards on the map and in the list (J14) and a card's detail (J15). */
@RunWith(RobolectricTestRunner.class)
public class CityCardsTest {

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
        map.moveCamera(CameraUpdateFactory.zoomTo(16));
        Host.settle(100);
        assertEquals(Arrays.asList("m101", "m102", "m103", "m104"), titles(map));
        assertEquals(ALL, names());

        ((SearchView) fragment.getView().findViewById(R.id.city_card_search_view)).setQuery("kávé", false);
        assertEquals(Arrays.asList("Városi Kávézó"), names());
        ((SearchView) fragment.getView().findViewById(R.id.city_card_search_view)).setQuery("", false);

        chooseType("Üzlet");
        assertEquals(Arrays.asList("Sarok ABC", "Online Bolt"), names());
        assertEquals(Arrays.asList("m102"), titles(map));
        assertTrue(Host.visibleTexts(fragment.getView()).contains("Üzlet"));
    }

    @Test
    public void aCardsDetailFavouriteShareCallWebPageAndOpeningHours() {
        openCityCards();
        Host.clickText(list(), "Sarok ABC");
        CityCardDetailActivity detail = Host.follow(main, 5000);
        assertTrue(Host.visibleTexts(detail.getWindow().getDecorView()).contains("Fő utca 3."));
        assertTrue(shadowOf((android.webkit.WebView) detail.findViewById(R.id.opening_hours_wv)).getLastLoadDataWithBaseURL().data.contains("H–P: 8–18"));

        detail.findViewById(R.id.city_card_favourite_container).performClick();
        detail.findViewById(R.id.city_card_share_container).performClick();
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

        chooseType("Kedvencek");
        assertEquals(Arrays.asList("Sarok ABC"), names());
    }

    private void openCityCards() {
        main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Okostérkép");
        Host.settle(300);
        fragment = (CityCardFragment) main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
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
        List<String> out = new ArrayList<>();
        for (CityCard card : Host.<List<CityCard>>get(list().getAdapter(), "cityCards")) {
            out.add(card.realmGet$cardOwnerName());
        }
        return out;
    }

    private static List<String> titles(GoogleMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            out.add(m.getTitle());
        }
        return out;
    }
}
