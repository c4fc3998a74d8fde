/*
 * Tests the gallery, YouTube and local TV modules of the main screen under Robolectric, each
 * against a backend started in setUp and stopped in tearDown. Every test reaches its module
 * through module(), which logs in for a council id and taps a side-menu entry. The tests then
 * check adapter counts, visible texts, the toolbar title in MainViewModel and the player fragment.
 * Paging is checked by dragging a list to its end with NewsTest.scrollToEnd and comparing the
 * adapter count before and after. The YouTube player is read back through player(), which casts
 * whatever fragment sits in the youtube_player slot.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.google.android.youtube.player.YouTubePlayerSupportFragment.RecordingPlayer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.view.fragment.VideoStreamFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** The gallery, the council's YouTube channel and the local TV module. */
@RunWith(RobolectricTestRunner.class)
public class MediaTest {

    @Before
    public void setUp() {
        Host.resetApp();
        Host.startBackend();
    }

    @After
    public void tearDown() {
        // Stopping the backend after every test lets the next setUp start a new one.
        Host.stopBackend();
    }

    @Test
    public void galleryShowsTheAlbumsAndTheChosenAlbumsImages() {
        MainActivity main = module(12, "Galéria");
        RecyclerView albums = main.findViewById(R.id.gallery_selector_recycler);
        // The adapter holds all six albums, but only the first two are on screen, so titles() sees
        // just those two.
        assertEquals(6, albums.getAdapter().getItemCount());
        assertEquals(Arrays.asList("Blabalbal0", "Blabalbal1"), titles(albums));
        // Dragging to the end brings the last two albums into view.
        NewsTest.scrollToEnd(albums);
        assertEquals(Arrays.asList("Blabalbal4", "Blabalbal5"), titles(albums));

        // Tapping the last album loads that album's images into a separate recycler, which holds
        // 18 here.
        Host.clickText(albums, "Blabalbal5");
        Host.settle(500);
        RecyclerView images = main.findViewById(R.id.gallery_recycler);
        assertEquals(18, images.getAdapter().getItemCount());
        // Choosing an album leaves the toolbar on the module title rather than the album name.
        assertEquals("Galéria", ((MainViewModel) Host.get(main, "mainViewModel")).toolbarTitle.get());
    }

    @Test
    public void youtubePlaysTheTopVideoAndAChosenOneAndPagesOn() {
        MainActivity main = module(21, "Adásaink");
        RecyclerView list = main.findViewById(R.id.youtube_recycler_view);
        // The list fills asynchronously, so the test waits for a non-empty adapter before it
        // asserts the first page of 10.
        assertTrue(Host.idleUntil(() -> list.getAdapter().getItemCount() > 0, 10000));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("Élő adás: testületi ülés", Host.visibleTexts(list).get(0));

        // The play button plays the top item of the list, whose id is vid001.
        main.findViewById(R.id.youtube_play_btn).performClick();
        Host.settle(300);
        RecordingPlayer top = player(main);
        assertEquals("vid001", top.getVideoId());
        assertTrue(top.isPlaying());
        // Choosing a row releases the running player and loads the chosen video, vid003. The count
        // check below shows the player fragment is replaced, not stacked, because exactly one
        // YouTubePlayerSupportFragment remains.
        Host.clickText(list, "Városi híradó 12. rész");
        Host.settle(300);
        assertTrue(top.isReleased());
        assertEquals("vid003", player(main).getVideoId());
        assertEquals(1, main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof YouTubePlayerSupportFragment).count());

        // Paging adds three items to the first 10, for 13 in all.
        NewsTest.scrollToEnd(list);
        assertEquals(13, list.getAdapter().getItemCount());
        assertTrue(Host.visibleTexts(list).contains("Városi híradó 2. rész"));
    }

    /** Council 12 shows only its first live broadcast, not the list. */
    @Test
    public void youtubeForCouncil12ShowsOnlyTheLiveBroadcast() {
        MainActivity main = module(12, "Adásaink");
        // A fixed wait is used because there is no non-empty state to wait for. The list stays at
        // 0 items, yet the play button still plays vid001.
        Host.settle(1000);
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.youtube_recycler_view)).getAdapter().getItemCount());
        main.findViewById(R.id.youtube_play_btn).performClick();
        Host.settle(300);
        assertEquals("vid001", player(main).getVideoId());
    }

    @Test
    public void youtubeWithoutAChannelIdShowsTheEmptyText() throws Exception {
        // Removes youtubeChannelId from the second entry of councils in the edited data copy that
        // backendWith starts.
        NewsTest.backendWith(db -> db.getAsJsonArray("councils").get(1).getAsJsonObject().remove("youtubeChannelId"));
        MainActivity other = module(21, "Adásaink");
        Host.settle(500);
        // With no channel id, the container shows only the empty-list text.
        assertEquals(Collections.singletonList("Jelenleg nincs megjeleníthető videó."),
                Host.visibleTexts(other.findViewById(R.id.container_layout)));
    }

    @Test
    public void localTvShowsItsEmptyScreen() {
        MainActivity main = module(12, "Helyi televízió");
        // The local TV entry puts a VideoStreamFragment in the container, keeps the module title
        // in the toolbar and shows no text at all.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container_layout) instanceof VideoStreamFragment);
        assertEquals("Helyi televízió", ((MainViewModel) Host.get(main, "mainViewModel")).toolbarTitle.get());
        assertEquals(Collections.emptyList(), Host.visibleTexts(main.findViewById(R.id.container_layout)));
    }

    /**
     * Logs in at council sgid and opens the module titled title through NewsTest.menu, which first
     * expands "Továbbiak" when it is shown. The settles after login and after the tap let the
     * fragment be in place before the caller looks up its views by id.
     */
    private static MainActivity module(int sgid, String title) {
        MainActivity main = Host.logIn(Host.openLogin(sgid), "teszt@example.hu", "Jelszo123");
        Host.settle(500);
        Host.clickText(NewsTest.menu(main), title);
        Host.settle(500);
        return main;
    }

    /**
     * Keeps only on-screen texts that start with "Blabalbal", in screen order, so other texts in
     * the album rows are dropped.
     */
    private static List<String> titles(RecyclerView albums) {
        List<String> titles = new ArrayList<>(Host.visibleTexts(albums));
        titles.removeIf(text -> !text.startsWith("Blabalbal"));
        return titles;
    }

    /**
     * Casts the fragment in the youtube_player slot. A different fragment there throws
     * ClassCastException, and an empty slot throws NullPointerException.
     */
    private static RecordingPlayer player(MainActivity main) {
        Fragment fragment = main.getSupportFragmentManager().findFragmentById(R.id.youtube_player);
        return ((YouTubePlayerSupportFragment) fragment).getPlayer();
    }
}
