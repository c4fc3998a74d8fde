/*
 * Test-side helpers that do what a device and a server would do while the app runs under
 * Robolectric. A test usually calls resetApp, then startBackend, then grants permissions and
 * builds activities. idleUntil is the pump: it advances the paused main looper, fetches pending
 * DownloadManager requests and polls a condition. follow, clickText, openLogin and logIn build on
 * it to move from screen to screen. The backend port, the running server and the set of finished
 * download ids are static, so they are shared by every test in the run.
 */
package hu.peltafen.onkormanyzatom;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;
import java.time.Duration;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendServer;
import hu.peltafen.onkormanyzatom.common.Config;
import hu.peltafen.onkormanyzatom.manager.PrefManager;
import hu.peltafen.onkormanyzatom.view.LoginActivity;
import hu.peltafen.onkormanyzatom.view.MainActivity;
import hu.peltafen.onkormanyzatom.view.SplashActivity;

/** Plays the parts Robolectric leaves to the host: backend, permissions, location, downloads, the clock. */
public final class Host {
    /**
     * Zero means no port has been picked yet. Once set, it is reused for every later backend.
     */
    private static int port;
    private static BackendServer server;
    /**
     * Ids of download requests already fetched, so completeDownloads handles each id only once per
     * backend. startBackend empties it.
     */
    private static final Set<Long> completed = new HashSet<>();

    private Host() {
    }

