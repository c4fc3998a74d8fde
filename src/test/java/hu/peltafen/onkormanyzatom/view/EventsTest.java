/*
 * Drives the events screen from the login against the backend started through Host, and checks the
 * list, the detail, the RSVP with a reminder, the login checks and the handling of failed calls.
 * Views are driven by hand: started activities are built and their results delivered by the
 * helpers. After each step the server's state is read directly through rpc, using the app's stored
 * token. One test puts a relay on the app's port. The relay forwards calls to a second backend,
 * but the JSON-RPC method named in failing is answered after a delay with failingStatus and an
 * HTML page. Those two fields are shared between the test thread and the relay's threads.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import okio.Okio;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;

import backend.BackendServer;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.model.Event;
import hu.peltafen.onkormanyzatom.view.detail.EventDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** Events and the RSVP with a reminder, through the app from the login. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class EventsTest {

    private static final String ALL = "Összes esemény";
    private static final String MINE = "Saját eseményeim";
    /**
     * Shown both when a guest tries to attend and when the own events are asked for without a
     * valid login.
     */
    private static final String LOGIN_NEEDED = "Ehhez a funkcióhoz be kell jelentkeznie.";

    @Before
    public void setUp() {
        Host.resetApp();
        Host.startBackend();
    }

    @After
    public void tearDown() {
        Host.stopBackend();
        // Only the relay test creates the relay and its own backend, so both are stopped here;
        // stop(0) waits for no open exchange.
        if (relay != null) {
            relay.stop(0);
            backend.stop();
        }
    }

    @Test
    public void allEventsWithADayHeaderMineAndOneOpened() {
        MainActivity main = openEvents(Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123"));

        // 21 texts: the two tabs, four day headers, and time, title and address for each of five
        // events; the two events on 2026.12.19. share one header.
        assertEquals(Arrays.asList(ALL, MINE, "2026.12.19.", "16:00", "Adventi gyertyagyújtás", "Fő tér 1.",
                "17:00", "Karácsonyi koncert", "Kossuth utca 4.", "2026.12.31.", "18:00", "Szilveszteri bál",
                "Sport utca 2.", "2027.01.01.", "16:00", "Újévi futás", "Liget sor 1.", "2027.01.10.", "17:00",
                "Lakossági fórum", "Fő tér 1."), texts(main));
        Host.clickText(list(main), MINE);
        // Six texts mean the own list holds one event: two tabs, one header, then time, title and
        // address.
        assertTrue(Host.idleUntil(() -> texts(main).size() == 6, 5000));
        assertEquals(Arrays.asList(ALL, MINE, "2026.12.19.", "17:00", "Karácsonyi koncert", "Kossuth utca 4."), texts(main));

        EventDetailActivity detail = openDetail(main, "Karácsonyi koncert");
        List<String> shown = Host.visibleTexts(detail.findViewById(R.id.container_layout));
        // The detail shows the start and end, place and address, the chosen reminder, the
        // description, and the withdraw button, because the user already attends.
        assertEquals(Arrays.asList("Karácsonyi koncert", "2026.12.19. 17:00\n2026.12.19. 19:00",
                "Művelődési ház\nKossuth utca 4.", "1 órával korábban",
                "Karácsonyi koncert – mindenkit szeretettel várunk!", "Mégsem veszek részt"), shown);
    }

    @Test
    public void rsvpWithAReminderThenWithdrawAndTheListsFollow() throws Exception {
        MainActivity main = openEvents(Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123"));

        EventDetailActivity detail = openDetail(main, "Adventi gyertyagyújtás");
        // Choice 2 of the reminder list is sent as 10800 seconds (3 × 3600), checked against the
        // server below.
        accept(detail, 2);
        returnTo(main, detail);
        Host.clickText(list(main), MINE);
        assertTrue(Host.idleUntil(() -> texts(main).contains("Adventi gyertyagyújtás"), 5000));
        assertEquals(Arrays.asList(ALL, MINE, "2026.12.19.", "16:00", "Adventi gyertyagyújtás", "Fő tér 1.",
                "17:00", "Karácsonyi koncert", "Kossuth utca 4."), texts(main));
        assertEquals(10800, mine(101).get("reminder").getAsInt());

        detail = openDetail(main, "Karácsonyi koncert");
        // For an attended event the same button withdraws; it only asks for confirmation, with no
        // reminder.
        detail.findViewById(R.id.text_view).performClick();
        okOnDialog("A jelentkezését rögzítettük.");
        returnTo(main, detail);
        assertTrue(Host.idleUntil(() -> !texts(main).contains("Karácsonyi koncert"), 5000));
        // Withdrawing removes the event from getMyEvents and leaves it in getAllEvent with status
        // REJECT.
        assertEquals(null, mine(102));
        assertEquals("REJECT", event(102).get("status").getAsString());

        detail = openDetail(main, "Adventi gyertyagyújtás");
        // The reminder chosen earlier is still shown for the event the user attends.
        assertTrue(Host.visibleTexts(detail.getWindow().getDecorView()).contains("3 órával korábban"));
    }

    /** Each choice of the reminder list goes to the server as its seconds; the detail then shows it back. */
    @Test
    public void everyReminderChoiceIsSentInSecondsAndShownBack() throws Exception {
        Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        // Index i pairs a reminder choice with its seconds and its label, for example 86400
        // seconds with "1 nappal korábban".
        int[] seconds = {1800, 3600, 10800, 21600, 43200, 86400, 172800, 432000};
        String[] labels = {"30 perccel korábban", "1 órával korábban", "3 órával korábban", "6 órával korábban",
                "12 órával korábban", "1 nappal korábban", "2 nappal korábban", "5 nappal korábban"};
        for (int i = 0; i < seconds.length; i++) {
            // A fresh detail built from the server's current JSON; it must offer attending because
            // the previous round withdrew.
            EventDetailActivity detail = detailOf(event(103));
            assertEquals("Részt veszek", ((TextView) detail.findViewById(R.id.text_view)).getText().toString());
            accept(detail, i);
            assertEquals(seconds[i], mine(103).get("reminder").getAsInt());

            detail = detailOf(event(103));
            List<String> shown = Host.visibleTexts(detail.findViewById(R.id.container_layout));
            assertTrue(shown + " for " + labels[i], shown.contains(labels[i]) && shown.contains("Mégsem veszek részt"));
            // Withdrawing at the end of each round leaves event 103 unattended for the next
            // choice.
            detail.findViewById(R.id.text_view).performClick();
            okOnDialog("A jelentkezését rögzítettük.");
            assertEquals("REJECT", event(103).get("status").getAsString());
        }
    }

    @Test
    public void rsvpAndMyEventsNeedALogin() {
        LoginActivity login = Host.openLogin(12);
        login.findViewById(R.id.login_without_login).performClick();
        MainActivity main = openEvents(Host.follow(login, 20000));

        EventDetailActivity detail = openDetail(main, "Adventi gyertyagyújtás");
        detail.findViewById(R.id.text_view).performClick();
        Host.settle(500);
        // Picking a reminder as a guest is refused with the login dialog, and the detail stays
        // open.
        pick(detail, 0);
        okOnDialog(LOGIN_NEEDED);
        assertTrue(!detail.isFinishing());

        Host.clickText(list(main), MINE);
        okOnDialog(LOGIN_NEEDED);
        // For the own events, the guest is sent to the login screen and the main screen finishes.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void anExpiredLoginIsToldOnMyEvents() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        // The backend is started again after the token was stored; the test then expects the login
        // dialog and the empty own-events label.
        Host.startBackend();
        openEvents(main);

        Host.clickText(list(main), MINE);
        dialogWith(LOGIN_NEEDED);
        assertEquals("Még nem jelentkezett egyetlen eseményre sem.",
                ((TextView) main.findViewById(R.id.no_own_events_label_tv)).getText().toString());
    }

    /** A late failure of the hidden list's refresh leaves the shown list; an error status on my events is told. */
    @Test
    public void aFailedRefreshOfTheOtherListLeavesTheShownOne() throws Exception {
        // The relay takes the port before the login, so every call goes through it, including the
        // test's own rpc checks.
        relay();
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        // Set after the login, so only the own-events call fails: late, with status 200 and an
        // HTML page, which the app reports as no connection.
        failing = "getMyEvents";
        openEvents(main);
        okOnDialog("Nincs internetkapcsolat. Ellenőrizze a hálózati beállításokat!");
        Host.settle(500);
        assertTrue(texts(main).contains("Lakossági fórum"));

        // With status 503 the same failed call is reported as a server error.
        failingStatus = 503;
        Host.clickText(list(main), MINE);
        okOnDialog("Hiba történt a szerverrel való kommunikáció során. Kérjük, próbálja újra később.");

        // Calls pass again; attending event 103 with choice 1 adds Szilveszteri bál to the own
        // events.
        failing = null;
        accept(detailOf(event(103)), 1);
        Host.clickText(list(main), ALL);
        assertTrue(Host.idleUntil(() -> texts(main).contains("Lakossági fórum"), 5000));
        Host.clickText(list(main), MINE);
        assertTrue(Host.idleUntil(() -> texts(main).contains("Szilveszteri bál"), 5000));
        EventDetailActivity detail = openDetail(main, "Karácsonyi koncert");
        detail.findViewById(R.id.text_view).performClick();
        okOnDialog("A jelentkezését rögzítettük.");
        // The status goes back to 200 before getAllEvent is named, so the refresh after returning
        // gets the late HTML answer.
        failingStatus = 200;
        failing = "getAllEvent";
        returnTo(main, detail);
        // 2000 exceeds the relay's 1000 delay, so the late failure has arrived; the own list, now
        // holding only Szilveszteri bál, must still be shown.
        Host.settle(2000);
        assertEquals(Arrays.asList(ALL, MINE, "2026.12.31.", "18:00", "Szilveszteri bál", "Sport utca 2."), texts(main));
    }

    // ---- the user's steps ----

    private static MainActivity openEvents(MainActivity main) {
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Eseményeink");
        // Lakossági fórum is the last event of the full list, so this waits for the whole list,
        // with a limit of 10000.
        assertTrue(Host.idleUntil(() -> texts(main).contains("Lakossági fórum"), 10000));
        return main;
    }

    /** Taps the event; the main screen goes to the background while the detail runs. */
    private static EventDetailActivity openDetail(MainActivity main, String title) {
        Host.clickText(list(main), title);
        // Robolectric records the started intent without launching it, so the test pauses the main
        // screen and builds the detail itself.
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, started.intent).setup().get();
        Host.settle(400);
        return detail;
    }

    /** The detail finished: its result reaches the main screen, which comes back to the front. */
    private static void returnTo(MainActivity main, EventDetailActivity detail) {
        assertTrue(detail.isFinishing());
        // Delivers the detail's result code and data to the main screen as the answer to the
        // intent that started it, then resumes the main screen.
        shadowOf(main).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Host.settle(1000);
    }

    private static void accept(EventDetailActivity detail, int choice) {
        // The attend button opens the reminder selector, and the pause lets it appear.
        detail.findViewById(R.id.text_view).performClick();
        Host.settle(500);
        pick(detail, choice);
        okOnDialog("A jelentkezését rögzítettük.");
        // A successful RSVP confirms with a dialog and closes the detail.
        assertTrue(detail.isFinishing());
    }

    private static void pick(EventDetailActivity detail, int choice) {
        ((Spinner) detail.findViewById(R.id.reminder_spinner)).setSelection(choice);
        // The click is limited to the selector container, so it hits the selector's button and not
        // the detail's button, which has the same text.
        Host.clickText(detail.findViewById(R.id.reminder_selector_container), "Részt veszek");
    }

    private static void okOnDialog(String text) {
        Host.clickText(dialogWith(text), "OK");
    }

    private static View dialogWith(String text) {
        // Polls until a dialog shows the text; on timeout the text is the failure message.
        assertTrue(text, Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains(text), 5000));
        return Host.dialog().getWindow().getDecorView();
    }

    private static EventDetailActivity detailOf(JsonObject json) {
        // Turns the server's JSON into the app's Event with the server's date pattern, so a detail
        // can be opened without the main screen.
        Event event = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().fromJson(json, Event.class);
        Intent intent = new Intent().putExtra("EVENT", event);
        EventDetailActivity detail = Robolectric.buildActivity(EventDetailActivity.class, intent).setup().get();
        Host.settle(400);
        return detail;
    }

    private static View list(MainActivity main) {
        // The whole view of whichever fragment fills the container: the tabs and the list.
        return container(main).getView();
    }

    private static List<String> texts(MainActivity main) {
        return Host.visibleTexts(list(main));
    }

    private static Fragment container(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    // ---- the server's side, asked with the app's login ----

    private static JsonObject event(long id) throws Exception {
        return find(rpc("getAllEvent"), id);
    }

    private static JsonObject mine(long id) throws Exception {
        return find(rpc("getMyEvents"), id);
    }

    private static JsonObject find(JsonArray events, long id) {
        for (JsonElement e : events) {
            if (e.getAsJsonObject().get("id").getAsLong() == id) {
                return e.getAsJsonObject();
            }
        }
        // Null when no event has the id; the tests use this to mean "not attending".
        return null;
    }

    private static JsonArray rpc(String method) throws Exception {
        // Calls the JSON-RPC endpoint directly; setDoOutput with a written body makes the request
        // a POST.
        HttpURLConnection c = (HttpURLConnection) new URL(hu.peltafen.onkormanyzatom.common.Config.BASE_URL + "mobile-ws/v2.1").openConnection();
        c.setDoOutput(true);
        // The stored token and the same sgid value as openLogin(12), so the server answers for the
        // logged-in user.
        c.setRequestProperty("token", PrefManager.getInstance().getToken());
        c.setRequestProperty("sgid", "12");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("result");
        }
    }

    // ---- a relay in the backend's place: the failing call is answered late, with its status and a gateway's page ----

    private BackendServer backend;
    private HttpServer relay;
    /**
     * Volatile because the relay's pool threads read these fields while the test thread changes
     * them.
     */
    private volatile String failing;
    private volatile int failingStatus = 200;

    private void relay() throws Exception {
        int port = new URL(hu.peltafen.onkormanyzatom.common.Config.BASE_URL).getPort();
        // Stopping the Host backend frees the app's configured port for the relay; the new backend
        // is started with 0 and reached through backend.baseUrl().
        Host.stopBackend();
        backend = BackendServer.start(0);
        relay = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        // A cached pool keeps the delayed answer from holding up other calls.
        relay.setExecutor(Executors.newCachedThreadPool());
        relay.createContext("/", this::pass);
        relay.start();
    }

    private void pass(HttpExchange ex) throws IOException {
        try {
            // The body is read whole first, because it is needed both for the method match and for
            // forwarding.
            byte[] body = Okio.buffer(Okio.source(ex.getRequestBody())).readByteArray();
            // Read for each request, so a change takes effect from the next call on.
            int status = failingStatus;
            byte[] answer = "<html><body>Gateway</body></html>".getBytes(StandardCharsets.UTF_8);
            // The method is matched by its exact text in the raw body, with no spaces around the
            // colon.
            if (failing != null && new String(body, StandardCharsets.UTF_8).contains("\"method\":\"" + failing + "\"")) {
                Thread.sleep(1000);
            } else {
                // The request path, without its leading slash, is appended to the backend's base
                // URL.
                HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + ex.getRequestURI().toString().substring(1)).openConnection();
                // Only the first value of each header is copied.
                ex.getRequestHeaders().forEach((name, values) -> c.setRequestProperty(name, values.get(0)));
                // Output is switched on only when there is a body, since switching it on would
                // turn a GET into a POST.
                if (body.length > 0) {
                    c.setDoOutput(true);
                    try (OutputStream out = c.getOutputStream()) {
                        out.write(body);
                    }
                }
                status = c.getResponseCode();
                // For status 400 and above, HttpURLConnection throws from getInputStream, so the
                // error stream is read instead.
                try (InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream()) {
                    answer = Okio.buffer(Okio.source(in)).readByteArray();
                }
            }
            // Status and length must be sent before any of the body is written.
            ex.sendResponseHeaders(status, answer.length);
            ex.getResponseBody().write(answer);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            // Closing in finally ends the exchange on every path, an interrupt included.
            ex.close();
        }
    }
}
