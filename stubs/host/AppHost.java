/*
 * Stand-in for the Android host (launcher and activity manager), run under Robolectric: it opens
 * the manifest's launcher activity (or an etc:// URI given as argument) as a user's launcher would,
 * starts each activity the app asks for (and hands a result back to the activity that asked for
 * it), lets time pass, and writes a PNG and the visible text of each screen it reaches to
 * target/screens/. The app talks to the exchange server stand-in, started first on a free loopback
 * port, through its own server setting.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telreria.exchange.module.common.server.viewmodel.Server;
import com.telreria.exchange.util.ConfigManager;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import server.ExchangeServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppHost {

    private static final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    /** What each activity of the stack was started with: the app's intent and request code (-1: no result asked). */
    private static final List<ShadowActivity.IntentForResult> requests = new ArrayList<>();
    /** Every activity started and not destroyed, those that a fresh start left behind too. */
    private static final List<ActivityController<? extends Activity>> alive = new ArrayList<>();

    public static void main(String[] args) {
        // the test runs in Robolectric's own class loader: hand the link on as a property
        System.setProperty("host.uri", args.length > 0 ? args[0] : "");
        Result result = new JUnitCore().run(AppHost.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws IOException {
        ExchangeServer server = ExchangeServer.fromSettings().start();
        try {
            Server setting = new Server();
            setting.setServerId(3);
            setting.setServerName("Exchange server stand-in");
            setting.setServerAddress(server.baseUrl());
            ConfigManager.getInstance().changeServer(RuntimeEnvironment.getApplication(), setting);
            ConfigManager.getInstance().initAppServer(RuntimeEnvironment.getApplication());
            showScreens();
        } finally {
            server.stop();
        }
    }

    private void showScreens() throws IOException {
        File dir = new File("target/screens");
        dir.mkdirs();
        for (File old : dir.listFiles()) {
            old.delete();
        }
        String startUri = System.getProperty("host.uri", "");
        Intent intent = startUri.isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName())
                : new Intent(Intent.ACTION_VIEW, Uri.parse(startUri));
        Activity shown = null;
        int screen = 0;
        launch(intent);
        for (int step = 0; step < 40; step++) {
            Activity top = follow(Duration.ofMillis(250));
            if (top != null && top != shown) {
                shown = top;
                String name = String.format("%02d-%s", ++screen, top.getClass().getSimpleName());
                follow(Duration.ofMillis(500));
                capture(top, new File(dir, name));
                System.out.println("screen " + name + ":\n" + visibleText(top));
            }
        }
    }

    /**
     * Starts the app afresh with the given intent (the launcher's, or a link's).
     */
    public static Activity launch(Intent intent) {
        activities.clear();
        requests.clear();
        return start(intent, -1);
    }

    /**
     * Starts the activity the intent resolves to, as the system does; an intent that nothing here
     * handles (such as a permission request) is left unanswered and gives null.
     */
    public static Activity start(Intent intent, int requestCode) {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
            System.out.println("not handled: " + intent);
            return null;
        }
        try {
            Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
            // a copy: the controller names the activity in the intent it is given, the app's intent stays as sent
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, new Intent(intent)).setup();
            activities.add(controller);
            alive.add(controller);
            requests.add(new ShadowActivity.IntentForResult(intent, requestCode));
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the given time pass on the main thread, starts every activity the app asked for, drops
     * finished ones (handing their result to the activity below when it asked for one), and returns
     * the one on top.
     */
    public static Activity follow(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        ShadowActivity.IntentForResult next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null) {
            shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(); // the same start, in the plain list
            start(next.intent, next.requestCode);
            shadowOf(Looper.getMainLooper()).idle();
        }
        for (int i = activities.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> controller = activities.get(i);
            if (controller.get().isFinishing()) {
                controller.pause().stop().destroy();
                alive.remove(controller);
                activities.remove(i);
                // an activity started for a result hands it to the one that started it, below it
                ShadowActivity.IntentForResult request = requests.remove(i);
                if (request.requestCode >= 0 && i > 0) {
                    ShadowActivity finished = shadowOf(controller.get());
                    shadowOf(activities.get(i - 1).get()).receiveResult(request.intent,
                            finished.getResultCode(), finished.getResultIntent());
                    shadowOf(Looper.getMainLooper()).idle();
                }
            }
        }
        return activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
    }

    /**
     * Destroys every activity still alive, newest first, so that what they run (countdowns, polls)
     * ends with them and posts nothing into the next start of the host.
     */
    public static void destroyAll() {
        for (int i = alive.size() - 1; i >= 0; i--) {
            alive.get(i).pause().stop().destroy();
        }
        alive.clear();
        activities.clear();
        requests.clear();
    }

    /**
     * Writes name.png and name.txt (the text shown on the screen).
     */
    public static void capture(Activity activity, File name) throws IOException {
        View root = activity.getWindow().getDecorView().getRootView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(name.getPath() + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (Writer out = new OutputStreamWriter(new FileOutputStream(name.getPath() + ".txt"), StandardCharsets.UTF_8)) {
            out.write(visibleText(activity));
        }
    }

    /**
     * The text of every TextView shown on the screen (an empty EditText gives its hint), one per
     * line.
     */
    public static String visibleText(Activity activity) {
        StringBuilder text = new StringBuilder();
        collect(activity.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence shown = ((TextView) view).getText();
            if (view instanceof EditText && shown.length() == 0 && ((EditText) view).getHint() != null) {
                shown = "[" + ((EditText) view).getHint() + "]";
            }
            if (shown.length() > 0) {
                text.append(shown).append('\n');
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
