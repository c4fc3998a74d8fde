/*
 * Tests the messages screen ("Értesítések") for a logged-in user and for a guest, and tests the
 * notification-tap intent, each against a backend started per test. The helpers titles() and
 * delete() read only the attached child rows of the messages RecyclerView, so what they see
 * depends on the tall screen the class configures. Server-side effects are checked directly with
 * rpc(), which posts a JSON-RPC call carrying the stored token. container() reports which fragment
 * fills the main container, and that is how screen switches are asserted.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.view.fragment.MessagesFragment;
import hu.peltafen.onkormanyzatom.view.fragment.NewsFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** Messages: the list, deleting one, and a tapped notification opening them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class MessagesTest {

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
    public void messagesListedAndOneDeletedHereAndOnTheServer() throws Exception {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        MainViewModel vm = Host.get(main, "mainViewModel");
        // onHamburgerClick returns a click listener, and calling onClick(null) opens the side menu
        // without needing a view.
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Értesítések");
        // The rows load asynchronously, so the test waits for all four messages before it checks
        // their order.
        assertTrue(Host.idleUntil(() -> titles(main).size() == 4, 10000));
        assertEquals("[Személyes üzenet, Lomtalanítás, Ünnepi nyitvatartás, Vízszünet]", titles(main).toString());

        // Deleting removes the row locally, leaving three.
        delete(main, "Lomtalanítás");
        assertTrue(Host.idleUntil(() -> titles(main).size() == 3, 5000));
        assertEquals("[Személyes üzenet, Ünnepi nyitvatartás, Vízszünet]", titles(main).toString());

        // Asking the server shows the deleted message is gone there while the others remain.
        assertFalse(rpc("getNotifications").contains("Lomtalanítás"));
        assertTrue(rpc("getNotifications").contains("Vízszünet"));
    }

    /** A tapped notification starts the main screen (singleTop) with the extra: opened fresh, or brought back on top. */
    @Test
    public void aTappedNotificationOpensTheMessages() {
        // Logging in first leaves a stored token, and finishing the activity means the tap must
        // start a new one. Overwriting the council id with -999 lets the check below show that the
        // main screen sets 12 again by itself.
        Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123").finish();
        hu.peltafen.onkormanyzatom.common.Config.setSgid(-999);

        // The "notification" extra marks the intent as coming from a tapped notification.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notification", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, tapped).setup().get();
        // The test waits for both the fragment switch and the four rows, because the fragment can
        // appear before its list has loaded.
        assertTrue(Host.idleUntil(() -> container(main) instanceof MessagesFragment && titles(main).size() == 4, 10000));
        assertEquals(12, hu.peltafen.onkormanyzatom.common.Config.getSgid());
        MainViewModel vm = Host.get(main, "mainViewModel");
        assertEquals("Értesítések", vm.toolbarTitle.get());

        // Moving to the news first gives the second delivery of the intent a screen to switch away
        // from.
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Híreink");
        Host.settle(500);
        assertTrue(container(main) instanceof NewsFragment);
        // callActivityOnNewIntent hands the intent to the running activity, as a singleTop launch
        // would. Idling the main looper then runs the work that switches the fragment.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, tapped);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(container(main) instanceof MessagesFragment);
    }

    /** A guest gets the council's messages, not the personal one; the server refuses a guest's delete: the row stays. */
    @Test
    public void aGuestsDeleteIsRefusedAndTheRowStays() {
        LoginActivity login = Host.openLogin(12);
        login.findViewById(R.id.login_without_login).performClick();
        MainActivity main = Host.follow(login, 20000);
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Értesítések");
        // A guest gets three messages: the council's ones without the personal message.
        assertTrue(Host.idleUntil(() -> titles(main).size() == 3, 10000));

        delete(main, "Lomtalanítás");
        // Nothing is expected to change, so the test uses a fixed wait instead of a condition, and
        // the row order stays the same.
        Host.settle(1000);
        assertEquals("[Lomtalanítás, Ünnepi nyitvatartás, Vízszünet]", titles(main).toString());
    }

    /**
     * Clicks delete_btn in the first attached row whose item_title equals title, then returns. A
     * row not laid out as a child, such as one scrolled away, counts as missing and raises
     * AssertionError.
     */
    private static void delete(MainActivity main, String title) {
        RecyclerView recycler = main.findViewById(R.id.messages_recyclerView);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            View row = recycler.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.item_title)).getText().toString())) {
                row.findViewById(R.id.delete_btn).performClick();
                return;
            }
        }
        throw new AssertionError("no row " + title);
    }

    private static List<String> titles(MainActivity main) {
        List<String> titles = new ArrayList<>();
        RecyclerView recycler = main.findViewById(R.id.messages_recyclerView);
        // The null check makes this return an empty list until the recycler is in the layout, so
        // idleUntil conditions can poll it early.
        for (int i = 0; recycler != null && i < recycler.getChildCount(); i++) {
            titles.add(((TextView) recycler.getChildAt(i).findViewById(R.id.item_title)).getText().toString());
        }
        return titles;
    }

    /** The server's answer to the app's login, as text. */
    private static String rpc(String method) throws Exception {
        // setDoOutput turns the request into a POST. The token and sgid headers carry the
        // logged-in session to council 12.
        HttpURLConnection c = (HttpURLConnection) new URL(hu.peltafen.onkormanyzatom.common.Config.BASE_URL + "mobile-ws/v2.1").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("token", PrefManager.getInstance().getToken());
        c.setRequestProperty("sgid", "12");
        try (OutputStream out = c.getOutputStream()) {
            // The method name is pasted into the JSON unescaped, so it must not contain quotes or
            // backslashes.
            out.write(("{\"jsonrpc\":\"2.0\",\"id\":1,\"method\":\"" + method + "\"}").getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            // The delimiter \A makes Scanner return the whole body as one token. An empty body
            // makes next() throw NoSuchElementException.
            return new java.util.Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    private static Fragment container(MainActivity main) {
        // Returns null until a fragment has been placed in container_layout.
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }
}
