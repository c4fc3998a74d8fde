/*
 * Drives the profile screens against a local backend under Robolectric, as a user would. Each test
 * starts through openProfile, which logs in and then walks from the side menu into the settings
 * module and on to the profile fragment. The helpers find the shown screen through container and
 * fill the dialogs that the profile rows open. Results are checked on screen and, for the personal
 * data, also in the backend's own users table, read through user.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendServer;
import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.view.fragment.ProfileDataFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** The profile, its password change and its personal data. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept from setUp so tests can build file URLs from its base address and read its database.
     */
    private BackendServer server;

    @Before
    public void setUp() {
        // The app is reset before the backend starts, so each test begins from a fresh app state
        // with a running server.
        Host.resetApp();
        server = Host.startBackend();
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @Test
    public void profileShowsTheLoggedInUsersNameAndEmail() {
        MainActivity main = openProfile();
        View profile = container(main).getView();

        assertTrue(Host.visibleTexts(profile).containsAll(Arrays.asList("Teszt Elek", "teszt@example.hu")));
        // The e-mail login brings no picture (only Facebook's does): the picture stays empty.
        assertNull(((ImageView) profile.findViewById(R.id.profile_picture_image_view)).getDrawable());
    }

    @Test
    public void aStoredPictureIsShownOnTheProfile() {
        // As a Facebook login leaves it: the picture's address in the preferences.
        PrefManager.getInstance().setProfilePic(server.baseUrl() + "files/news1.png");
        MainActivity main = openProfile();
        ImageView picture = container(main).getView().findViewById(R.id.profile_picture_image_view);

        assertTrue(Host.idleUntil(() -> picture.getDrawable() != null, 10000));
    }

    @Test
    public void changedPasswordLogsIn() {
        MainActivity main = openProfile();
        Host.clickText(container(main).getView(), "Jelszó módosítása");
        typePasswords("Jelszo123", "Uj-jelszo7", "Uj-jelszo7");

        // The server answers asynchronously, so the test waits for the success dialog instead of
        // reading it at once.
        assertTrue(Host.idleUntil(() -> Host.dialog() != null && Host.visibleTexts(Host.dialog().getWindow().getDecorView())
                .contains("A jelszavát sikeresen módosítottuk."), 10000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        // Going back leaves the profile, so the container shows the screen holding the logout
        // entry. The logout asks for confirmation, which is answered with OK.
        main.onBackPressed();
        Host.settle(300);
        Host.clickText(container(main).getView(), "Kijelentkezés");
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        // Logging out leads to a new activity, which follow picks up. A non-null result means the
        // new password was accepted.
        assertNotNull(Host.logIn(Host.follow(main, 5000), "teszt@example.hu", "Uj-jelszo7"));
    }

    @Test
    public void changePasswordRefusesEmptyAndDifferingFieldsInPlaceAndShowsTheServersMessage() {
        MainActivity main = openProfile();
        Host.clickText(container(main).getView(), "Jelszó módosítása");
        Dialog dialog = Host.dialog();

        // With empty input the same dialog stays open and nothing is sent. Each of the three
        // fields carries the required-field error.
        typePasswords("", "", "");
        assertEquals(dialog, Host.dialog());
        for (int id : new int[]{R.id.old_password_et, R.id.new_password_et, R.id.new_password_again_et}) {
            assertEquals("A mező kitöltése kötelező", String.valueOf(((EditText) dialog.findViewById(id)).getError()));
        }
        // When the fields are filled but the two new passwords differ, only the repeat field gets
        // the mismatch error, and the dialog still stays.
        typePasswords("Jelszo123", "Uj-jelszo7", "Uj-jelszo8");
        assertEquals(dialog, Host.dialog());
        assertEquals("A két jelszó nem egyezik", String.valueOf(((EditText) dialog.findViewById(R.id.new_password_again_et)).getError()));

        // Matching new passwords pass the local checks, so the request reaches the server, and its
        // refusal of the wrong current password is shown.
        typePasswords("Rossz-jelszo", "Uj-jelszo7", "Uj-jelszo7");
        assertTrue(Host.idleUntil(() -> Host.dialog() != null && Host.visibleTexts(Host.dialog().getWindow().getDecorView())
                .contains("Hibás a jelenlegi jelszó."), 10000));
    }

    @Test
    public void profileDataIsSentAndShownAgain() {
        MainActivity main = openProfile();
        Host.clickText(container(main).getView(), "Személyes adatok");
        Host.settle(300);
        assertTrue(container(main) instanceof ProfileDataFragment);

        main.findViewById(R.id.birthdate_profile_layout).performClick();
        Host.settle(300);
        DatePickerDialog picker = (DatePickerDialog) main.getFragmentManager().findFragmentByTag("Datepickerdialog");
        // The picker's month is zero-based, so month 2, day 14, year 1985 is stored and shown as
        // 1985.03.14.
        picker.onDayOfMonthSelected(1985, 2, 14);
        Host.clickText(picker.getDialog().getWindow().getDecorView(), "OK");
        editText(main, R.id.birthplace_profile_layout, "Tiszapart");
        main.findViewById(R.id.gender_profile_layout).performClick();
        Host.settle(100);
        ((Spinner) Host.dialog().findViewById(R.id.gender_spinner)).setSelection(1);
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        editText(main, R.id.street_profile_layout, "Kossuth tér 2.");
        // The last edit is given time to reach the backend before its data is read.
        Host.settle(500);

        // The values are checked in the server's own record, not only on screen, which proves they
        // were sent.
        JsonObject user = user("teszt@example.hu");
        assertEquals(Arrays.asList("1985.03.14", "Tiszapart", "FEMALE", "Kossuth tér 2."), Arrays.asList(user.get("birthdate").getAsString(),
                user.get("birthplace").getAsString(), user.get("gender").getAsString(), user.get("street").getAsString()));
        // Leaving and reopening the personal data checks the values on a newly opened screen.
        main.onBackPressed();
        Host.settle(300);
        Host.clickText(container(main).getView(), "Személyes adatok");
        Host.settle(300);
        assertTrue(Host.visibleTexts(container(main).getView()).containsAll(Arrays.asList("1985.03.14", "Tiszapart", "Nő", "Kossuth tér 2.")));
    }

    /**
     * Each data row opens a dialog with one text field, where the value is typed and confirmed
     * with OK. The row id is the clicked layout, not the field.
     */
    private static void editText(MainActivity main, int row, String text) {
        main.findViewById(row).performClick();
        Host.settle(100);
        ((EditText) Host.dialog().findViewById(R.id.profile_info_et)).setText(text);
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
    }

    /**
     * Works on whichever dialog is showing, so the password dialog must already be open. All three
     * fields are set, even to empty strings, before Mentés is tapped.
     */
    private static void typePasswords(String old, String fresh, String again) {
        Dialog dialog = Host.dialog();
        ((EditText) dialog.findViewById(R.id.old_password_et)).setText(old);
        ((EditText) dialog.findViewById(R.id.new_password_et)).setText(fresh);
        ((EditText) dialog.findViewById(R.id.new_password_again_et)).setText(again);
        Host.clickText(dialog.getWindow().getDecorView(), "Mentés");
    }

    private static MainActivity openProfile() {
        // Every test starts logged in as the same test user with the backend's starting password.
        MainActivity main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        openModule(main, "Beállítások");
        Host.clickText(container(main).getView(), "Profilom");
        Host.settle(300);
        return main;
    }

    /**
     * Reads the backend's database through Host.get and scans its users array for the first
     * matching e-mail. Returns null when none matches.
     */
    private JsonObject user(String email) {
        JsonObject db = Host.get(server, "db");
        for (JsonElement u : db.getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("email").getAsString().equals(email)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Opens the side menu through the view model's click listener, passing no view. When the entry
     * is not among the visible menu texts, it sits behind Továbbiak, which is tapped first.
     */
    private static void openModule(MainActivity main, String title) {
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        if (!Host.visibleTexts(vm.resideMenu).contains(title)) {
            Host.clickText(vm.resideMenu, "Továbbiak");
        }
        Host.clickText(vm.resideMenu, title);
        Host.settle(300);
    }

    /**
     * Returns the fragment currently in the main container, which is the screen the user sees.
     */
    private static Fragment container(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }
}
