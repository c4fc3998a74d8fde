/*
 * Tests the publications list against a local backend. The publications helper logs in, opens the
 * list from the side menu and waits until it has items. The detail and scroll steps reuse
 * NewsTest's helpers for opening an item and scrolling to the end. The tests check paging, the
 * detail texts, sharing, the PDF viewer with its download statistic, and the empty text shown when
 * the server is gone.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.BackendServer;
import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.detail.PublicationDetailActivity;

/** The publications and a publication's PDF; a failed load. */
@RunWith(RobolectricTestRunner.class)
public class PublicationsTest {
    /**
     * Kept so expected URLs and recorded statistics can be read from it.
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
    public void publicationsPageOnAndOneIsShared() {
        RecyclerView list = publications(Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123"));
        // The first load holds ten publications. Scrolling to the end later brings the count to
        // eleven.
        assertEquals(10, list.getAdapter().getItemCount());

        PublicationDetailActivity detail = NewsTest.open(list, "Hírlevél 11. szám", PublicationDetailActivity.class);
        List<String> texts = Host.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("A városi hírlevél 11. száma.") && texts.contains("Megújul a főtér.")
                && texts.contains("Tájékoztatjuk a lakosságot: megújul a főtér. Részletek a hivatalban."));
        detail.findViewById(R.id.share_button).performClick();
        // The started activity is a chooser, so the share intent itself is carried in its
        // EXTRA_INTENT extra.
        Intent share = shadowOf(detail).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Hírlevél 11. szám", share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the info.html address on the backend, not the PDF's address.
        assertEquals(server.baseUrl() + "files/info.html", share.getStringExtra(Intent.EXTRA_TEXT));

        NewsTest.scrollToEnd(list);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(list).contains("Hírlevél 1. szám"));
    }

    @Test
    public void aPublicationsPdfOpensInTheWebView() {
        RecyclerView list = publications(Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123"));
        PublicationDetailActivity detail = NewsTest.open(list, "Hírlevél 11. szám", PublicationDetailActivity.class);
        Host.clickText(detail.getWindow().getDecorView(), "PDF megnyitása");
        PdfActivity pdf = Host.follow(detail, 5000);
        WebView web = pdf.findViewById(R.id.webfragment_webview);
        // The WebView loads asynchronously, so the test waits for a URL before comparing it.
        assertTrue(Host.idleUntil(() -> shadowOf(web).getLastLoadedUrl() != null, 5000));

        // The PDF is not loaded directly but through the Google Docs viewer, with the backend's
        // file URL appended as its url parameter.
        assertEquals("https://docs.google.com/viewer?url=" + server.baseUrl() + "files/doc.pdf", shadowOf(web).getLastLoadedUrl());
        // Opening the PDF makes the server record a statistic. The first one recorded is a
        // publicationDownload for item 151 by user 1.
        assertEquals("{\"event\":\"publicationDownload\",\"itemId\":151,\"userId\":1}", server.stats().get(0).toString());
    }

    @Test
    public void aFailedLoadShowsTheEmptyText() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        // The backend is stopped after login but before the list is requested, so loading the
        // publications fails and the list shows its empty text.
        Host.stopBackend();
        Host.clickText(NewsTest.menu(main), "Kiadványaink");
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(main.findViewById(R.id.container_layout))
                .contains("Jelenleg nincs megjeleníthető kiadvány."), 10000));
    }

    private static RecyclerView publications(MainActivity main) {
        Host.clickText(NewsTest.menu(main), "Kiadványaink");
        RecyclerView list = main.findViewById(R.id.publications_recyclerView);
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        return list;
    }
}
