/*
 * Checks the logged-in main screen of council 12 under Robolectric, against a backend started
 * fresh for each test. It covers the toolbar info page, the payment web module, and the settings
 * screen's newsletter switch, log-out, profile deletion, version line and council change. Each
 * test logs in with logIn and reaches a module through openModule. It then inspects the fragment
 * held in container_layout. The server field lets user read the backend's stored users, so
 * assertions can check what the app changed on the server and not only on the device.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;
import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.manager.GovernmentManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** The toolbar's info page, the lunch-payment page and the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * The running backend that user reads; a test that starts another backend must store it here.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        Host.resetApp();
        server = Host.startBackend();
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @Test
    public void infoButtonOpensTheCouncilsInfoPage() {
        MainActivity main = logIn(12);
        main.findViewById(R.id.btn_info).performClick();
        // Assigning follow's generic result to InfoActivity casts it, so the test fails with a
        // ClassCastException if the click started some other screen.
        InfoActivity info = Host.follow(main, 5000);
        Host.settle(600);

        // The page is served by the backend under files/, so the expected URL is built from
        // baseUrl instead of being written out.
        assertEquals(server.baseUrl() + "files/info.html",
                shadowOf((WebView) info.findViewById(R.id.info_webview)).getLastLoadedUrl());
    }

    @Test
    public void lunchPaymentModuleLoadsThePaymentPage() {
        MainActivity main = logIn(12);
        openModule(main, "Ebédbefizetés");
        Host.settle(600);

        // Unlike the info page, this module's address does not depend on the backend and is
        // compared as a literal.
        WebView web = container(main).getView().findViewById(R.id.webfragment_webview);
        assertEquals("https://lakoma.mexxa.hu/lakoma/indexmobil.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void newsletterSwitchTurnsTheServersFlagOffAndOn() {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");
        CompoundButton toggle = container(main).getView().findViewById(R.id.email_switch);
        assertTrue(toggle.isChecked());

        // Each click must change both the server's stored email_message and the local preference;
        // the settle lets the request finish before the backend's record is read.
        toggle.performClick();
        Host.settle(500);
        assertFalse(user("teszt@example.hu").get("email_message").getAsBoolean());
        assertFalse(PrefManager.getInstance().getEmailMessage());
        toggle.performClick();
        Host.settle(500);
        assertTrue(user("teszt@example.hu").get("email_message").getAsBoolean());
        assertTrue(PrefManager.getInstance().getEmailMessage());
    }

    @Test
    public void logOutReturnsToTheLoginScreenWithoutTheToken() {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");
        Host.clickText(container(main).getView(), "Kijelentkezés");
        assertTrue(Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Biztosan ki szeretne jelentkezni?"));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");

        // getToken must then give an empty string, and isLoggedIn must give false.
        assertTrue(Host.follow(main, 5000) instanceof LoginActivity);
        assertEquals("", PrefManager.getInstance().getToken());
        assertFalse(PrefManager.getInstance().isLoggedIn());
    }

    @Test
    public void aGuestIsOfferedTheLoginAndNeitherNewsletterNorDelete() {
        LoginActivity login = Host.openLogin(12);
        // login_without_login enters the main screen without credentials, as a guest.
        login.findViewById(R.id.login_without_login).performClick();
        MainActivity main = Host.follow(login, 5000);
        openModule(main, "Beállítások");
        View settings = container(main).getView();

        // Both rows must be GONE, not INVISIBLE or disabled, so a guest sees neither the
        // newsletter switch nor the delete option.
        assertEquals(View.GONE, settings.findViewById(R.id.email_switch).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.delete_profile_layout).getVisibility());
        Host.clickText(settings, "Bejelentkezés");
        // No dialog may appear: unlike Kijelentkezés for a logged-in user, the guest's
        // Bejelentkezés row goes straight to LoginActivity.
        assertNull(Host.dialog());
        assertTrue(Host.follow(main, 5000) instanceof LoginActivity);
    }

    @Test
    public void deleteProfileMakesTheServerForgetTheUser() {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");
        // The delete row asks for confirmation first; OK sends the request, and on success the app
        // returns to LoginActivity.
        Host.clickText(container(main).getView(), "Profil törlése");
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        LoginActivity login = Host.follow(main, 5000);

        assertNull(user("teszt@example.hu"));
        assertEquals("", PrefManager.getInstance().getToken());
        Host.settle(500);
        ((android.widget.EditText) login.findViewById(R.id.login_email_adress)).setText("teszt@example.hu");
        ((android.widget.EditText) login.findViewById(R.id.login_password)).setText("Jelszo123");
        // Logging in again with the old password must fail with the server's error text and start
        // no activity, which shows the account itself was removed rather than just logged out.
        login.findViewById(R.id.login_btn_login).performClick();
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Hibás e-mail cím vagy jelszó."), 10000));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void deleteProfileWithTheServerDownKeepsTheSession() {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");
        // The backend is stopped only after the settings screen is open, so login and navigation
        // work and only the delete request fails.
        Host.stopBackend();
        Host.clickText(container(main).getView(), "Profil törlése");
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");

        // contains needs a visible text exactly equal to "Hiba"; a longer message that merely
        // includes that word would not match.
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Hiba"), 10000));
        assertFalse(main.isFinishing());
        assertTrue(PrefManager.getInstance().getToken().length() > 0);
    }

    @Test
    public void deleteProfileRefusedByTheServerKeepsTheSession() {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");
        // server is reassigned to the newly started backend so that the later user lookup reads
        // that backend's database.
        server = Host.startBackend();
        Host.clickText(container(main).getView(), "Profil törlése");
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");

        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Hiba"), 10000));
        assertFalse(main.isFinishing());
        assertNotNull(user("teszt@example.hu"));
        assertTrue(PrefManager.getInstance().getToken().length() > 0);
    }

    @Test
    public void versionShownIsTheApps() throws Exception {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");

        String versionName = main.getPackageManager().getPackageInfo(main.getPackageName(), 0).versionName;
        // The settings screen must show "v " followed by versionName as one whole text, and the
        // version is then pinned to "1.0".
        assertTrue(Host.visibleTexts(container(main).getView()).contains("v " + versionName));
        assertEquals("1.0", versionName);
    }

    @Test
    public void leavingTheCouncilGoesBackToTheChoiceAndTheNewChoiceLoadsTheNewCouncil() {
        MainActivity main = logIn(12);
        openModule(main, "Beállítások");
        Host.clickText(container(main).getView(), "Önkormányzat váltása");
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        SplashActivity splash = Host.follow(main, 5000);
        assertEquals(0, PrefManager.getInstance().getLastCouncil());

        // The location is fed in after the splash is running; the 20000 ms wait allows for the
        // council lookup until a dialog offers Tiszapart.
        Host.setLocation(46.25, 20.15);
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Tiszapart"), 20000));
        // Igen accepts the offered council; the splash is followed for up to 30000 ms to the login
        // screen, where the same account logs in again.
        Host.clickText(Host.dialog().getWindow().getDecorView(), "Igen");
        main = Host.logIn(Host.follow(splash, 30000), "teszt@example.hu", "Jelszo123");

        assertEquals(21, Config.getSgid());
        assertEquals("Tiszapart", GovernmentManager.getInstance().getGovernmentData().realmGet$name());
        // Council 21 has Galéria turned off, so even the expanded menu must lack it, which shows
        // the menu was rebuilt for the new council.
        vm(main).onHamburgerClick().onClick(null);
        Host.clickText(vm(main).resideMenu, "Továbbiak");
        assertFalse(Host.visibleTexts(vm(main).resideMenu).contains("Galéria"));
    }

    private static MainActivity logIn(int sgid) {
        return Host.logIn(Host.openLogin(sgid), "teszt@example.hu", "Jelszo123");
    }

    /** The user's record as the stand-in server keeps it (null once it is gone). */
    private JsonObject user(String email) {
        // The users array is searched on each call, so the result reflects whatever the app
        // changed on the server since login.
        JsonObject db = Host.get(server, "db");
        for (JsonElement u : db.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals(email)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Opens the side menu through the view model's hamburger listener and expands Továbbiak only
     * when the title is not among the visible rows. It then clicks the title and settles 300 ms so
     * the module's fragment is in place.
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
     * The view model is fetched by the field name "mainViewModel", so renaming that field in
     * MainActivity breaks every test here.
     */
    private static MainViewModel vm(MainActivity main) {
        return Host.get(main, "mainViewModel");
    }

    private static Fragment container(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }
}
