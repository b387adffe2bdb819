/*
 * Checks application start-up: the services the application initialises, which server address the
 * requests use with and without a stored choice, and where the splash screen leads on a first and
 * on a later start.
 */
package com.telreria.exchange;

import android.app.Activity;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.telreria.exchange.common.http.BaseHttpManager;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.guide.frame.GuideActivity;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.start.StartActivity;
import com.telreria.exchange.module.start.utils.StartSettings;
import com.umeng.analytics.MobclickAgent;

import org.junit.Test;

import host.AppHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void applicationStartsItsServices() {
        assertTrue(Fresco.hasBeenInitialized());
        assertTrue(MobclickAgent.calls.contains("start YOUR_UMENG_APP_KEY telreria"));
        // no stored server: the release server is applied
        assertEquals(BaseHttpManager.SERVER_RELEASE_URL, HttpManager.findRequestByName("Login").serverUrl);
    }

    @Test
    public void storedServerIsApplied() {
        useServer("http://127.0.0.1:1");
        // useServer stores the address, and both the Login request's URL and the server name the
        // config manager reports follow it.
        assertEquals("http://127.0.0.1:1", HttpManager.findRequestByName("Login").serverUrl);
        assertEquals("Local server", com.telreria.exchange.util.ConfigManager.getInstance().getServerName(app()));
    }

    @Test
    public void firstStartShowsSplashThenGuide() {
        StartSettings.getInstance().setFirstStart(true);
        Activity splash = launch();
        assertTrue(splash instanceof StartActivity);
        assertTrue(AppHost.visibleText(splash).contains("Telreria Exchange"));
        // Between 1400 and 1600 ms after launch the splash gives way to the guide, and showing the
        // guide clears the first-start flag.
        assertTrue(after(1400) instanceof StartActivity);
        assertTrue(after(200) instanceof GuideActivity);
        assertFalse(StartSettings.getInstance().isFirstStart());
    }

    @Test
    public void laterStartOpensMainScreen() {
        StartSettings.getInstance().setFirstStart(false);
        launch();
        // Without the first-start flag the same 1600 ms lead to the main screen instead of the
        // guide.
        assertTrue(after(1600) instanceof MainActivity);
    }
}
