/*
 * Checks the information pages: login, the side-menu entry, the page list, and then one page's
 * detail, whose sub-items open like an accordion. The detail is built by hand from the intent the
 * list tap started, because Robolectric records a started activity instead of running it.
 * expanded() compares each sub-item's own flag with its laid-out height, so the state and the
 * screen are checked together.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.ExView;
import hu.peltafen.onkormanyzatom.view.detail.InformationDetailActivity;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** Information pages: the list, a page's sub-items, one opened and the others closed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class InformationTest {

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
    public void pagesListedAndASubItemOpenedClosesTheOthers() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Információink");
        View list = main.findViewById(R.id.informations_recyclerView);
        // Waits until the last page title appears, which means the whole list has loaded.
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list).contains("Hulladékszállítás"), 10000));
        assertEquals(Arrays.asList("Ügyintézés", "Egészségügy", "Hulladékszállítás"), Host.visibleTexts(list));

        Host.clickText(list, "Egészségügy");
        // Takes the intent the tap recorded and builds the detail from it.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        InformationDetailActivity detail = Robolectric.buildActivity(InformationDetailActivity.class, started).setup().get();
        // The long settle lets the page's sub-items load and lay out.
        Host.settle(1500);
        RecyclerView items = detail.findViewById(R.id.info_recyclerView);
        assertEquals(Arrays.asList("Nyitvatartás", "Hétfőtől péntekig 8 és 16 óra között.", "Elérhetőség",
                "Telefon: +36 1 234 5678"), Host.visibleTexts(items));
        // Every sub-item starts closed.
        assertEquals(Arrays.asList(false, false), expanded(items));

        Host.clickText(items, "Nyitvatartás");
        Host.settle(300);
        // Opening "Nyitvatartás" opens only that one.
        assertEquals(Arrays.asList(true, false), expanded(items));
        Host.clickText(items, "Elérhetőség");
        Host.settle(300);
        // Opening "Elérhetőség" closes the open "Nyitvatartás", so at most one sub-item is open at
        // a time.
        assertEquals(Arrays.asList(false, true), expanded(items));
        Host.clickText(items, "Elérhetőség");
        Host.settle(300);
        // A second tap on the open sub-item closes it, leaving none open.
        assertEquals(Arrays.asList(false, false), expanded(items));
    }

    /** Which sub-items show their text: an open one has height on screen, a closed one none. */
    private static List<Boolean> expanded(RecyclerView items) {
        List<Boolean> open = new ArrayList<>();
        // Goes over the rows currently laid out as children, in screen order.
        for (int i = 0; i < items.getChildCount(); i++) {
            ExView body = items.getChildAt(i).findViewById(R.id.expandable_rl);
            // Fails when the flag and the height disagree.
            assertEquals(body.isExpanded(), body.getHeight() > 0);
            open.add(body.isExpanded());
        }
        return open;
    }
}
