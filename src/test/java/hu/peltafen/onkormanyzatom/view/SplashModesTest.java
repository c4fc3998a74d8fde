/*
 * Builds SplashActivity in the two start modes set through Config.APP_ID: one lists councils to
 * pick from, and one is fixed to a single council and offers a store update. setUp grants only the
 * storage permission and starts the backend. Each test then checks the chosen council id in Config
 * and PrefManager and its government data in Realm.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.database.RealmManager;
import hu.peltafen.onkormanyzatom.manager.PrefManager;

/** The other two start modes: a district list and a build fixed to one council with its update prompt. */
@RunWith(RobolectricTestRunner.class)
public class SplashModesTest {

    @Before
    public void setUp() {
        Host.resetApp();
        Host.startBackend();
        Host.grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @Test
    public void districtChoiceLoadsItsCouncil() {
        // APP_ID is set before the splash is built; with this value the list must show exactly the
        // four rows below, in that order.
        Config.APP_ID = -666;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        View list = splash.findViewById(R.id.government_recycler_view);
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list).size() == 4, 20000));
        assertEquals(Arrays.asList("Dunavölgy\nI. választókerület", "Dunavölgy\nII. választókerület", "Tiszapart",
                "Alföldliget"), Host.visibleTexts(list));

        // Picking Tiszapart must store id 21 in Config, PrefManager and Realm.
        Host.clickText(list, "Tiszapart");
        assertNotNull(Host.follow(splash, 30000));
        assertEquals(21, Config.getSgid());
        assertEquals(21, PrefManager.getInstance().getLastCouncil());
        assertEquals("Tiszapart", RealmManager.getInstance().getGovernmentData(21).realmGet$name());
    }

    @Test
    public void newerStoreVersionPromptsOkOpensTheStoreCancelGoesOn() {
        // Both the app id and the sgid are fixed to 33, so the splash runs for that one council
        // and shows an update dialog instead of a list.
        Config.APP_ID = 33;
        Config.setSgid(33);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(Host.idleUntil(() -> Host.dialog() != null, 20000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "Frissítés");
        // Frissítés must start an ACTION_VIEW on this package's market page and nothing else, even
        // after 2000 ms, so the start does not go on.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + splash.getPackageName(), store.getDataString());
        Host.settle(2000);
        assertEquals(null, shadowOf(splash).getNextStartedActivity());

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The second splash's dialog is told apart from the first one's by its owner activity.
        assertTrue(Host.idleUntil(() -> Host.dialog() != null && Host.dialog().getOwnerActivity() != splash, 20000));
        // Később dismisses the prompt, and the start goes on to council 33.
        Host.clickText(Host.dialog().getWindow().getDecorView(), "Később");
        assertNotNull(Host.follow(again, 30000));
        assertEquals(33, PrefManager.getInstance().getLastCouncil());
        assertEquals("Alföldliget", RealmManager.getInstance().getGovernmentData(33).realmGet$name());
    }
}
