package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.view.fragment.EventsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.NewsFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** The start as the program joins it: council choice (J1), e-mail login (J4), the side menu (J10). */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static final List<String> MENU = Arrays.asList("Híreink", "Értesítések", "Eseményeink", "Okostérkép",
            "Hibabejelentés", "Kiadványaink", "Információink", "Galéria", "Adásaink", "Helyi televízió", "Kérdőíveink",
            "Ebédbefizetés", "Beállítások");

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
    public void firstStartChoosesTheClosestCouncil() {
        Host.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.setLocation(47.52, 19.03);
        assertTrue(Host.idleUntil(() -> Host.dialog() != null, 20000));
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.visibleTexts(dialog).contains("Dunavölgy"));

        Host.clickText(dialog, "Igen");
        LoginActivity login = Host.follow(splash, 30000);

        assertNotNull(login);
        assertEquals(12, Config.getSgid());
        assertEquals(12, PrefManager.getInstance().getLastCouncil());
        assertEquals("Dunavölgy", RealmManager.getInstance().getGovernmentData(12).realmGet$name());
        assertTrue(new File(Config.STORAGE_MAIN + "12/loginLogo12.png").isFile());
        assertTrue(new File(Config.STORAGE_MAIN + "12/CityCardCategories").isDirectory());
        assertTrue(RealmManager.getInstance().getCityBounds().length() > 3);
    }

    @Test
    public void logInWithEmailOpensTheMainScreenWithTheCouncilsModules() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");

        assertEquals("Teszt Elek", PrefManager.getInstance().getName());
        assertTrue(PrefManager.getInstance().getToken().length() > 0);
        vm(main).onHamburgerClick().onClick(null);
        View menu = vm(main).resideMenu;
        if (Host.visibleTexts(menu).contains("Továbbiak")) {
            Host.clickText(menu, "Továbbiak");
        }
        assertEquals(MENU, Host.visibleTexts(menu));
    }

    @Test
    public void sideMenuSwitchesTheModule() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        Host.settle(300);
        assertTrue(container(main) instanceof NewsFragment);
        assertEquals("Híreink", vm(main).toolbarTitle.get());

        vm(main).onHamburgerClick().onClick(null);
        assertTrue(vm(main).resideMenu.isOpened());
        Host.clickText(vm(main).resideMenu, "Eseményeink");
        Host.settle(300);

        assertTrue(container(main) instanceof EventsFragment);
        assertEquals("Eseményeink", vm(main).toolbarTitle.get());
        assertEquals(false, vm(main).resideMenu.isOpened());
    }

    private static MainViewModel vm(MainActivity main) {
        return Host.get(main, "mainViewModel");
    }

    private static Fragment container(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    @Test
    public void declinedClosestCouncilLeavesTheOthersToSearchAndChoose() {
        Host.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.setLocation(47.52, 19.03);
        assertTrue(Host.idleUntil(() -> Host.dialog() != null, 20000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "Másikat választok");
        View list = splash.findViewById(R.id.government_recycler_view);
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list).equals(Arrays.asList("Tiszapart", "Alföldliget")), 5000));

        ((SearchView) splash.findViewById(R.id.search_view)).setQuery("LIGET", false);
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list).equals(Arrays.asList("Alföldliget")), 5000));
        Host.clickText(list, "Alföldliget");

        assertNotNull(Host.follow(splash, 30000));
        assertEquals(33, PrefManager.getInstance().getLastCouncil());
        assertEquals("Alföldliget", RealmManager.getInstance().getGovernmentData(33).realmGet$name());
    }

    @Test
    public void withoutPermissionTheExplanationComesBackAfterADenial() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.settle(200);
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.visibleTexts(dialog).contains(controller.get().getString(R.string.accept_permission)));
        Host.clickText(dialog, "OK");
        assertEquals(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"),
                Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        shadowOf(controller.get()).getNextStartedActivity();

        controller.pause().resume();
        Host.settle(2000);
        assertNotNull(Host.dialog());
        assertTrue(Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains(controller.get().getString(R.string.accept_permission)));
        assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
        Host.dialog().dismiss();
        Host.settle(100);
    }

    @Test
    public void unreachableServerOffersARetryThatWorksOnceItIsBack() {
        Host.stopBackend();
        Host.grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        Host.setLocation(47.52, 19.03);
        assertTrue(Host.idleUntil(() -> Host.dialog() != null, 20000));
        assertTrue(Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Nincs internetkapcsolat"));

        Host.startBackend();
        Host.clickText(Host.dialog().getWindow().getDecorView(), "Újra");
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Dunavölgy"), 20000));
        Host.dialog().dismiss();
        Host.settle(100);
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndTheRightOneStoresTheProfile() {
        LoginActivity login = Host.openLogin(12);
        ((EditText) login.findViewById(R.id.login_email_adress)).setText("teszt@example.hu");
        ((EditText) login.findViewById(R.id.login_password)).setText("rossz");
        login.findViewById(R.id.login_btn_login).performClick();
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Hibás e-mail cím vagy jelszó."), 20000));
        assertEquals("", PrefManager.getInstance().getToken());
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");

        assertNotNull(Host.logIn(login, "teszt@example.hu", "Jelszo123"));
        assertEquals("teszt@example.hu", PrefManager.getInstance().getEmail());
        assertEquals(Long.valueOf(1), PrefManager.getInstance().getUserId());
        assertTrue(PrefManager.getInstance().getEmailMessage());
        assertTrue(PrefManager.getInstance().isLoggedIn());
    }
}
