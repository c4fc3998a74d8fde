/*
 * Tests the news list, its paging and detail screen, the empty answer, and that only a logged-in
 * user produces stat events. It also holds static helpers that the other test classes share.
 * menu() opens the side menu, open() turns a tapped row into a running detail activity,
 * scrollToEnd() drags a list until paging stops, and backendWith() starts a backend on an edited
 * copy of the data file. The server handle from setUp lets tests read baseUrl() and the stat
 * events the server recorded.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.Consumer;

import backend.BackendServer;
import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.detail.NewsDetailActivity;
import hu.peltafen.onkormanyzatom.view.detail.PublicationDetailActivity;

/** The news: list, paging, detail with share and stat; the empty answer; stats only when logged in. */
@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    /**
     * The handle returned by startBackend. Tests use it to read baseUrl() and the recorded
     * stats().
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
    public void newsListPagesOnAndOpensAnItemToShare() {
        // After login at council 12 the news list is already on screen, so no menu navigation is
        // needed.
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        RecyclerView list = main.findViewById(R.id.new_recyclerView);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        // The first page holds 10 items.
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(list).contains("Megújul a főtér"));

        NewsDetailActivity detail = open(list, "Megújul a főtér", NewsDetailActivity.class);
        List<String> texts = Host.visibleTexts(detail.getWindow().getDecorView());
        // Passing texts.toString() as the message shows the actual screen texts if the check
        // fails.
        assertTrue(texts.toString(), texts.contains("Megújul a főtér – rövid összefoglaló.") && texts.contains("Megújul a főtér.")
                && texts.contains("Tájékoztatjuk a lakosságot: megújul a főtér. Részletek a hivatalban."));
        // The detail pager has two pages here.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.pager)).getAdapter().getCount());
        detail.findViewById(R.id.share_button).performClick();
        // Sharing starts a chooser-style intent, and the real share intent travels in its
        // EXTRA_INTENT.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Megújul a főtér", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals(server.baseUrl() + "files/info.html", share.getStringExtra(Intent.EXTRA_TEXT));
        // Opening the detail sends exactly one stat event. It is compared as a JSON string, so
        // field order matters: newsOpen, item 101, user 1.
        assertTrue(Host.idleUntil(() -> server.stats().size() == 1, 5000));
        assertEquals("{\"event\":\"newsOpen\",\"itemId\":101,\"userId\":1}", server.stats().get(0).toString());

        // The next page adds two items, for 12 in all.
        scrollToEnd(list);
        assertEquals(12, list.getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(list).contains("Zöldhulladék-gyűjtés"));
    }

    @Test
    public void anEmptyAnswerShowsTheEmptyText() throws Exception {
        // Replaces council 12's news with an empty array before the login.
        backendWith(db -> db.getAsJsonObject("content").getAsJsonObject("12").add("news", new JsonArray()));
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(main.findViewById(R.id.container_layout))
                .contains("Jelenleg nincs megjeleníthető hír."), 10000));
    }

    /** newsOpen and publicationDownload go only with a logged-in user. */
    @Test
    public void aGuestSendsNoStats() {
        LoginActivity login = Host.openLogin(12);
        Host.clickText(login.getWindow().getDecorView(), "Folytatás regisztráció nélkül");
        MainActivity main = Host.follow(login, 20000);
        RecyclerView news = main.findViewById(R.id.new_recyclerView);
        assertTrue(Host.idleUntil(() -> news.getAdapter().getItemCount() > 0, 10000));
        // Opening a news item as a guest would be the first stat event if guests sent any.
        open(news, "Megújul a főtér", NewsDetailActivity.class);

        Host.clickText(menu(main), "Kiadványaink");
        RecyclerView publications = main.findViewById(R.id.publications_recyclerView);
        assertTrue(Host.idleUntil(() -> publications.getAdapter().getItemCount() > 0, 10000));
        PublicationDetailActivity detail = open(publications, "Hírlevél 11. szám", PublicationDetailActivity.class);
        // Opening the PDF hands off to another activity. The settle gives any stat call time to
        // arrive before the count is checked.
        Host.clickText(detail.getWindow().getDecorView(), "PDF megnyitása");
        Host.follow(detail, 5000);
        Host.settle(1000);
        // Neither the news open nor the PDF download produced a stat event.
        assertEquals(0, server.stats().size());
    }

    /**
     * Opens the side menu through the hamburger listener and, when "Továbbiak" is shown, expands
     * it so the entries behind it can be tapped. It returns the menu view for clickText.
     */
    static View menu(MainActivity main) {
        hu.peltafen.onkormanyzatom.viewmodel.MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        if (Host.visibleTexts(vm.resideMenu).contains("Továbbiak")) {
            Host.clickText(vm.resideMenu, "Továbbiak");
        }
        return vm.resideMenu;
    }

    /** Taps the row; the lists start their detail from the application context. */
    static <T extends Activity> T open(RecyclerView list, String title, Class<T> type) {
        Host.clickText(list, title);
        // The tap only records the started activity. The test checks its target class and then
        // builds that activity itself from the same intent. If nothing was started, next is null
        // and this throws NullPointerException.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        T detail = Robolectric.buildActivity(type, next).setup().get();
        Host.settle(300);
        return detail;
    }

    /** Drags the list down as a finger would until it stops growing. */
    static void scrollToEnd(RecyclerView list) {
        // Starting count at -1 guarantees at least one round. Each round makes 30 drags of 200 px
        // (6000 px), then waits 500 for a page to load. The loop stops after a round in which the
        // item count did not change. For the news list: round one starts at 10 and ends at 12,
        // round two starts at 12 and stays there, and the loop ends.
        for (int count = -1; count != list.getAdapter().getItemCount(); ) {
            count = list.getAdapter().getItemCount();
            for (int i = 0; i < 30; i++) {
                list.scrollBy(0, 200);
                Host.settle(40);
            }
            Host.settle(500);
        }
    }

    /** A backend whose data the test changed (a copy of the stand-in's data file). */
    static BackendServer backendWith(Consumer<JsonObject> edit) throws Exception {
        // The path is relative to the working directory. The file itself is only read, and all
        // edits go to a temporary copy.
        JsonObject db = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        edit.accept(db);
        File file = File.createTempFile("data", ".json");
        // The copy is removed when the JVM exits.
        file.deleteOnExit();
        Files.write(file.toPath(), db.toString().getBytes(StandardCharsets.UTF_8));
        // The property is set only around the startBackend call and cleared in finally, even if
        // starting throws, so later calls in other tests see no backend.data.
        System.setProperty("backend.data", file.getPath());
        try {
            return Host.startBackend();
        } finally {
            System.clearProperty("backend.data");
        }
    }
}
