/*
 * Checks the main screen's tabs, game button, back handling and network error while no server
 * answers. startApp points the app at a free local port where nothing listens, logs out, marks
 * first start as done, then launches and waits for MainActivity. Each test drives the screen with
 * clicks and looper time.
 */
package com.telreria.exchange;

import android.app.Activity;
import android.support.v4.view.ViewPager;

import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.home.HomeFragment;
import com.telreria.exchange.module.home.me.MeFragment;
import com.telreria.exchange.module.home.trade.frame.TradeFrameFragment;
import com.telreria.exchange.module.home.wallet.wallet.WalletFragment;
import com.telreria.exchange.module.start.utils.StartSettings;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.data.User;

import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainScreenTest extends AppTest {

    private MainActivity main;

    @Before
    public void startApp() throws IOException {
        // a port on this machine where nothing listens: no server yet
        int port;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves that port
        // with no listener, so every connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        useServer("http://127.0.0.1:" + port);
        // Logged out, so the game button takes the login path.
        User.getInstance().clearLoginInfo();
        StartSettings.getInstance().setFirstStart(false);
        launch();
        main = waitFor(MainActivity.class);
    }

    @Test
    public void bottomButtonsSwitchBetweenTheFourTabs() {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Four pages, with HomeFragment first and selected at start.
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(main.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btnIndicatorHome).isSelected());

        main.findViewById(R.id.btnIndicatorTrade).performClick();
        // Looper time for the pager to move to the new page.
        after(500);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btnIndicatorTrade).isSelected());
        assertFalse(main.findViewById(R.id.btnIndicatorHome).isSelected());

        main.findViewById(R.id.btnIndicatorWallet).performClick();
        after(500);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btnIndicatorWallet).isSelected());

        main.findViewById(R.id.btnIndicatorMe).performClick();
        after(500);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btnIndicatorMe).isSelected());

        main.findViewById(R.id.btnIndicatorHome).performClick();
        after(500);
        assertEquals(0, pager.getCurrentItem());
        // Pages already visited keep their fragments after the user returns to home.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof TradeFrameFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof WalletFragment));
        assertTrue(main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MeFragment));
    }

    @Test
    public void gameButtonAsksALoggedOutUserToLogIn() {
        main.findViewById(R.id.btnIndicatorGame).performClick();
        // after returns the activity on top, which must be the login screen.
        assertTrue(after(100) instanceof LoginActivity);
    }

    @Test
    public void secondBackPressExits() {
        main.onBackPressed();
        after(0);
        // The first press only shows a warning and the activity stays open.
        assertEquals("Press back again to exit", toastText());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void withoutAServerTheAppSaysToCheckTheNetwork() {
        waitForToast("Please check your network");
        // Two more seconds with the main screen still on top: the failure opens no other screen.
        Activity top = after(2000);
        assertEquals(main, top);
    }
}
