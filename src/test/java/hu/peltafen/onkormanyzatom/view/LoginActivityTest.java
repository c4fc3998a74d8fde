/*
 * Covers the login screen's routes besides email and password: Facebook, guest, registration with
 * its checks, the terms texts, and password reset. Each test starts from a fresh login activity
 * opened in setUp. The screen's steps are fragments swapped in container_layout, and top() returns
 * the current one, so the tests can wait for the EULA, the terms detail or the login fragment. The
 * SDK's own login is skipped: facebookSays calls the LoginFragment's private success callback with
 * a built token and Graph answer.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.login.LoginResult;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.network.OauthRegistration;
import hu.peltafen.onkormanyzatom.view.fragment.EulaDetailFragment;
import hu.peltafen.onkormanyzatom.view.fragment.EulaFragment;
import hu.peltafen.onkormanyzatom.view.fragment.LoginFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;
import hu.peltafen.onkormanyzatom.viewmodel.profile.RegistrationViewModel;

/** The login screen's other ways in: Facebook, guest, registration, terms, password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() {
        Host.resetApp();
        Host.startBackend();
        // Each test gets its own login activity, opened after the backend is up.
        login = Host.openLogin(12);
    }

    @After
    public void tearDown() {
        // A dialog still showing when a test ends is closed before the backend stops.
        if (Host.dialog() != null) {
            Host.dialog().dismiss();
            Host.settle(100);
        }
        Host.stopBackend();
    }

    @Test
    public void facebookLoginOfANewcomerPassesTheEulaAndOpensMain() throws Exception {
        login.findViewById(R.id.login_btn_facebook).performClick();
        // The button only starts the SDK's activity; facebookSays then supplies the outcome that
        // activity would deliver.
        Intent sdk = shadowOf(login).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", sdk.getComponent().getClassName());

        facebookSays("{\"id\":\"1001\",\"email\":\"proba@example.hu\",\"first_name\":\"Próba\",\"last_name\":\"Pál\","
                + "\"gender\":\"male\",\"birthday\":\"01/02/1990\",\"location\":{\"name\":\"Tiszapart\"}}");
        // A newcomer must accept the EULA before the main screen opens.
        assertTrue(Host.idleUntil(() -> top() instanceof EulaFragment, 10000));
        Host.clickText(top().getView(), "Elfogadom");

        assertNotNull(Host.follow(login, 20000));
        assertEquals("proba@example.hu", PrefManager.getInstance().getEmail());
        assertTrue(PrefManager.getInstance().getToken().length() > 0);
        // The stored picture address is built from the Graph id 1001.
        assertEquals("https://graph.facebook.com/1001/picture?type=large", PrefManager.getInstance().getProfilePic());
        // "male" from Graph is stored as the first entry of gender_string_array, not as the raw
        // value.
        assertEquals(login.getResources().getStringArray(R.array.gender_string_array)[0], PrefManager.getInstance().getGender());
        // The location name ends up as the stored street.
        assertEquals("Tiszapart", PrefManager.getInstance().getStreet());
    }

    @Test
    public void facebookWithoutEmailIsRefusedAndAnAcceptedEulaGoesStraightIn() throws Exception {
        facebookSays("{\"id\":\"1002\",\"first_name\":\"Név\",\"last_name\":\"Nélküli\"}");
        // An answer with no email is refused with login_no_email, and nothing is started.
        assertTrue(Host.idleUntil(() -> dialogShows(login.getString(R.string.login_no_email)), 5000));
        Host.dialog().dismiss();
        Host.settle(100);

        facebookSays("{\"id\":\"1003\",\"email\":\"teszt@example.hu\"}");
        // Waits for whichever comes first, a started main or an EULA. The next line asserts that
        // the login fragment stayed on top, so a known user goes in without the EULA.
        assertTrue(Host.idleUntil(() -> shadowOf(login).peekNextStartedActivity() != null || top() instanceof EulaFragment, 10000));
        assertTrue(top() instanceof LoginFragment);
        // The start was already recorded, so a short limit is enough.
        assertNotNull(Host.follow(login, 1000));
        // This Graph answer has no name, so the stored name is the existing account's.
        assertEquals("Teszt Elek", PrefManager.getInstance().getName());
    }

    @Test
    public void guestGetsMainWithoutATokenAndIsAskedToLogInForTheProfile() {
        Host.clickText(login.getWindow().getDecorView(), "Folytatás regisztráció nélkül");
        MainActivity main = Host.follow(login, 10000);
        assertEquals("", PrefManager.getInstance().getToken());

        View settings = openSettings(main);
        Host.clickText(settings, login.getString(R.string.settings_profile));
        assertTrue(dialogShows(login.getString(R.string.event_details_error_msg)));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void registrationThroughTheEulaLogsTheNewUserIn() {
        login.findViewById(R.id.login_btn_registrate).performClick();
        Host.settle(300);
        fillRegistration("Új Ügyfél", "uj@example.hu", "Titok123", "Titok123");
        // Focusing the gender field opens a dialog with a spinner; the later assertion shows that
        // position 1 becomes "FEMALE".
        login.findViewById(R.id.registration_gender_editText).requestFocus();
        Host.settle(100);
        ((Spinner) Host.dialog().findViewById(R.id.gender_spinner)).setSelection(1);
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        // Keeps the registration fragment before the EULA replaces it, so its view model can be
        // read afterwards.
        Fragment form = top();
        login.findViewById(R.id.registration_registration_btn).performClick();
        assertTrue(Host.idleUntil(() -> top() instanceof EulaFragment, 5000));
        Host.clickText(top().getView(), "Elfogadom");

        assertNotNull(Host.follow(login, 20000));
        assertEquals("FEMALE", ((RegistrationViewModel) Host.get(form, "registrationViewModel")).registrationParam.gender);
        assertEquals("Új Ügyfél", PrefManager.getInstance().getName());
        assertEquals("uj@example.hu", PrefManager.getInstance().getEmail());
    }

    @Test
    public void registrationChecksTheFormAndTheServerRefusesAKnownEmail() {
        login.findViewById(R.id.login_btn_registrate).performClick();
        Host.settle(300);
        login.findViewById(R.id.registration_registration_btn).performClick();
        Host.settle(100);
        // Errors come in form order: name, email, password, repeat. Both empty password fields
        // fail the six-character minimum.
        assertEquals(Arrays.asList("A mező kitöltése kötelező", "Érvénytelen e-mail cím",
                "A jelszónak legalább 6 karakterből kell állnia", "A jelszónak legalább 6 karakterből kell állnia"),
                errors());

        fillRegistration("Teszt Elek", "teszt.example.hu", "Jelszo123", "Jelszo124");
        login.findViewById(R.id.registration_registration_btn).performClick();
        Host.settle(300);
        // null means no error. The dotless address still fails, and a mismatch marks only the
        // repeat field.
        assertEquals(Arrays.asList(null, "Érvénytelen e-mail cím", null, "A két jelszó nem egyezik"), errors());
        // A failed check keeps the form on top.
        assertTrue(top().getView().findViewById(R.id.registration_registration_btn) != null);

        fillRegistration("Teszt Elek", "teszt@example.hu", "Jelszo123", "Jelszo123");
        login.findViewById(R.id.registration_registration_btn).performClick();
        assertTrue(Host.idleUntil(() -> top() instanceof EulaFragment, 5000));
        Host.clickText(top().getView(), "Elfogadom");
        assertTrue(Host.idleUntil(() -> dialogShows("Ezzel az e-mail címmel már regisztráltak."), 10000));
        // The server's refusal comes after the EULA, and no main activity is started.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void termsAndPrivacyShowTheCouncilsTextsFromTheEulaAndFromSettings() {
        login.findViewById(R.id.login_btn_registrate).performClick();
        Host.settle(300);
        fillRegistration("Új Ügyfél", "uj@example.hu", "Titok123", "Titok123");
        login.findViewById(R.id.registration_registration_btn).performClick();
        assertTrue(Host.idleUntil(() -> top() instanceof EulaFragment, 5000));
        WebView eula = top().getView().findViewById(R.id.eula_webview);
        // Hands the EULA page's WebViewClient a privacy asset link. The true result means the app
        // takes the link itself and shows the terms detail.
        assertTrue(shadowOf(eula).getWebViewClient().shouldOverrideUrlLoading(eula, "file:///android_asset/privacy"));
        Host.settle(500);
        assertTrue(top() instanceof EulaDetailFragment);
        assertTrue(Host.visibleTexts(top().getView()).contains("Adatkezelési tájékoztató"));
        assertTrue(shownHtml(top()).contains("Adatvédelmi tájékoztató"));

        // Three back presses unwind the terms detail, the EULA and the form, so the guest button
        // is on screen again.
        for (int i = 0; i < 3; i++) {
            login.onBackPressed();
            Host.settle(300);
        }
        Host.clickText(login.getWindow().getDecorView(), "Folytatás regisztráció nélkül");
        MainActivity main = Host.follow(login, 10000);
        Host.clickText(openSettings(main), "Általános Szerződési Feltételek");
        Host.settle(500);
        Fragment terms = main.getSupportFragmentManager().findFragmentById(R.id.container_layout);
        assertTrue(terms instanceof EulaDetailFragment);
        assertTrue(shownHtml(terms).contains("Felhasználási feltételek"));
        // The terms text shown from settings is the council's own, naming "Dunavölgy".
        assertTrue(shownHtml(terms).contains("Dunavölgy"));
    }

    @Test
    public void forgottenPasswordChecksTheAddressThenAsksTheServer() {
        View forgotten = login.findViewById(R.id.forgotten_password);
        EditText email = login.findViewById(R.id.login_email_adress);
        email.setText("nem-cim");
        forgotten.performClick();
        Host.settle(100);
        // A malformed address is caught on the device: an error and focus on the field, and no
        // dialog, so no request is sent.
        assertEquals(login.getString(R.string.email_format_error), String.valueOf(email.getError()));
        assertTrue(email.hasFocus());
        assertNull(Host.dialog());

        email.setText("senki@example.hu");
        forgotten.performClick();
        Host.settle(100);
        // A well-formed address first gets a confirmation; its OK sends the request, and the
        // server's answer comes in a new dialog.
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertTrue(Host.idleUntil(() -> dialogShows("Ismeretlen e-mail cím."), 10000));
        Host.dialog().dismiss();
        Host.settle(100);

        email.setText("teszt@example.hu");
        forgotten.performClick();
        Host.settle(100);
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertTrue(Host.idleUntil(() -> dialogShows(login.getString(R.string.forgotten_pass_sended)), 10000));
    }

    /** What the Facebook SDK hands the app after a successful login: the token, then the Graph "me" answer. */
    private void facebookSays(String me) throws Exception {
        // The token string depends on the Graph answer's hash, so different answers give different
        // tokens.
        AccessToken token = new AccessToken("fb-token-" + me.hashCode(), "1234567890", "fb-user", Collections.singleton("email"),
                null, AccessTokenSource.WEB_VIEW, null, new Date(), null);
        // The callback is private, so it is reached by reflection, and top() must be the
        // LoginFragment when it is invoked.
        Method success = LoginFragment.class.getDeclaredMethod("facebookCallBackSuccess", JSONObject.class,
                OauthRegistration.class, LoginResult.class);
        success.setAccessible(true);
        success.invoke(top(), new JSONObject(me), new OauthRegistration(), new LoginResult(token, null, null));
    }

    private Fragment top() {
        return login.getSupportFragmentManager().findFragmentById(R.id.container_layout);
    }

    private static boolean dialogShows(String text) {
        return Host.dialog() != null && Host.visibleTexts(Host.dialog().getWindow().getDecorView()).contains(text);
    }

    private void fillRegistration(String name, String email, String password, String again) {
        ((EditText) login.findViewById(R.id.registration_name_edit_text)).setText(name);
        ((EditText) login.findViewById(R.id.registration_email_edit_text)).setText(email);
        ((EditText) login.findViewById(R.id.registration_password_edit_text)).setText(password);
        ((EditText) login.findViewById(R.id.registration_password_again_edit_text)).setText(again);
    }

    /**
     * Reads getError of the four registration fields in form order, with null where a field has
     * none.
     */
    private List<String> errors() {
        List<String> errors = new ArrayList<>();
        for (int id : new int[]{R.id.registration_name_edit_text, R.id.registration_email_edit_text,
                R.id.registration_password_edit_text, R.id.registration_password_again_edit_text}) {
            CharSequence error = ((EditText) login.findViewById(id)).getError();
            errors.add(error == null ? null : error.toString());
        }
        return errors;
    }

    private static View openSettings(MainActivity main) {
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        // "Beállítások" may sit behind the "Továbbiak" entry, which is opened only when it is
        // shown.
        if (Host.visibleTexts(vm.resideMenu).contains("Továbbiak")) {
            Host.clickText(vm.resideMenu, "Továbbiak");
        }
        Host.clickText(vm.resideMenu, "Beállítások");
        Host.settle(300);
        return main.getSupportFragmentManager().findFragmentById(R.id.container_layout).getView();
    }

    private static String shownHtml(Fragment fragment) {
        WebView web = fragment.getView().findViewById(R.id.eula_webview);
        // The terms texts are loaded as HTML data, so this reads the shadow's record of the last
        // loadDataWithBaseURL call.
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }
}
