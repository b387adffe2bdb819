/*
 * Each test starts the seeded server, edits its config where needed, launches the app and watches
 * the main screen. offerNewerVersion rewrites the appVersion object the server returns, so it must
 * run before launch. popUp polls the latest PopupWindow until it is showing with the wanted view,
 * which tells the update window (btnConfirm) apart from the activity window (imgActivity). The
 * last test restarts both the server, without its sessions, and the app process, then checks the
 * stored token is dropped.
 */
package com.telreria.exchange;

import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.ProgressBar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonObject;
import com.telreria.exchange.module.common.commonweb.CommonWebActivity;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.SDTools;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.ExchangeServer;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the home tab does at start from the app's config and the stored login: the update window
 * and its download, the activity pop-up, the token login.
 */
public class HomeStartTest extends AppTest {

    @Before
    public void serveTheApp() throws Exception {
        serve(Seed.load());
    }


    /**
     * The server offers version 1.1 (code 2, newer than the app's 1) with this update type.
     */
    private void offerNewerVersion(int updateType) {
        // Edits the server's config object in place, so the next launch receives the offer; the
        // version code is sent as the string "2".
        JsonObject version = server.config().config().getAsJsonObject("appVersion");
        version.addProperty("updateType", updateType);
        version.addProperty("upgradeVersionCode", "2");
        version.addProperty("upgradeVersionName", "1.1");
        version.addProperty("upgradeContent", "Faster charts");
    }

    /**
     * The content of the pop-up window showing, once it has the given view.
     */
    private static View popUp(int viewId) {
        waitUntil("a window with " + app().getResources().getResourceEntryName(viewId), () -> {
            // The latest window must be showing and hold the view, so a closed window or a
            // different pop-up does not end the wait.
            PopupWindow window = shadowOf(app()).getLatestPopupWindow();
            return window != null && window.isShowing() && window.getContentView().findViewById(viewId) != null;
        });
        // Read again after the wait, once the condition above has held for this window.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void aNewerVersionShowsTheUpdateWindowAndConfirmingDownloadsIt() throws Exception {
        offerNewerVersion(1);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device has its storage card
        launch();
        waitFor(MainActivity.class);
        View window = popUp(R.id.btnConfirm);
        assertEquals("Faster charts", text(window.findViewById(R.id.textContent)));
        assertTrue(window.findViewById(R.id.btnCancel).isShown());

        window.findViewById(R.id.btnConfirm).performClick();
        ProgressBar progress = window.findViewById(R.id.progressDownload);
        // Waits until the bar is visible at 100, then reads the saved file from the app's download
        // folder.
        waitUntil("the whole file", () -> progress.isShown() && progress.getProgress() == 100);
        byte[] file = Files.readAllBytes(new File(SDTools.getDownloadPath(app()), "TELRERIA").toPath());
        // The saved file must be exactly 64 * 1024 = 65536 bytes and start with the header line
        // naming version 1.1.
        assertEquals(64 * 1024, file.length);
        assertTrue(new String(file, StandardCharsets.UTF_8).startsWith("Telreria Exchange update 1.1\n"));
        // the install step takes only a package signed as this app: the stand-in's file is not one
        assertTrue(after(500) instanceof MainActivity);
    }

    @Test
    public void aForcedUpdateHasNoCancelButton() {
        offerNewerVersion(2);
        launch();
        waitFor(MainActivity.class);
        // updateType 2 still shows the window but hides its cancel button.
        assertFalse(popUp(R.id.btnConfirm).findViewById(R.id.btnCancel).isShown());
    }

    @Test
    public void checkForUpdateSaysWhenTheAppIsCurrent() {
        // offered as an update, but at the app's own version code
        server.config().config().getAsJsonObject("appVersion").addProperty("updateType", 1);
        launch();
        MainActivity main = waitFor(MainActivity.class);
        // The start-up window is waited for before the manual check is made from the me tab.
        popUp(R.id.imgActivity); // shown instead of the update window
        click(main, R.id.btnIndicatorMe);
        click(main, R.id.layoutCheckUpdate);
        waitForToast("You have the newest version");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theActivityPopUpShowsOnceAndItsImageOpensThePage() {
        launch();
        MainActivity main = waitFor(MainActivity.class);
        View window = popUp(R.id.imgActivity);
        // Kept to compare with the latest window after the second launch.
        PopupWindow shown = shadowOf(app()).getLatestPopupWindow();
        SimpleDraweeView image = window.findViewById(R.id.imgActivity);
        // The picture is loaded before the click; the click must open /activity/1 in the web
        // screen and close the window.
        waitUntil("the activity's picture", () -> image.getHierarchy().hasImage());
        image.performClick();
        assertEquals(server.baseUrl() + "/activity/1", loaded(waitFor(CommonWebActivity.class)));
        assertFalse(shown.isShowing());

        launch();
        MainActivity again = waitFor(MainActivity.class);
        // The help menu showing marks the second start-up as done, and the extra half second gives
        // any pop-up time to appear. The latest window must still be the first one, so none was
        // shown again.
        waitUntil("the config", () -> again.findViewById(R.id.menuHelp) != null && again.findViewById(R.id.menuHelp).isShown());
        after(500);
        assertSame(shown, shadowOf(app()).getLatestPopupWindow());
    }

    @Test
    public void aStoredLoginTheServerNoLongerKnowsIsEndedAtStart() throws Exception {
        launch();
        logIn(waitFor(MainActivity.class), "maker@exchange.test", "maker-pass-1");
        // A new server on the same port keeps the app's base URL valid but holds none of the
        // earlier sessions, so the stored token is unknown to it.
        int port = server.port();
        server.stop();
        server = new ExchangeServer(port).start();
        // Restarting the process drops in-memory state, so at the next launch the login comes from
        // storage.
        restartProcess();
        launch();
        waitFor(MainActivity.class);
        // The wait ends once the stored token has been emptied; isLogin must then report logged
        // out.
        waitUntil("the stored login cleared", () -> TextUtils.isEmpty(User.getInstance().getData().getToken()));
        assertFalse(User.getInstance().isLogin());
    }
}
