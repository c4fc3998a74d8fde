/*
 * Tests the problem-report module: markers, clusters and a polygon on the map, the list filtered
 * by state, detail screens with their status log, joining a report, filing a new report with a
 * camera or gallery photo, and the refusals. The fields main and fragment are set by
 * openProblems/openModule and read by list() and titles(). server gives access to the backend's
 * stored data for server-side checks. Reverse geocoding goes through the HostGeocoder shadow,
 * whose static answer setUp empties before each test. Returning from a detail screen is simulated
 * by comeBack(), which pauses and resumes the main activity so its list reloads.
 */
package hu.peltafen.onkormanyzatom.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.time.Duration;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer;
import hu.peltafen.onkormanyzatom.Host;
import hu.peltafen.onkormanyzatom.R;
import hu.peltafen.onkormanyzatom.model.Problem;
import hu.peltafen.onkormanyzatom.view.detail.ProblemDetailActivity;
import hu.peltafen.onkormanyzatom.view.fragment.ProblemsFragment;
import hu.peltafen.onkormanyzatom.viewmodel.MainViewModel;

/** Problem reports: map and list, joining one, a new report. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ProblemsTest.HostGeocoder.class)
public class ProblemsTest {

    /** The host's reverse geocoding (Robolectric answers per Geocoder instance, and the app makes its own). */
    @Implements(Geocoder.class)
    public static class HostGeocoder {
        /**
         * Static, so every Geocoder instance the app creates gets the same answer. setUp empties
         * it so one test's address does not leak into the next.
         */
        static List<Address> answer = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            return answer;
        }
    }

    private BackendServer server;
    private MainActivity main;
    private ProblemsFragment fragment;

    @Before
    public void setUp() {
        Host.resetApp();
        server = Host.startBackend();
        // Starts every test with no geocoded address.
        HostGeocoder.answer = new ArrayList<>();
    }

    @After
    public void tearDown() {
        Host.stopBackend();
    }

    @Test
    public void problemsOnTheMapAndListByStateAndOneOpensWithItsStatusLog() {
        // 47.52, 19.03 lies inside council 12. A later test uses 47.70, 19.30, which the app
        // refuses.
        openProblems(47.52, 19.03);
        GoogleMap map = Host.get(fragment, "map");
        // At zoom 17 every problem has its own titled marker. At the starting zoom, one marker is
        // an untitled cluster.
        map.moveCamera(CameraUpdateFactory.zoomTo(17));
        Host.settle(100);
        assertEquals(1, map.getPolygons().size());
        // markers() writes each marker as its title and icon hue. The default state shows m105,
        // m102, m101 and m103.
        assertEquals(Arrays.asList("m105@240.0", "m102@0.0", "m101@0.0", "m103@30.0"), markers(map));
        // titles() reads the adapter's data in adapter order, not just the rows on screen.
        assertEquals(Arrays.asList("Kátyú", "Közvilágítás", "Kátyú", "Illegális hulladék"), titles());

        // The "Megoldott hibák" filter swaps the set: m104 appears and m105 stays.
        Host.clickText(fragment.getView(), "Megoldott hibák");
        Host.settle(100);
        assertEquals(Arrays.asList("m105@240.0", "m104@240.0"), markers(map));
        // A solved problem's detail shows its description and status log, but no join button.
        Host.clickText(list(), "Zöldterület");
        ProblemDetailActivity detail = Host.follow(main, 5000);
        List<String> texts = Host.visibleTexts(detail.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("Zöldterület a Fő utca 13. előtt.",
                "2026.11.13 09:00 - A bejelentés beérkezett.", "2026.11.23 14:30 - A hibát elhárítottuk.")));
        assertFalse(texts.contains("Csatlakozom a bejelentéshez"));
    }

    @Test
    public void aClusterListsItsProblemsAndAMarkersInfoWindowOpensIt() {
        openProblems(47.52, 19.03);
        GoogleMap map = Host.get(fragment, "map");
        // At the starting zoom, the second marker has no title, which marks it as a cluster.
        Marker cluster = map.getMarkers().get(1);
        assertNull(cluster.getTitle());
        map.clickMarker(cluster);
        Host.settle(100);
        // The cluster dialog is a platform DialogFragment tagged "", so it is found through the
        // platform FragmentManager, not the support one.
        android.app.DialogFragment poi = (android.app.DialogFragment) main.getFragmentManager().findFragmentByTag("");
        View rows = poi.getDialog().getWindow().getDecorView();
        // The dialog lists a header, a close button and the three problems in the cluster.
        assertEquals(Arrays.asList("3 hibabejelentés", "Bezárás", "Közvilágítás", "Kátyú", "Illegális hulladék"), Host.visibleTexts(rows));
        Host.clickText(rows, "Kátyú");
        // Tapping a row starts the detail with the Problem as the serializable extra "PROBLEM",
        // here id 101.
        assertEquals(101, ((Problem) Host.<Activity>follow(main, 5000).getIntent().getSerializableExtra("PROBLEM")).realmGet$problemId());
        poi.dismiss();

        map.moveCamera(CameraUpdateFactory.zoomTo(17));
        Host.settle(100);
        // At zoom 17 the fourth marker is the illegal-waste problem. Its info window comes from
        // the map's infoWindowAdapter and shows the title and address.
        Marker marker = map.getMarkers().get(3);
        map.clickMarker(marker);
        View window = ((GoogleMap.InfoWindowAdapter) Host.get(map, "infoWindowAdapter")).getInfoWindow(marker);
        assertEquals(Arrays.asList("Illegális hulladék", "Fő utca 12., Dunavölgy"), Host.visibleTexts(window));
        map.clickInfoWindow(marker);
        ProblemDetailActivity detail = Host.follow(main, 5000);
        assertTrue(Host.visibleTexts(detail.getWindow().getDecorView()).contains("Illegális hulladék a Fő utca 12. előtt."));
    }

    @Test
    public void joiningAProblemCountsTheUserIn() {
        openProblems(47.52, 19.03);
        Host.clickText(list(), "Illegális hulladék");
        ProblemDetailActivity detail = Host.follow(main, 5000);
        Host.clickText(detail.getWindow().getDecorView(), "Csatlakozom a bejelentéshez");
        // After a successful join, confirming the dialog closes the detail, and the server now
        // counts 2 users.
        assertTrue(Host.idleUntil(() -> Host.dialog() != null && texts(Host.dialog()).contains("Sikeresen csatlakozott a bejelentéshez."), 5000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertTrue(detail.isFinishing());
        assertEquals(2, problem(103).get("connectedUserCount").getAsInt());

        // Resuming the main screen reloads the list, and the joined problem now comes second.
        comeBack(main);
        assertTrue(Host.idleUntil(() -> titles().size() == 4 && titles().get(1).equals("Illegális hulladék"), 5000));
        Host.clickText(list(), "Illegális hulladék");
        List<String> again = Host.visibleTexts(Host.<Activity>follow(main, 5000).getWindow().getDecorView());
        // The detail shows the new count "(2)" and no longer offers joining.
        assertTrue(again.contains("(2)"));
        assertFalse(again.contains("Csatlakozom a bejelentéshez"));
    }

    @Test
    public void ownJoinedOrSolvedProblemsOfferNoJoinAndAStaleJoinIsRefused() {
        openProblems(47.52, 19.03);
        // The user's own or already joined problems show no join button.
        for (String title : new String[]{"Közvilágítás", "Kátyú"}) {
            Host.clickText(list(), title);
            assertFalse(Host.visibleTexts(Host.<Activity>follow(main, 5000).getWindow().getDecorView())
                    .contains("Csatlakozom a bejelentéshez"));
        }
        // Joining twice: the first attempt succeeds and the second is refused. The wait matches
        // any dialog with "OK" because both outcomes have one, and its result is left unchecked so
        // the assertions below judge the last dialog.
        for (int i = 0; i < 2; i++) {
            Host.clickText(list(), "Illegális hulladék");
            Host.clickText(Host.<Activity>follow(main, 5000).getWindow().getDecorView(), "Csatlakozom a bejelentéshez");
            Host.idleUntil(() -> Host.dialog() != null && texts(Host.dialog()).contains("OK"), 5000);
        }
        assertTrue(texts(Host.dialog()).contains("A csatlakozás nem sikerült."));
        // The refused join leaves the server count at 2.
        assertEquals(2, problem(103).get("connectedUserCount").getAsInt());
    }

    @Test
    public void reportingAProblemWithPhotoAndLocation() throws Exception {
        // The geocoder returns this address, so its first line becomes the sent address and its
        // thoroughfare the street.
        Address address = new Address(Locale.getDefault());
        address.setAddressLine(0, "Fő utca 20., Dunavölgy");
        address.setLocality("Dunavölgy");
        address.setThoroughfare("Fő utca");
        HostGeocoder.answer = Collections.singletonList(address);
        openProblems(47.52, 19.03);
        ProblemDetailActivity detail = newReport();
        Spinner categories = detail.findViewById(R.id.problem_type_spinner);
        // Four categories are offered, and index 1 is "Közvilágítás", which becomes the title
        // sent.
        assertEquals(4, categories.getCount());
        categories.setSelection(1);
        Host.settle(100);

        detail.findViewById(R.id.take_photo_image).performClick();
        // Choosing item 0 starts the camera. The result returns a 64x48 bitmap in the "data"
        // extra.
        chooseSource(0);
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        ((EditText) detail.findViewById(R.id.error_detail_description_text)).setText("Nem ég a lámpa.");
        Host.settle(50);
        // "Nem ég a lámpa." is 15 characters long, so the counter shows 15 of the 200 limit.
        assertTrue(Host.visibleTexts(detail.getWindow().getDecorView()).contains("15/200"));
        detail.findViewById(R.id.error_report_send).performClick();
        assertTrue(Host.idleUntil(() -> Host.dialog() != null && texts(Host.dialog()).contains("Köszönjük!"), 5000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertTrue(detail.isFinishing());

        // The report the server stored last is the one just sent.
        JsonObject sent = last();
        assertEquals("Közvilágítás", sent.get("title").getAsString());
        assertEquals("Fő utca 20., Dunavölgy", sent.get("address").getAsString());
        assertEquals("Fő utca", sent.get("street").getAsString());
        assertEquals("Nem ég a lámpa.", sent.get("description").getAsString());
        assertEquals(47.52, sent.get("lat").getAsDouble(), 1e-9);
        // The stored image URL holds a {base} placeholder that is replaced with the server's base
        // URL. The first two bytes, FF D8, are the JPEG start-of-image marker, so the photo was
        // uploaded as JPEG.
        try (InputStream image = new URL(sent.get("image").getAsString().replace("{base}", server.baseUrl())).openStream()) {
            assertEquals(0xFF, image.read());
            assertEquals(0xD8, image.read());
        }
        comeBack(main);
        // After returning, the list holds the four earlier problems plus the new one.
        assertTrue(Host.idleUntil(() -> titles().contains("Közvilágítás") && titles().size() == 5, 5000));
    }

    @Test
    public void outsideTheCouncilAReportIsRefused() {
        openProblems(47.70, 19.30);
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onSendProblemClick().onClick(null);
        Host.settle(100);
        // Outside the council the app shows problem_outside_city and starts no form.
        assertTrue(texts(Host.dialog()).contains(main.getString(R.string.problem_outside_city)));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void withoutAPhotoTheReportAsksForOneAndAGalleryImageDoes() throws Exception {
        openProblems(47.52, 19.03);
        ProblemDetailActivity detail = newReport();
        // Sending without a photo only shows the required-photo dialog.
        detail.findViewById(R.id.error_report_send).performClick();
        Host.settle(100);
        assertTrue(texts(Host.dialog()).contains("A bejelentéshez kötelező fényképet csatolni."));
        Host.dialog().dismiss();

        // A 2048x1024 PNG in the cache directory is returned by the gallery pick as a file Uri.
        File file = new File(detail.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2048, 1024, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        detail.findViewById(R.id.take_photo_image).performClick();
        chooseSource(1);
        Intent gallery = shadowOf(detail).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.getAction());
        shadowOf(detail).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The main looper runs a second's worth of posted work before Send is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        detail.findViewById(R.id.error_report_send).performClick();
        assertTrue(Host.idleUntil(() -> Host.dialog() != null && texts(Host.dialog()).contains("Köszönjük!"), 5000));
        // With the spinner left untouched, the first category, "Kátyú", is sent.
        assertEquals("Kátyú", last().get("title").getAsString());
    }

    @Test
    public void aGuestsReportIsRefusedWithTheServersTextAndWithoutCategoriesTheFormCloses() {
        LoginActivity login = Host.openLogin(12);
        login.findViewById(R.id.login_without_login).performClick();
        main = Host.follow(login, 20000);
        openModule(47.52, 19.03);
        ProblemDetailActivity detail = newReport();
        detail.findViewById(R.id.take_photo_image).performClick();
        chooseSource(0);
        Intent camera = shadowOf(detail).getNextStartedActivityForResult().intent;
        shadowOf(detail).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        detail.findViewById(R.id.error_report_send).performClick();
        // The guest's report is refused with the server's text "Hozzáférés megtagadva", and the
        // form stays open.
        assertTrue(Host.idleUntil(() -> texts(Host.dialog()).contains("Hozzáférés megtagadva"), 5000));
        assertFalse(detail.isFinishing());
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        detail.onBackPressed();

        // With the backend stopped, the category load fails. Confirming its error dialog closes
        // the new form.
        Host.stopBackend();
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onSendProblemClick().onClick(null);
        ProblemDetailActivity second = Host.follow(main, 5000);
        assertTrue(Host.idleUntil(() -> texts(Host.dialog()).contains("A hibakategóriák betöltése nem sikerült."), 5000));
        Host.clickText(Host.dialog().getWindow().getDecorView(), "OK");
        assertTrue(second.isFinishing());
    }

    private void openProblems(double lat, double lng) {
        // Logs in at council 12, which sets the main field, and then opens the module at the given
        // location.
        main = Host.logIn(Host.openLogin(12), "teszt@example.hu", "Jelszo123");
        openModule(lat, lng);
    }

    private void openModule(double lat, double lng) {
        // The location is set before the module opens so the map and the new-report check use it.
        Host.setLocation(lat, lng);
        MainViewModel vm = Host.get(main, "mainViewModel");
        vm.onHamburgerClick().onClick(null);
        Host.clickText(vm.resideMenu, "Hibabejelentés");
        fragment = ProblemsFragment.getInstance();
        // The condition reads the private map field by reflection and waits for the map, list rows
        // and markers all to be present, since each arrives separately.
        assertTrue(Host.idleUntil(() -> Host.get(fragment, "map") != null && list().getAdapter().getItemCount() > 0
                && !Host.<GoogleMap>get(fragment, "map").getMarkers().isEmpty(), 20000));
    }

    private ProblemDetailActivity newReport() {
        MainViewModel vm = Host.get(main, "mainViewModel");
        // Opens the form and waits until categories have loaded. A failed category load therefore
        // makes this assertion fail.
        vm.onSendProblemClick().onClick(null);
        ProblemDetailActivity detail = Host.follow(main, 5000);
        assertTrue(Host.idleUntil(() -> ((Spinner) detail.findViewById(R.id.problem_type_spinner)).getCount() > 0, 5000));
        return detail;
    }

    /** Camera (0) or gallery (1) in the photo source dialog. */
    private static void chooseSource(int which) {
        ((AlertDialog) Host.dialog()).getListView().performItemClick(null, which, which);
    }

    /** The main screen paused under the detail and resumed when it finishes, as the system does. */
    private static void comeBack(Activity activity) {
        // Calls Activity's non-public performPause and performResume(boolean, String) by
        // reflection. The parameter types must match the Activity of the Android version
        // Robolectric runs.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performPause");
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "performResume",
                ClassParameter.from(boolean.class, false), ClassParameter.from(String.class, "back"));
    }

    /** The problem as the server stores it. */
    private JsonObject problem(int id) {
        // Reads the backend's private db object, so changes made through the app show up here.
        // Returns null if no problem has this id.
        JsonObject db = Host.get(server, "db");
        for (JsonElement p : db.getAsJsonObject("content").getAsJsonObject("12").getAsJsonArray("problems")) {
            if (p.getAsJsonObject().get("problemId").getAsInt() == id) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    /** The problem the server stored last. */
    private JsonObject last() {
        JsonObject db = Host.get(server, "db");
        // Takes the final element of council 12's problems array. An empty array makes all.size()
        // - 1 equal -1 and the lookup throws.
        com.google.gson.JsonArray all = db.getAsJsonObject("content").getAsJsonObject("12").getAsJsonArray("problems");
        return all.get(all.size() - 1).getAsJsonObject();
    }

    private static List<String> texts(android.app.Dialog dialog) {
        // A null dialog gives an empty list, so idleUntil conditions can poll before any dialog
        // exists.
        return dialog == null ? Collections.<String>emptyList() : Host.visibleTexts(dialog.getWindow().getDecorView());
    }

    private RecyclerView list() {
        // Needs fragment to be set and its view created, otherwise this throws
        // NullPointerException.
        return fragment.getView().findViewById(R.id.problems_recyclerView);
    }

    private List<String> titles() {
        List<String> out = new ArrayList<>();
        // Reads the adapter's private problems list by reflection, so rows scrolled off screen are
        // counted too.
        for (Problem p : Host.<List<Problem>>get(list().getAdapter(), "problems")) {
            out.add(p.realmGet$title());
        }
        return out;
    }

    private static List<String> markers(GoogleMap map) {
        List<String> out = new ArrayList<>();
        for (Marker m : map.getMarkers()) {
            // A cluster marker has no title and shows up as "null@" plus its hue.
            out.add(m.getTitle() + "@" + m.getIcon().getHue());
        }
        return out;
    }
}
