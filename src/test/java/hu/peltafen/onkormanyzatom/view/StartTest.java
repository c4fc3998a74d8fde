/*
 * Follows the app's start under Robolectric against a fresh backend. It covers the splash finding
 * the closest council or letting the user search, the permission and no-connection dialogs, and
 * e-mail login with a wrong and then a right password. It also covers the main screen's side menu,
 * back button and notification intent. Splash tests build SplashActivity, feed a location through
 * Host and follow it to LoginActivity; main-screen tests log into council 12 or 21 and read
 * MainViewModel by field name. The collapsed side menu ends in Továbbiak, and MENU gives the full
 * expanded order that the menu tests compare against.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.common.menu.ResideMenuItem;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.view.fragment.EventsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.MessagesFragment;
import hu.peltafen.onkormanyzatom.view.fragment.NewsFragment;
import hu.peltafen.onkormanyzatom.view.fragment.ProfileFragment;
import hu.peltafen.onkormanyzatom.view.fragment.SettingsFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** The start as the program joins it: council choice, e-mail login, the side menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * The rows of the expanded menu for council 12, compared with equals, so order counts; council
     * 21 expects the same list without Galéria.
     */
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
        // Permissions are granted before the splash is built, so it goes on to locating rather
        // than to the explanation dialog checked in
        // withoutPermissionTheExplanationComesBackAfterADenial.
        Host.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The fix arrives after setup and the splash must still use it; the council it offers for
        // this point must be Dunavölgy, id 12.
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
        // Choosing a council must also leave its files under Config.STORAGE_MAIN plus the id, such
        // as 12/loginLogo12.png, and city bounds longer than three characters in Realm.
        assertTrue(new File(Config.STORAGE_MAIN + "12/loginLogo12.png").isFile());
        assertTrue(new File(Config.STORAGE_MAIN + "12/CityCardCategories").isDirectory());
        assertTrue(RealmManager.getInstance().getCityBounds().length() > 3);
    }

    @Test
    public void aCouncilWithoutAnImagesArchiveStillOpensTheLogin() throws Exception {
        // The backend database is edited to drop imagesZip from the councils entry at index 1, and
        // council 21's login must still open with its data stored.
        NewsTest.backendWith(db -> db.getAsJsonArray("councils").get(1).getAsJsonObject().remove("imagesZip"));
        assertNotNull(Host.openLogin(21));
        assertEquals("Tiszapart", RealmManager.getInstance().getGovernmentData(21).realmGet$name());
    }

    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp")
    public void logInWithEmailOpensTheMainScreenWithTheCouncilsModules() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");

        assertEquals("Teszt Elek", PrefManager.getInstance().getName());
        assertTrue(PrefManager.getInstance().getToken().length() > 0);
        vm(main).onHamburgerClick().onClick(null);
        Host.settle(300);
        View menu = vm(main).resideMenu;
        // The last visible row must be Továbbiak, and its bottom (its top from getLocationOnScreen
        // plus its height) must not pass the menu's height; a row at 580 that is 48 high ends at
        // 628 and fits a 640-high menu.
        List<ResideMenuItem> rows = menuItems(menu, new ArrayList<>());
        ResideMenuItem last = rows.get(rows.size() - 1);
        int[] at = new int[2];
        last.getLocationOnScreen(at);
        assertEquals(Arrays.asList("Továbbiak"), Host.visibleTexts(last));
        assertTrue(at[1] + last.getHeight() <= menu.getHeight());

        Host.clickText(menu, "Továbbiak");
        // After expanding, the texts must equal MENU exactly, so Továbbiak itself is no longer
        // shown.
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
        // Choosing a row must switch both the fragment and the title, and also close the menu.
        assertEquals(false, vm(main).resideMenu.isOpened());
    }

    /**
     * Reads MainActivity's field "mainViewModel" through Host.get; renaming that field breaks
     * these tests.
     */
    private static MainViewModel vm(MainActivity main) {
        return Host.get(main, "mainViewModel");
    }

    private static Fragment container(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    @Test
    public void sideMenuLeavesOutTheModuleTheCouncilTurnsOffAndShowsEachModulesIconAndTitle() {
        MainActivity main = Host.logIn(Host.openLogin(21), "teszt@example.hu", "Jelszo123");
        vm(main).onHamburgerClick().onClick(null);
        View menu = vm(main).resideMenu;
        // Council 21's collapsed menu may already show every row, so Továbbiak is clicked only
        // when present.
        if (Host.visibleTexts(menu).contains("Továbbiak")) {
            Host.clickText(menu, "Továbbiak");
        }

        List<String> expected = new ArrayList<>(MENU);
        expected.remove("Galéria");
        assertEquals(expected, Host.visibleTexts(menu));
        // Each row's first child is its icon. The set of resource ids the drawables came from must
        // be as large as the row count, so 12 rows need 12 distinct icons, and one shared icon
        // would leave 11.
        Set<Integer> icons = new HashSet<>();
        for (ResideMenuItem item : menuItems(menu, new ArrayList<>())) {
            icons.add(shadowOf(((ImageView) item.getChildAt(0)).getDrawable()).getCreatedFromResId());
        }
        assertEquals(expected.size(), icons.size());
    }

    @Test
    public void backLeavesAPushedScreenThenOpensTheMenuAndASecondBackExits() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        openModule(main, "Beállítások");
        // Profilom pushes the profile screen over settings, and the toolbar shows its back arrow.
        Host.clickText(container(main).getView(), "Profilom");
        Host.settle(300);
        assertTrue(container(main) instanceof ProfileFragment);
        assertEquals(View.VISIBLE, vm(main).toolbarBackVisiblity.get());

        // Back presses are handled in order: the first pops back to settings with the hamburger
        // restored, the second opens the menu, the third only shows the exit toast, and the fourth
        // finishes the activity.
        main.onBackPressed();
        Host.settle(300);
        assertTrue(container(main) instanceof SettingsFragment);
        assertEquals("Beállítások", vm(main).toolbarTitle.get());
        assertEquals(View.VISIBLE, vm(main).hamburgerVisiblity.get());
        main.onBackPressed();
        assertTrue(vm(main).resideMenu.isOpened());
        main.onBackPressed();
        assertEquals(main.getString(R.string.exit_toast), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theSecondBackExitsOnlyWithinFiveSeconds() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        vm(main).onHamburgerClick().onClick(null);
        main.onBackPressed();
        // Idling 5100 ms passes the five-second limit, so the next back does not finish; only a
        // further press, within the limit, exits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5100));

        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void aNotificationOverAPushedScreenLeavesBackOpeningTheMenu() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        openModule(main, "Beállítások");
        Host.clickText(container(main).getView(), "Profilom");
        Host.settle(300);

        // callActivityOnNewIntent delivers the intent to the running activity as onNewIntent. The
        // notification extra must bring up the messages module in place of the pushed profile
        // screen, and back from there opens the menu.
        new Instrumentation().callActivityOnNewIntent(main, new Intent(main, MainActivity.class).putExtra("notification", true));
        Host.settle(300);
        assertTrue(container(main) instanceof MessagesFragment);
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertTrue(vm(main).resideMenu.isOpened());
    }

    /**
     * Opens the menu, expands Továbbiak when the title is hidden, then clicks the title and
     * settles 300 ms.
     */
    private static void openModule(MainActivity main, String title) {
        vm(main).onHamburgerClick().onClick(null);
        if (!Host.visibleTexts(vm(main).resideMenu).contains(title)) {
            Host.clickText(vm(main).resideMenu, "Továbbiak");
        }
        Host.clickText(vm(main).resideMenu, title);
        Host.settle(300);
    }

    /**
     * A depth-first walk that collects ResideMenuItem views in child order without looking inside
     * them. Only the item's own visibility is checked, so a visible row under a GONE parent is
     * still collected, while a hidden row falls through to the ViewGroup branch and its children
     * are searched instead.
     */
    private static List<ResideMenuItem> menuItems(View view, List<ResideMenuItem> items) {
        if (view instanceof ResideMenuItem && view.getVisibility() == View.VISIBLE) {
            items.add((ResideMenuItem) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                menuItems(((ViewGroup) view).getChildAt(i), items);
            }
        }
        return items;
    }

    @Test
    public void declinedClosestCouncilLeavesTheOthersToSearchAndChoose() {
        Host.grantPermissions();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Host.setLocation(47.52, 19.03);
        assertTrue(Host.idleUntil(() -> Host.dialog() != null, 20000));
        // Másikat választok declines the offered council; the list then holds only the other
        // councils, without Dunavölgy.
        Host.clickText(Host.dialog().getWindow().getDecorView(), "Másikat választok");
        View list = splash.findViewById(R.id.government_recycler_view);
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list).equals(Arrays.asList("Tiszapart", "Alföldliget")), 5000));

        ((SearchView) splash.findViewById(R.id.search_view)).setQuery("LIGET", false);
        // The upper-case query still narrows the list to Alföldliget, so the filter ignores case;
        // setQuery with false filters without submitting.
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list).equals(Arrays.asList("Alföldliget")), 5000));
        Host.clickText(list, "Alföldliget");

        assertNotNull(Host.follow(splash, 30000));
        assertEquals(33, PrefManager.getInstance().getLastCouncil());
        assertEquals("Alföldliget", RealmManager.getInstance().getGovernmentData(33).realmGet$name());
    }

    @Test
    public void withoutPermissionTheExplanationComesBackAfterADenial() {
        // No permission is granted in this test, so the splash opens with the explanation dialog.
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        Host.settle(200);
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.visibleTexts(dialog).contains(controller.get().getString(R.string.accept_permission)));
        Host.clickText(dialog, "OK");
        // OK must request storage and fine location together, in this order.
        assertEquals(Arrays.asList("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.ACCESS_FINE_LOCATION"),
                Arrays.asList(shadowOf(controller.get()).getLastRequestedPermission().requestedPermissions));
        // Drains any activity started so far, so that the check after resuming sees only new
        // starts.
        shadowOf(controller.get()).getNextStartedActivity();

        // Resuming with the permissions still missing must show the explanation again and start
        // nothing.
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
        // The backend is down before the splash starts, so the council lookup fails and Nincs
        // internetkapcsolat must appear; Újra, pressed once the backend is back, must lead to the
        // Dunavölgy offer.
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
        // With the wrong password, the server's message must appear and no token may be stored.
        login.findViewById(R.id.login_btn_login).performClick();
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Hibás e-mail cím vagy jelszó."), 20000));
        assertEquals("", PrefManager.getInstance().getToken());
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");

        assertNotNull(Host.logIn(login, "teszt@example.hu", "Jelszo123"));
        // The right password must store the account's e-mail, user id 1, the newsletter flag and
        // the logged-in state.
        assertEquals("teszt@example.hu", PrefManager.getInstance().getEmail());
        assertEquals(Long.valueOf(1), PrefManager.getInstance().getUserId());
        assertTrue(PrefManager.getInstance().getEmailMessage());
        assertTrue(PrefManager.getInstance().isLoggedIn());
    }
}