    /** Starts a fresh backend (same port for the whole run, since the app's Retrofit clients are built once). */
    public static BackendServer startBackend() {
        try {
            if (port == 0) {
                // Binding port 0 lets the OS choose a free port. The socket is closed at once, and
                // only the number is kept for BackendServer.
                try (ServerSocket socket = new ServerSocket(0)) {
                    port = socket.getLocalPort();
                }
            }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // Must run before anything else touches Retrofit, because the platform check only happens
        // when retrofit2.Platform is first initialised.
        androidRetrofit();
        // The port never changes, so a server left over from an earlier test is stopped before a
        // new one binds the same port.
        stopBackend();
        server = BackendServer.start(port);
        String base = server.baseUrl();
        // The base URL and the derived polygon, video and store URLs all point at the local
        // server, the last two under their own sub-paths.
        Config.BASE_URL = base;
        Config.POLYGON_URL = base + "polygons/";
        Config.YOUTUBE_URL = base;
        Config.STORE_URL = base + "store/";
        completed.clear();
        return server;
    }

    /**
     * A fresh app for each test: the app keeps its singletons in static fields, which live as long as the
     * Robolectric sandbox does, so they and the object store are emptied; Config goes back to the generic app.
     */
    public static void resetApp() {
        String[] classes = {"database.RealmManager", "manager.PrefManager", "manager.ImageManager",
                "manager.ContentManager", "manager.GovernmentManager", "push.FcmManager", "common.DialogHelper",
                "view.fragment.QuestionFirstPageFragment", "view.fragment.ProblemsFragment",
                "view.fragment.EventsFragment", "view.fragment.WebViewFragment", "view.fragment.RegistrationFragment",
                "view.fragment.NewsFragment", "view.fragment.VideoStreamFragment", "view.fragment.SettingsFragment",
                "view.fragment.EulaFragment", "view.fragment.GalleryFragment", "view.fragment.CityCardFragment",
                "view.fragment.YoutubeChannelFragment", "view.fragment.MessagesFragment",
                "view.fragment.PublicationsFragment", "view.fragment.InformationsFragment",
                "view.fragment.EulaDetailFragment", "view.fragment.LoginFragment",
                "view.fragment.GallerySelectorFragment", "view.fragment.QuestionnaireFragment"};
        try {
            for (String name : classes) {
                for (Field field : Class.forName("hu.peltafen.onkormanyzatom." + name).getDeclaredFields()) {
                    int mod = field.getModifiers();
                    // Only non-final statics are touched, so constants stay as they are.
                    if (Modifier.isStatic(mod) && !Modifier.isFinal(mod)) {
                        field.setAccessible(true);
                        // References become null and booleans false. Other primitive statics, such
                        // as ints, keep their values from the last test.
                        if (!field.getType().isPrimitive()) {
                            field.set(null, null);
                        } else if (field.getType() == boolean.class) {
                            field.setBoolean(null, false);
                        }
                    }
                }
            }
            // Picasso's shared instance too: a download still hanging on an earlier test's server
            // would otherwise take in a new request for the same image.
            Field picasso = Class.forName("com.squareup.picasso.Picasso").getDeclaredField("singleton");
            picasso.setAccessible(true);
            picasso.set(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The device plays the app's sounds (MediaPlayer.create on a raw resource).
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        Realm.init(RuntimeEnvironment.getApplication());
        // Deletes the file of the default Realm configuration, so each test starts with an empty
        // object store. Realm.init must come first.
        Realm.deleteRealm(new RealmConfiguration.Builder().deleteRealmIfMigrationNeeded().build());
        // Downloads and stored files go under the shadow external storage directory.
        Config.STORAGE_MAIN = Environment.getExternalStorageDirectory().getAbsolutePath() + "/.onkormanyzat/";
        Config.APP_ID = -999;
        Config.setSgid(Config.APP_ID);
    }

    /**
     * Retrofit picks its platform once, by the VM's name: on a device (Dalvik) callbacks run on the main
     * thread, as the app expects. Robolectric runs on a JVM, so the host names the VM while Retrofit looks.
     */
    private static void androidRetrofit() {
        // The real VM name is kept so that the finally block can put it back whatever happens.
        String vm = System.getProperty("java.vm.name");
        try {
            System.setProperty("java.vm.name", "Dalvik");
            // Passing true for initialize forces the static initialiser to run now, while the
            // property reads Dalvik. If the class is already initialised, this call has no effect.
            Class.forName("retrofit2.Platform", true, Host.class.getClassLoader());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }

    /**
     * Can be called any number of times; the second call finds no server and does nothing.
     */
    public static void stopBackend() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /**
     * With no arguments, the five storage, location and camera permissions are granted together.
     */
    public static void grantPermissions(String... permissions) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(permissions.length > 0 ? permissions : new String[]{
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.CAMERA"});
    }

    /**
     * Location and the GPS provider are switched on before the fix is simulated, so listeners
     * registered for GPS receive it. The fix has 5 m accuracy and the current time.
     */
    public static void setLocation(double lat, double lng) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(5);
        location.setTime(System.currentTimeMillis());
        shadowOf(lm).setLocationEnabled(true);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(location);
    }

    /** Fetches every DownloadManager request not yet done to its destination and broadcasts its completion. */
    public static int completeDownloads() {
        Application app = RuntimeEnvironment.getApplication();
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(dm);
        int done = 0;
        // Ids are probed from 0 up to two past the request count, e.g. 0 to 4 when three requests
        // exist. getRequest returns null for any id it does not hold.
        for (long id = 0; id <= shadow.getRequestCount() + 1; id++) {
            DownloadManager.Request request = shadow.getRequest(id);
            // Set.add returns false for an id already done, so a request is downloaded and
            // announced only once until the next startBackend.
            if (request == null || !completed.add(id)) {
                continue;
            }
            Uri uri = shadowOf(request).getUri();
            // The destination is whatever path the request was given, for example by
            // LegacyStorageDownloadRequest, and its folder is created first.
            File destination = new File(shadowOf(request).getDestination().getPath());
            destination.getParentFile().mkdirs();
            try (InputStream in = new URL(uri.toString()).openStream();
                 OutputStream out = new FileOutputStream(destination)) {
                byte[] buffer = new byte[8192];
                // Copies in 8 KB chunks until read reports the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                // Any network or file error fails the calling test instead of leaving the app
                // waiting for a broadcast.
                throw new RuntimeException(e);
            }
            System.out.println("[host] downloaded " + uri + " to " + destination);
            // The broadcast carries the request id, so the app's completion receiver can match it
            // to the download it started.
            app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
            done++;
        }
        // Counts only the requests completed in this call.
        return done;
    }

    /** Runs the main looper (with the host's downloads) until the condition holds; false after the timeout. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMs) {
        // The timeout is measured in wall-clock time. Each round runs 20 ms of looper time and
        // then sleeps 20 ms so that background network threads can make progress.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            completeDownloads();
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait early and counts as a timeout.
                return false;
            }
        }
        return false;
    }

    /** Clicks the first visible view showing the text (or its nearest clickable parent). */
    public static void clickText(View root, String text) {
        // The search is depth-first and stops at the first match, so an earlier view with the same
        // text wins.
        View view = find(root, text);
        if (view == null) {
            // The failure message lists every visible text, which shows what the screen did offer.
            throw new AssertionError("no view shows \"" + text + "\" in " + visibleTexts(root));
        }
        // Climbs to the first clickable ancestor. If none is clickable, the click lands on the
        // topmost view reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs the work the click posted before the caller checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // A view that is INVISIBLE or GONE hides its whole subtree from the search.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The text must match exactly after trimming; a TextView showing " OK " matches "OK".
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Only the latest dialog is considered; an earlier one still on screen is not returned.
     */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** Waits until the activity starts another one, then starts that one as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from, long timeoutMs) {
        // The failure message carries the texts of the screen, and of a showing dialog, to explain
        // why nothing was started.
        if (!idleUntil(() -> shadowOf(from).peekNextStartedActivity() != null, timeoutMs)) {
            throw new AssertionError(from.getClass().getSimpleName() + " started nothing; texts "
                    + visibleTexts(from.getWindow().getDecorView()) + (dialog() != null ? " dialog " + visibleTexts(dialog().getWindow().getDecorView()) : ""));
        }
        // getNextStartedActivity removes the intent from the queue, so a later follow on the same
        // activity waits for a new start.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The intent must name an explicit component, because the class is loaded from that
            // name.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // The new activity is built with the original intent and taken through setup, so it is
            // created and resumed as on a device.
            return (T) Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** A start with a council already chosen (as after the council choice): the splash loads it and opens the login screen. */
    public static LoginActivity openLogin(int sgid) {
        grantPermissions();
        // The council is saved before the splash is built, so the splash reads it during setup.
        PrefManager.getInstance().setLastCouncil(sgid);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return follow(splash, 30000);
    }

    /** Logs in on the login screen as a user would and returns the main screen it opens. */
    public static MainActivity logIn(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.login_email_adress)).setText(email);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        login.findViewById(R.id.login_btn_login).performClick();
        // Waits up to 20 s for the login network call to open the next activity.
        return follow(login, 20000);
    }

    /** A private field of the app's object, as a debugger would read it. */
    @SuppressWarnings("unchecked")
    public static <T> T get(Object owner, String name) {
        try {
            // getDeclaredField looks only at the owner's own class, so fields inherited from
            // superclasses are not found.
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /** Lets pending calls finish for a while (the app's network calls and delayed posts). */
    public static void settle(long ms) {
        // The condition never holds, so this always runs for the full time, pumping the looper and
        // downloads throughout.
        idleUntil(() -> false, ms);
    }

    /** The texts a user sees on a view tree (visible TextViews, in order). */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden subtrees are skipped as in find, and texts are collected in depth-first order.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Blank texts are dropped and the rest are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static File screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Math.max keeps each side at least 1 pixel, because Bitmap.createBitmap rejects a zero
        // size, for example before layout.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View window = dialog.getWindow().getDecorView();
            // The dialog is drawn over a dimmed copy of the screen.
            canvas.drawColor(0x99000000);
            // Centres the dialog window. A 1080 px wide screen with a 900 px dialog gives an x
            // offset of 90.
            canvas.translate((root.getWidth() - window.getWidth()) / 2f, (root.getHeight() - window.getHeight()) / 2f);
            window.draw(canvas);
        }
        // The path is relative to the working directory of the test run.
        File out = new File("target/screenshots/" + name + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return out;
    }
}
