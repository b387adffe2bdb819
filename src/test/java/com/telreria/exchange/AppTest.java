package com.telreria.exchange;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.telreria.exchange.module.common.server.viewmodel.Server;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.start.utils.StartSettings;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ConfigManager;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import host.AppHost;
import server.ExchangeServer;
import server.Seed;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: each drives the app as the host does, from the launcher or a link.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    protected static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    protected static Activity launch() {
        return AppHost.launch(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    protected static Activity open(String uri) {
        return AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
    }

    /**
     * Lets time pass in the app and returns the screen on top.
     */
    protected static Activity after(long millis) {
        return AppHost.follow(Duration.ofMillis(millis));
    }

    /**
     * Waits (on the app's clock, while its network threads run) until the top screen is of the
     * given class.
     */
    protected static <T extends Activity> T waitFor(Class<T> type) {
        for (int i = 0; i < 100; i++) {
            Activity top = after(100);
            if (type.isInstance(top)) {
                return type.cast(top);
            }
            sleep(20);
        }
        throw new AssertionError("never reached " + type.getSimpleName() + ", top is " + after(0));
    }

    /**
     * Waits until the latest toast shows the given text.
     */
    protected static void waitForToast(String text) {
        for (int i = 0; i < 100; i++) {
            after(100);
            if (text.equals(toastText())) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("no toast \"" + text + "\", latest is \"" + toastText() + "\"");
    }

    protected static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /** A private field of an object of the app. */
    protected static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Whether the view, drawn (in native graphics mode), shows a pixel of this colour.
     */
    protected static boolean draws(View view, int color) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int pixel : pixels) {
            if (pixel == color) {
                return true;
            }
        }
        return false;
    }

    /**
     * The text shown inside a view, joined.
     */
    protected static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Waits (on the app's clock, while its network threads run) until the condition holds.
     */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        for (int i = 0; i < 100; i++) {
            after(100);
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(20);
        }
        throw new AssertionError("never: " + what);
    }

    /**
     * The address the screen's web view (webContent) was given.
     */
    protected static String loaded(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webContent)).getLastLoadedUrl();
    }

    protected static void type(Activity screen, int editId, String text) {
        ((EditText) screen.findViewById(editId)).setText(text);
    }

    protected static void click(Activity screen, int viewId) {
        View view = screen.findViewById(viewId);
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError(screen.getResources().getResourceEntryName(viewId) + " is not there to click");
        }
        view.performClick();
        after(0);
    }

    /**
     * Logs in from the Me tab's login button of the main screen, and comes back to the main screen.
     */
    protected static void logIn(MainActivity main, String account, String password) {
        click(main, R.id.btnIndicatorMe);
        click(main, R.id.btnLogin);
        LoginActivity login = waitFor(LoginActivity.class);
        type(login, R.id.editAccount, account);
        type(login, R.id.editPassword, password);
        click(login, R.id.btnLogin);
        waitFor(MainActivity.class);
        if (!User.getInstance().isLogin()) {
            throw new AssertionError("not logged in as " + account);
        }
    }

    /**
     * The fragment of this type that the fragment manager holds.
     */
    protected static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /**
     * The view of one of the main screen's tabs.
     */
    protected static View tab(MainActivity main, Class<? extends Fragment> type) {
        return fragment(main.getSupportFragmentManager(), type).getView();
    }

    /**
     * The verification code the server has just sent to a phone number or e-mail address; the
     * outbox is emptied, so the next call waits for a new one.
     */
    protected static String codeSentTo(ExchangeServer server, String to) {
        waitUntil("a code sent to " + to, () -> server.outbox().lastCode(to) != null);
        String code = server.outbox().lastCode(to);
        server.outbox().clear();
        return code;
    }

    /**
     * The app process ends and starts again: what it holds in memory is gone, what it stored stays.
     */
    protected static void restartProcess() throws ReflectiveOperationException {
        // a login seen half done is handled before the user is gone
        settle();
        Field user = User.class.getDeclaredField("instance");
        user.setAccessible(true);
        user.set(null, null);
    }

    /**
     * Handles the replies still on their way, and runs what they post, until twice in a row no
     * call runs (OkHttp names a thread after the call it runs, up to the end of its callback) and
     * nothing waits on the main thread.
     */
    private static void settle() {
        for (int i = 0, quiet = 0; i < 50 && quiet < 2; i++) {
            sleep(200);
            quiet = !callsInFlight() && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            after(0);
        }
    }

    private static boolean callsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** The exchange server stand-in of the test, once it has started one; stopped after the test. */
    protected ExchangeServer server;

    /**
     * Starts the exchange server stand-in with this seed on a free port, points the app at it,
     * and leaves the app logged out and past its first start.
     */
    protected void serve(Seed seed) throws IOException {
        server = new ExchangeServer(0, seed).start();
        useServer(server.baseUrl());
        User.getInstance().clearLoginInfo();
        StartSettings.getInstance().setFirstStart(false);
    }

    /**
     * The replies on their way are handled and the screens left are destroyed, so that nothing
     * they started posts into the next test's start.
     */
    @After
    public void stopServer() {
        settle();
        AppHost.destroyAll();
        if (server != null) {
            server.stop();
        }
    }

    /**
     * Points the app at a server on this machine through its own server setting.
     */
    protected static void useServer(String url) {
        Server server = new Server();
        server.setServerId(3);
        server.setServerName("Local server");
        server.setServerAddress(url);
        ConfigManager.getInstance().changeServer(app(), server);
        ConfigManager.getInstance().initAppServer(app());
    }
}
