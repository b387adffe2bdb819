package com.telreria.exchange;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.wallet.wallet.WalletFragment;
import com.telreria.exchange.module.start.utils.StartSettings;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.data.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;

import server.ExchangeServer;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet tab and the jobs reached from it, by a user logged in through the app.
 */
public class WalletTest extends AppTest {

    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "alice-pass-1";

    private ExchangeServer server;

    @Before
    public void seedServer() throws Exception {
        Seed seed = Seed.load();
        Seed.AccountRecord alice = new Seed.AccountRecord();
        alice.phone = PHONE;
        alice.areaCode = "86";
        alice.loginPassword = PASSWORD;
        alice.tradePassword = "alice-trade-1";
        alice.realName = "Alice Example";
        alice.identityNo = "110105198503120039";
        alice.balances.put("USDT", new BigDecimal("1000"));
        alice.balances.put("BTC", new BigDecimal("0.5"));
        seed.accounts.add(alice);
        server = new ExchangeServer(0, seed).start();
        useServer(server.baseUrl());
        User.getInstance().clearLoginInfo();
        StartSettings.getInstance().setFirstStart(false);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private static View walletTab(MainActivity main) {
        for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WalletFragment) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no wallet tab");
    }

    /** The text of a view of the wallet tab. */
    private static String shown(MainActivity main, int id) {
        return text(walletTab(main).findViewById(id));
    }

    /**
     * Starts the app, opens the wallet tab, logs in from its login panel and comes back to it once
     * its rows are there.
     */
    private MainActivity openWallet() {
        launch();
        MainActivity main = waitFor(MainActivity.class);
        click(main, R.id.btnIndicatorWallet);
        assertTrue(walletTab(main).findViewById(R.id.layoutNoLogin).isShown());
        assertFalse(walletTab(main).findViewById(R.id.recyclerWallet).isShown());
        walletTab(main).findViewById(R.id.btnLogin).performClick();
        LoginActivity login = waitFor(LoginActivity.class);
        type(login, R.id.editAccount, PHONE);
        type(login, R.id.editPassword, PASSWORD);
        click(login, R.id.btnLogin);
        assertEquals(main, waitFor(MainActivity.class));
        RecyclerView rows = walletTab(main).findViewById(R.id.recyclerWallet);
        waitUntil("the coins are listed", () -> rows.getChildCount() == 3);
        return main;
    }

    @Test
    public void walletTabShowsTheBalancesAndTheTotalInThreeCurrencies() {
        MainActivity main = openWallet();
        RecyclerView rows = walletTab(main).findViewById(R.id.recyclerWallet);
        View btc = rows.getChildAt(1);
        assertEquals("BTC", text(btc.findViewById(R.id.textCoinName)));
        assertEquals("Bitcoin", text(btc.findViewById(R.id.textCoinNameCN)));
        assertEquals("0.50000000", text(btc.findViewById(R.id.textCoinUsable)));
        assertEquals("0.00000000", text(btc.findViewById(R.id.textCoinUnusable)));
        assertEquals("￥213000.00", text(btc.findViewById(R.id.textMoney)));
        // 1000 USDT at 7.10 and 0.5 BTC at 426000
        assertEquals("220100.00000000", shown(main, R.id.textTotal));

        click(main, R.id.btnAssetsVisibleCtrl);
        assertEquals("****", shown(main, R.id.textTotal));
        // the tab reloads each time it is shown again, and the total stays hidden
        server.accounts().find(PHONE).credit("USDT", new BigDecimal("100"));
        click(main, R.id.btnIndicatorHome);
        click(main, R.id.btnIndicatorWallet);
        View usdt = rows.getChildAt(0);
        waitUntil("the tab is reloaded", () -> "1100.00000000".equals(text(usdt.findViewById(R.id.textCoinUsable))));
        assertEquals("****", shown(main, R.id.textTotal));
        click(main, R.id.btnAssetsVisibleCtrl);
        assertEquals("220810.00000000", shown(main, R.id.textTotal));

        click(main, R.id.btnSwitchMoney);
        assertEquals("31100.00000000", shown(main, R.id.textTotal));
        assertEquals("USDT", shown(main, R.id.textMoneyUnit));
        click(main, R.id.btnSwitchMoney);
        assertEquals("0.51833333", shown(main, R.id.textTotal));
        assertEquals("BTC", shown(main, R.id.textMoneyUnit));
        click(main, R.id.btnSwitchMoney);
        assertEquals("220810.00000000", shown(main, R.id.textTotal));
        assertEquals("CNYT", shown(main, R.id.textMoneyUnit));

        walletTab(main).findViewById(R.id.menuMore).performClick();
        after(0);
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        ListView entries = menu.getContentView().findViewById(R.id.listSelector);
        assertEquals("Deposit history", text(entries.getAdapter().getView(0, null, entries)));
        assertEquals("Withdrawal history", text(entries.getAdapter().getView(1, null, entries)));
    }
}
