package com.telreria.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Process;
import android.support.v7.widget.RecyclerView;

import com.telreria.exchange.common.http.BaseHttpManager;
import com.telreria.exchange.module.common.server.ServerActivity;
import com.telreria.exchange.module.start.StartActivity;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ConfigManager;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowProcess;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The server switch (etc://common:8888/server). The screen's servers are fixed addresses that no
 * test calls: this class starts no main screen (whose market requests repeat), and after the
 * switch it only reads the host the app's HTTP manager would use.
 */
public class ServerSwitchTest extends AppTest {

    @Before
    public void startApp() throws Exception {
        serve(Seed.fromJson("{\"accounts\": [{\"phone\": \"13800138000\", \"loginPassword\": \"secret-1\"}]}"));
    }


    @Test
    public void choosingAServerLogsOutAndTheNextStartUsesIt() throws Exception {
        Activity login = open("etc://user:8888/login");
        type(login, R.id.editAccount, "13800138000");
        type(login, R.id.editPassword, "secret-1");
        click(login, R.id.btnLogin);
        waitUntil("logged in", () -> User.getInstance().isLogin());

        ServerActivity screen = (ServerActivity) open("etc://common:8888/server");
        assertEquals("Local server", text(screen.findViewById(R.id.textServerName)));
        assertEquals(server.baseUrl(), text(screen.findViewById(R.id.textServerAddress)));
        RecyclerView list = screen.findViewById(R.id.recyclerViewServer);
        after(100);
        assertEquals("Release serverhttp://203.0.113.1:8089/app_open", text(list.getChildAt(0)));
        assertEquals("Debug serverhttp://192.168.1.21:8092", text(list.getChildAt(1)));
        assertEquals("Local serverhttp://192.168.1.138:8091/telreria-app-openapi", text(list.getChildAt(2)));

        list.getChildAt(1).findViewById(R.id.layoutBase).performClick();
        assertFalse(User.getInstance().isLogin());
        assertEquals("Debug server", ConfigManager.getInstance().getServerName(app()));
        // the app starts again from its start screen, in a new process
        Intent restart = shadowOf(app()).peekNextStartedActivity();
        assertEquals(StartActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));

        // the next start: the app process begins again with what it stored
        restartProcess();
        app().onCreate();
        assertEquals(BaseHttpManager.SERVER_DEBUG_URL, BaseHttpManager.findRequestByName("Login").serverUrl);
        assertFalse(User.getInstance().isLogin());
    }
}
