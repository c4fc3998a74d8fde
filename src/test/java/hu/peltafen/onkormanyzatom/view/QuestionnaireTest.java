/*
 * Tests the questionnaires against a local backend. openQuestionnaires logs in and opens the list.
 * open starts a questionnaire's pager as a separate Robolectric activity, next taps Tovább, and
 * page returns the view the user sees, so each test steps through the pages in order and reads
 * their texts. The first test answers every question type, is stopped once by the mandatory check,
 * submits, then reopens the questionnaire to read the server's results. The second test rejects
 * the questionnaire and checks that no results appear.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;

import androidx.test.platform.app.InstrumentationRegistry;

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
import hu.peltafen.onkormanyzatom.view.detail.QuestionPagerActivity;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** Questionnaires: answer one of each question type, submit, see the server's results; reject. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1200dp")
public class QuestionnaireTest {

    /**
     * Both tests open this questionnaire by its title in the list.
     */
    private static final String CITY = "Városi elégedettség 2026";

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
    public void answerEveryTypeThenTheResultsOpen() {
        MainActivity main = openQuestionnaires();
        QuestionPagerActivity pager = open(main, CITY);
        // Page 0 is the introduction, and each next moves one page on. Page 1 is the checkbox
        // question, 2 is yes/no, 3 the slider, 4 free text and 5 the submit page.
        assertEquals("[Kérdőív, Kérjük, mondja el véleményét a város szolgáltatásairól!, Lapozzon a kérdőív kitöltéséhez]",
                Host.visibleTexts(page(pager)).toString());
        next(pager);
        assertEquals("[Mely szolgáltatásokat használja?*, Könyvtár, Uszoda, Piac]", Host.visibleTexts(page(pager)).toString());
        next(pager);
        // Tapping Nem and then Igen leaves Igen as the answer, which shows the choice can be
        // changed.
        Host.clickText(page(pager), "Nem");
        Host.clickText(page(pager), "Igen");
        next(pager);
        ((SeekBar) page(pager).findViewById(R.id.seekbar_anser)).setProgress(7);
        Host.settle(100);
        // The slider page's visible texts are its two ends and the current value, so 7 appears
        // between 1 and 10.
        assertEquals("[Mennyire elégedett a várossal (1–10)?*, 1, 7, 10]", Host.visibleTexts(page(pager)).toString());
        next(pager);
        ((EditText) page(pager).findViewById(R.id.answer_edit_text)).setText("Több fát a térre.");
        next(pager);

        // the checkbox question, mandatory, was left empty: it is pointed out and shown
        Host.clickText(page(pager), "Beküldés");
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.visibleTexts(dialog).contains("Kérjük, válaszoljon a kötelező (*) kérdésre!"));
        Host.clickText(dialog, "OK");
        Host.settle(300);
        // OK jumps back to page 1, the checkbox question that was left empty.
        assertEquals(1, ((ViewPager) pager.findViewById(R.id.view_pager)).getCurrentItem());
        Host.clickText(page(pager), "Könyvtár");
        Host.clickText(page(pager), "Piac");
        // Four steps lead from page 1 back to the submit page at 5.
        for (int i = 0; i < 4; i++) {
            next(pager);
        }
        Host.clickText(page(pager), "Beküldés");
        assertTrue(Host.idleUntil(() -> Host.dialog() != null
                && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains("Köszönjük, hogy kitöltötte a kérdőívet!"), 5000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        // After the thank-you dialog is confirmed, the pager finishes itself.
        assertTrue(pager.isFinishing());

        // back on the list, the same questionnaire opens with what the server computed from all answers
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        // Main is resumed by hand on the line above because open paused it when building the
        // pager. The wait gives the resumed screen time before the questionnaire opens again.
        Host.settle(1000);
        QuestionPagerActivity results = open(main, CITY);
        List<String> pages = new ArrayList<>();
        // The results start at page 1, and each page is given time to load before its texts are
        // read.
        for (int i = 0; i < 4; i++) {
            next(results);
            Host.settle(1600);
            pages.add(Host.visibleTexts(page(results)).toString());
        }
        // The percentages are the server's figures over all answers, while the slider and
        // free-text pages show no percentages.
        assertEquals(Arrays.asList("[Mely szolgáltatásokat használja?*, Könyvtár, 67%, Uszoda, 33%, Piac, 67%]",
                "[Elégedett a közvilágítással?*, Igen, 67%, Nem, 33%]",
                "[Mennyire elégedett a várossal (1–10)?*, 1, 7, 10]", "[Mit javasolna?, Több fát a térre.]"), pages);
    }

    @Test
    public void rejectAsksThenLeavesWithoutSending() {
        MainActivity main = openQuestionnaires();
        QuestionPagerActivity pager = open(main, CITY);
        next(pager);
        Host.clickText(page(pager), "Uszoda");
        // Four steps from page 1 reach the last page, where Elvetés is.
        for (int i = 0; i < 4; i++) {
            next(pager);
        }
        Host.clickText(page(pager), "Elvetés");
        View dialog = Host.dialog().getWindow().getDecorView();
        assertTrue(Host.visibleTexts(dialog).contains("Biztosan elveti a kérdőív kitöltését?"));
        // Cancelling the confirmation keeps the pager open. Only OK leaves it.
        Host.clickText(dialog, "Mégse");
        assertFalse(pager.isFinishing());
        Host.clickText(page(pager), "Elvetés");
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertTrue(pager.isFinishing());

        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        Host.settle(1000);
        QuestionPagerActivity again = open(main, CITY);
        next(again);
        Host.settle(1600);
        // The reopened checkbox page shows its options without percentages, unlike after a submit.
        assertEquals("[Mely szolgáltatásokat használja?*, Könyvtár, Uszoda, Piac]", Host.visibleTexts(page(again)).toString());
    }

    private MainActivity openQuestionnaires() {
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Kérdőíveink");
        // The test waits until the second questionnaire's title shows, then compares the whole
        // list, where each title follows its availability text.
        assertTrue(Host.idleUntil(() -> Host.visibleTexts(list(main)).contains("Közvilágítás"), 10000));
        assertEquals("[Ez a kérdőív 2027-01-31-ig érhető el., Városi elégedettség 2026, Ez a kérdőív 2027-02-28-ig érhető el., Közvilágítás]",
                Host.visibleTexts(list(main)).toString());
        return main;
    }

    /** Taps the questionnaire; the pager opens over the main screen. */
    private static QuestionPagerActivity open(MainActivity main, String name) {
        Host.clickText(list(main), name);
        // The tap starts the pager through the application, and Robolectric does not launch it, so
        // the test polls until the intent appears and then takes it.
        assertTrue(Host.idleUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 5000));
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Main is paused by hand, as a real switch of activities would do. The tests resume it
        // later with callActivityOnResume.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        // setup() creates, starts and resumes the pager from the captured intent.
        QuestionPagerActivity pager = Robolectric.buildActivity(QuestionPagerActivity.class, started).setup().get();
        Host.settle(300);
        return pager;
    }

    private static void next(QuestionPagerActivity pager) {
        Host.clickText(pager.findViewById(R.id.navigation_section), "Tovább");
        Host.settle(300);
    }

    /** The page the user sees. */
    private static View page(QuestionPagerActivity pager) {
        // In a ViewPager the neighbouring pages also exist as fragments, and only the current one
        // has the user visible hint set. If none has it, the test fails.
        for (Fragment f : pager.getSupportFragmentManager().getFragments()) {
            if (f.getUserVisibleHint()) {
                return f.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    private static View list(MainActivity main) {
        return main.findViewById(R.id.questionnarie_recycler_view);
    }
}
