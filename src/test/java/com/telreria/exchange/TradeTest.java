/*
 * Exercises the trade tab end to end against a local exchange server: every test seeds the market
 * and one trader, opens the tab through openTradeTab, and drives the buy, sell and open-order
 * pages with taps, popup keyboards and list rows. Texts are read back with shown, rows and
 * recyclerRows, which flatten a view's TextViews into one space-joined line. The server's accounts
 * and book are checked after each order. In every row asserted here the ￥ column is the USDT value
 * times 7.1, so a price of 3010 shows ￥21371.00. Popups are always reached as the latest popup
 * window, so each helper acts on whatever opened last.
 */
package com.telreria.exchange;

import android.databinding.DataBindingUtil;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.databinding.FragmentTradeHistoryDetailsBinding;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.home.HomeFragment;
import com.telreria.exchange.module.home.trade.buy.BuyTradeFragment;
import com.telreria.exchange.module.home.trade.frame.TradeFrameFragment;
import com.telreria.exchange.module.home.trade.otc.OTCWebActivity;
import com.telreria.exchange.module.home.trade.sell.SellTradeFragment;
import com.telreria.exchange.module.home.trade.tradelist.tradehisframe.TradeHistoryFrameActivity;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.TradeListFrameFragment;
import com.telreria.exchange.module.market.kline.KLineActivity;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.security.SecurityActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import server.Account;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The trade tab: order book, keyboards, buying and selling, open orders, history, OTC and K-line,
 * by a user with a trade password against the seed's market maker.
 */
public class TradeTest extends AppTest {

    private static final String PHONE = "13700137000";
    private static final String PASSWORD = "bob-pass-1";
    private static final String TRADE_PASSWORD = "bob-trade-1";

    private static final String MAKER = "maker@exchange.test";
    /**
     * One day in milliseconds, used to date the older BTC trade two days back.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    @Before
    public void seedServer() throws Exception {
        // The trade password is a parameter because withoutATradePasswordTheSecurityCenterOpens
        // restarts the server through serveTrader(null).
        serveTrader(TRADE_PASSWORD);
        // the screens of earlier tests are gone with their process: their presenters hear no more events
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * The seed's market, the user with 100000 USDT and 2 BTC (and this trade password), and BTC
     * trades at 59000 two days ago and at 60000 now, ETH at 3000.
     */
    private void serveTrader(String tradePassword) throws Exception {
        // The trader is added to the loaded seed's accounts before serve, so the server starts
        // with the user already present beside the seed's market.
        Seed seed = Seed.load();
        Seed.AccountRecord user = new Seed.AccountRecord();
        user.phone = PHONE;
        user.loginPassword = PASSWORD;
        user.tradePassword = tradePassword;
        user.balances.put("USDT", new BigDecimal("100000"));
        user.balances.put("BTC", new BigDecimal("2"));
        seed.accounts.add(user);
        serve(seed);
        // The trades are recorded after serve, on the running server's market, and dated so that
        // 60000 is the latest BTC price, which the current-price row shows, while the 59000 trade
        // lies two days back.
        long now = System.currentTimeMillis();
        server.market().record("BTC_USDT", new BigDecimal("59000"), new BigDecimal("0.1"), now - 2 * DAY);
        server.market().record("BTC_USDT", new BigDecimal("60000"), new BigDecimal("0.1"), now);
        server.market().record("ETH_USDT", new BigDecimal("3000"), new BigDecimal("1"), now);
    }


    /**
     * Starts the app, lets the home tab's token login (2 s after its first market reply) pass
     * while logged out, so that the balances load once, at the login asked for; opens the trade
     * tab once the first pair is chosen, and waits until both pages know the balances.
     */
    private TradeFrameFragment openTradeTab(boolean logIn) {
        launch();
        MainActivity main = waitFor(MainActivity.class);
        RecyclerView market = tab(main, HomeFragment.class).findViewById(R.id.recyclerMarket);
        waitUntil("the home market", () -> market.getAdapter().getItemCount() > 0);
        // The 2.5 s wait outlasts the 2 s counted from the market reply that the previous wait has
        // just seen.
        after(2500);
        if (logIn) {
            logIn(main, PHONE, PASSWORD);
        }
        click(main, R.id.btnIndicatorTrade);
        TradeFrameFragment trade = fragment(main.getSupportFragmentManager(), TradeFrameFragment.class);
        waitUntil("a pair", () -> "BTC/USDT".equals(shown(trade.getView(), R.id.textSelector)));
        if (logIn) {
            // both pages cap an amount by what they know of the balance, so they must know it first
            Account user = server.accounts().find(PHONE);
            // setScale(8) turns 100000 into 100000.00000000 and 2 into 2.00000000, the
            // eight-decimal form both pages print; without a rounding mode it throws if a balance
            // ever had more than eight decimals.
            String usdt = user.balance("USDT").setScale(8).toPlainString();
            String btc = user.balance("BTC").setScale(8).toPlainString();
            waitUntil("the balances", () -> usdt.equals(shown(page(trade, BuyTradeFragment.class).getView(), R.id.textPriceUsable))
                    && btc.equals(shown(page(trade, SellTradeFragment.class).getView(), R.id.textPriceUsable)));
        }
        return trade;
    }

    /** A page of the trade tab (buy, sell, open orders). */
    private static <T extends Fragment> T page(TradeFrameFragment trade, Class<T> type) {
        // The pages are nested in the tab, so the lookup goes through its child fragment manager
        // rather than the activity's.
        return fragment(trade.getChildFragmentManager(), type);
    }

    private static void tap(View root, int id) {
        View view = root.findViewById(id);
        // performClick would run a click listener even on a hidden or disabled view, so this guard
        // fails the test with the view's resource name instead of making a tap no user could make.
        if (!view.isShown() || !view.isEnabled()) {
            throw new AssertionError(root.getResources().getResourceEntryName(id) + " is not there to tap");
        }
        view.performClick();
        after(0);
    }

    /** The view of the latest popup window (menus, selectors, keyboards, the password window). */
    private static View popup() {
        // Each keyboard, selector and password window becomes the latest when it opens, so this
        // must be called after the tap that opens the wanted one.
        return shadowOf(app()).getLatestPopupWindow().getContentView();
    }

    /** Each row of a list: the texts shown in it, joined by spaces. */
    private static List<String> rows(AbsListView list) {
        // Each row is built fresh from the adapter with no view to reuse, so rows out of sight are
        // read too, and the count follows the adapter rather than the views on screen.
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            rows.add(words(list.getAdapter().getView(i, null, list)));
        }
        return rows;
    }

    /** Each row of a recycler list that is shown: the texts shown in it, joined by spaces. */
    private static List<String> recyclerRows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        RecyclerView.Adapter adapter = list.getAdapter();
        // The isShown check in the loop condition makes a hidden list, such as an unselected
        // tab's, read as empty instead of as its adapter's items.
        for (int i = 0; list.isShown() && i < adapter.getItemCount(); i++) {
            // A new holder bound to position i reads the adapter's data whatever the list has laid
            // out.
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            rows.add(words(row.itemView));
        }
        return rows;
    }

    private static String words(View view) {
        if (view instanceof TextView) {
            // A TextView's text is taken whole; this includes EditText and Button, which extend
            // TextView.
            return ((TextView) view).getText().toString();
        }
        StringBuilder words = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = words(((ViewGroup) view).getChildAt(i));
                // Empty texts and image-only children are skipped, so a blank cell in a row never
                // doubles a space.
                if (!inner.isEmpty()) {
                    words.append(words.length() > 0 ? " " : "").append(inner);
                }
            }
        }
        return words.toString();
    }

    /** Picks the entry of a drop-down selector or menu (pair, levels, depth, more) that shows this text. */
    private static void choose(String entry) {
        ListView entries = popup().findViewById(R.id.listSelector);
        List<String> shown = rows(entries);
        int at = shown.indexOf(entry);
        if (at < 0) {
            // The failure lists the entries that are shown, so a changed label is easy to spot.
            throw new AssertionError("no entry " + entry + " in " + shown);
        }
        tapRow(entries, at);
    }

    private static void tapRow(ListView list, int position) {
        // performItemClick with a freshly built row view and id 0 runs the list's item listener as
        // a tap on that position would.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        after(0);
    }

    private static String shown(View root, int id) {
        return text(root.findViewById(id));
    }

    /** Taps the entry of the toolbar's more-menu that shows this text. */
    private static void menu(View toolbarOwner, String entry) {
        tap(toolbarOwner, R.id.menuMore);
        choose(entry);
    }

    @Test
    public void pickingAPairShowsItsOrderBookAndTheDefaultOrder() {
        TradeFrameFragment trade = openTradeTab(true);
        View buy = page(trade, BuyTradeFragment.class).getView();
        View sell = page(trade, SellTradeFragment.class).getView();
        // 60200 is the best ask in the book for BTC/USDT, and the buy page starts its price there.
        waitUntil("the first pair's book", () -> "60200.00000000".equals(shown(buy, R.id.editPrice)));
        assertEquals("BTC/USDT", shown(trade.getView(), R.id.textSelector));

        tap(trade.getView(), R.id.layoutTitle);
        assertEquals(Arrays.asList("BTC/USDT", "ETH/USDT", "ETH/BTC"), rows(popup().findViewById(R.id.listSelector)));
        choose("ETH/USDT");
        assertEquals("ETH/USDT", shown(trade.getView(), R.id.textSelector));
        waitUntil("the ETH/USDT book", () -> "3010.00000000".equals(shown(buy, R.id.editPrice)));
        // Five levels are listed with the highest slot first, so the single ETH/USDT ask sits in
        // the bottom row Sell1 while the empty slots show dashes; ￥21371.00 is 3010 × 7.1.
        assertEquals(Arrays.asList("Sell5 —— —— ——", "Sell4 —— —— ——", "Sell3 —— —— ——", "Sell2 —— —— ——",
                "Sell1 3010.00000000 5.0000 ￥21371.00"), rows(buy.findViewById(R.id.listTradeSells)));
        assertEquals("Buy1 2990.00000000 5.0000 ￥21229.00", rows(buy.findViewById(R.id.listTradeBuys)).get(0));
        assertEquals("3000.00000000", shown(buy, R.id.textCurrentPrice));
        assertEquals("￥21300.00", shown(buy, R.id.textCurrentMoney));
        // the buy page takes the best ask, the sell page the best bid
        assertEquals("5.0000", shown(buy, R.id.editTradeNum));
        assertEquals("2990.00000000", shown(sell, R.id.editPrice));

        // the book of the new pair keeps refreshing (every 3 s)
        server.trading().place(MAKER, "ETH_USDT", false, "3005", "2", System.currentTimeMillis());
        // The sleep outlasts one 3 s refresh, after which the new 3005 ask, now below the 3010
        // one, takes the Sell1 row at index 4.
        sleep(3500);
        waitUntil("the new ask", () -> "Sell1 3005.00000000 2.0000 ￥21335.50".equals(rows(buy.findViewById(R.id.listTradeSells)).get(4)));
    }

    @Test
    public void levelsAndDepthChangeTheBookAndTapsFillThePrice() {
        long now = System.currentTimeMillis();
        // Six asks under MAKER join the book: 60200.5 and 60200.8 sit just above the best ask so
        // that depth 1 merges them, and 60600 to 60900 reach past five levels.
        for (String[] ask : new String[][]{{"60200.5", "0.2"}, {"60200.8", "0.3"}, {"60600", "0.1"}, {"60700", "0.1"},
                {"60800", "0.1"}, {"60900", "0.1"}}) {
            server.trading().place(MAKER, "BTC_USDT", false, ask[0], ask[1], now);
        }
        TradeFrameFragment trade = openTradeTab(true);
        View buy = page(trade, BuyTradeFragment.class).getView();
        ListView sells = buy.findViewById(R.id.listTradeSells);
        // With five levels the top row Sell5 is 60600, the fifth ask counted up from the best.
        waitUntil("the book", () -> "Sell5 60600.00000000 0.1000 ￥430260.00".equals(rows(sells).get(0)));

        tap(buy, R.id.spinnerStall);
        assertEquals(Arrays.asList("Levels", "5 levels", "10 levels"), rows(popup().findViewById(R.id.listSelector)));
        choose("10 levels");
        assertEquals("10 levels", shown(buy, R.id.textStall));
        // Ten levels show eight rows, every ask the book now holds, with 60900 as Sell8 at the
        // top.
        waitUntil("eight asks", () -> rows(sells).size() == 8);
        assertEquals("Sell8 60900.00000000 0.1000 ￥432390.00", rows(sells).get(0));

        tap(buy, R.id.spinnerDeep);
        assertEquals(Arrays.asList("Depth", "0.01", "0.1", "1"), rows(popup().findViewById(R.id.listSelector)));
        choose("1");
        assertEquals("1", shown(buy, R.id.textDeep));
        // Depth 1 groups asks by whole prices: 60200.5 and 60200.8 merge into one row at 60201
        // with 0.2 + 0.3 = 0.5, which leaves seven rows.
        waitUntil("asks by whole prices", () -> rows(sells).size() == 7);
        assertEquals("Sell2 60201.00000000 0.5000 ￥427427.10", rows(sells).get(5));

        // an ask fills the price and its amount, the current price fills the price alone
        tapRow(sells, 5);
        assertEquals("60201.00000000", shown(buy, R.id.editPrice));
        assertEquals("0.5000", shown(buy, R.id.editTradeNum));
        // The total is price times amount, 60201 × 0.5 = 30100.5 USDT, and ￥213713.55 is that
        // times 7.1.
        assertEquals("30100.50000000", shown(buy, R.id.textTradeFee));
        assertEquals("￥213713.55", shown(buy, R.id.textMoneyTrade));
        tap(buy, R.id.layoutPriceFrame);
        // The current price is the latest trade, 60000, and the amount goes back to zero instead
        // of keeping 0.5.
        assertEquals("60000.00000000", shown(buy, R.id.editPrice));
        assertEquals("0.0000", shown(buy, R.id.editTradeNum));

        // on the sell page a bid fills the price and its amount
        View sell = page(trade, SellTradeFragment.class).getView();
        ListView buys = sell.findViewById(R.id.listTradeBuys);
        // Row 1 of the bids is the second best, 59500 for 1 BTC; the sell page copies both.
        tapRow(buys, 1);
        assertEquals("59500.00000000", shown(sell, R.id.editPrice));
        assertEquals("1.0000", shown(sell, R.id.editTradeNum));
    }

    @Test
    public void keyboardsSetPriceAndAmountAndTheTotalsFollow() {
        TradeFrameFragment trade = openTradeTab(true);
        View buy = page(trade, BuyTradeFragment.class).getView();
        assertEquals("60200.00000000", shown(buy, R.id.editPrice));

        // the price keyboard: the price side and the money side (CNYT) follow each other
        tap(buy, R.id.editPrice);
        View keys = popup();
        // The money side is the price times 7.1: 60200 gives 427420.
        assertEquals("60200", shown(keys, R.id.textUnitPrice));
        assertEquals("427420", shown(keys, R.id.textUnitMoney));
        // A long press on delete clears the whole value to 0, so the digits that follow start a
        // fresh price.
        keys.findViewById(R.id.btnKeyDelete).performLongClick();
        assertEquals("0", shown(keys, R.id.textUnitPrice));
        for (int key : new int[]{R.id.btnKey6, R.id.btnKey0, R.id.btnKey1, R.id.btnKey0, R.id.btnKey0, R.id.btnKeyDot, R.id.btnKey5}) {
            tap(keys, key);
        }
        // The keys 6, 0, 1, 0, 0, dot, 5 give 60100.5, and the money side follows at 60100.5 × 7.1
        // = 426713.55.
        assertEquals("60100.5", shown(keys, R.id.textUnitPrice));
        assertEquals("426713.55", shown(keys, R.id.textUnitMoney));
        tap(keys, R.id.btnKeyDelete);
        // One delete leaves the trailing dot, which the money side reads as 60100, giving 426710.
        assertEquals("60100.", shown(keys, R.id.textUnitPrice));
        assertEquals("426710", shown(keys, R.id.textUnitMoney));
        // After switching to the money side the digits edit the ￥ value, and 710 / 7.1 sets the
        // price back to 100.
        tap(keys, R.id.layoutMoney);
        keys.findViewById(R.id.btnKeyDelete).performLongClick();
        for (int key : new int[]{R.id.btnKey7, R.id.btnKey1, R.id.btnKey0}) {
            tap(keys, key);
        }
        assertEquals("710", shown(keys, R.id.textUnitMoney));
        assertEquals("100", shown(keys, R.id.textUnitPrice));
        tap(keys, R.id.btnConfirm);
        // Confirming writes the price back to the page with eight decimals.
        assertEquals("100.00000000", shown(buy, R.id.editPrice));

        // the amount keyboard: digits, the slider and MAX, within what 100000 USDT buys at 100
        tap(buy, R.id.editTradeNum);
        View amount = popup();
        for (int key : new int[]{R.id.btnKey2, R.id.btnKeyDot, R.id.btnKey5}) {
            tap(amount, key);
        }
        assertEquals("2.5", shown(amount, R.id.textAmount));
        assertEquals("250.00000000", shown(amount, R.id.textPrice));
        // 2.5 at a price of 100 costs 250 USDT, which is ￥1775.00 at 7.1.
        assertEquals("1775.00", shown(amount, R.id.textMoney));
        tap(amount, R.id.btnKeyDelete);
        assertEquals("2.", shown(amount, R.id.textAmount));
        for (int key : new int[]{R.id.btnKeyDelete, R.id.btnKey0, R.id.btnKey0, R.id.btnKey0}) {
            tap(amount, key);
        }
        // Deleting leaves 2 and three zeros make 2000, but 100000 USDT buys at most 1000 at 100,
        // so the keyboard caps the amount at 1000.
        assertEquals("1000.0000", shown(amount, R.id.textAmount));
        amount.findViewById(R.id.btnKeyDelete).performLongClick();
        assertEquals("0", shown(amount, R.id.textAmount));
        // two decimals at most
        for (int key : new int[]{R.id.btnKey1, R.id.btnKeyDot, R.id.btnKey2, R.id.btnKey5, R.id.btnKey7}) {
            tap(amount, key);
        }
        // The 7 typed after 1.25 is dropped.
        assertEquals("1.25", shown(amount, R.id.textAmount));
        View slider = amount.findViewById(R.id.seekBarAmount);
        long at = SystemClock.uptimeMillis();
        // A tap at the slider's middle sets half the cap: half of 1000 is 500.
        slider.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, slider.getWidth() / 2f, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_UP, slider.getWidth() / 2f, 10, 0));
        assertEquals("500.0000", shown(amount, R.id.textAmount));
        tap(amount, R.id.btnMax);
        assertEquals("1000.0000", shown(amount, R.id.textAmount));
        // MAX restores the cap of 1000, and ￥710000.00 is 1000 × 100 × 7.1.
        assertEquals("710000.00", shown(amount, R.id.textMoney));
        tap(amount, R.id.btnConfirm);
        assertEquals("1000.0000", shown(buy, R.id.editTradeNum));
        // Back on the page the total is 1000 × 100 = 100000 USDT, the whole balance.
        assertEquals("100000.00000000", shown(buy, R.id.textTradeFee));
        assertEquals("￥710000.00", shown(buy, R.id.textMoneyTrade));
    }

    /** Sends the order on the page through the trade-password window with this password. */
    private static void sendOrder(View page, String tradePassword) {
        typeTradePassword(page, tradePassword);
        tap(popup(), R.id.btnConfirm);
    }

    private static void typeTradePassword(View page, String tradePassword) {
        tap(page, R.id.btnRequestTrade);
        // A keyboard popup has no editPassword field, so the wait checks both that the latest
        // popup is showing and that it is the password window.
        waitUntil("the password window", () -> shadowOf(app()).getLatestPopupWindow().isShowing()
                && popup().findViewById(R.id.editPassword) != null);
        ((EditText) popup().findViewById(R.id.editPassword)).setText(tradePassword);
    }

    @Test
    public void buyAndSellThroughTheTradePasswordWindow() {
        TradeFrameFragment trade = openTradeTab(true);
        View buy = page(trade, BuyTradeFragment.class).getView();
        ListView asks = buy.findViewById(R.id.listTradeSells);
        // Row 4 of the asks is Sell1, the best ask, 60200 for 0.5 BTC.
        tapRow(asks, 4);
        assertEquals("0.5000", shown(buy, R.id.editTradeNum));

        // no password, then a wrong one: the window stays or comes back, nothing is traded
        sendOrder(buy, "");
        // An empty password is refused on the page with a toast, and the window stays open.
        assertEquals("Please enter your trade password", toastText());
        assertTrue(shadowOf(app()).getLatestPopupWindow().isShowing());
        // The window shows the order total, 60200 × 0.5 = 30100.
        assertEquals("30100.00000000", shown(popup(), R.id.textPrice));
        ((EditText) popup().findViewById(R.id.editPassword)).setText("wrong-pass-1");
        tap(popup(), R.id.btnConfirm);
        waitForToast("Wrong trade password");
        waitUntil("the password window again", () -> shadowOf(app()).getLatestPopupWindow().isShowing());
        // After the wrong password the balance is still the seeded 100000 USDT.
        assertEquals(new BigDecimal("100000"), server.accounts().find(PHONE).balance("USDT"));

        // the buy at the best ask trades at once
        ((EditText) popup().findViewById(R.id.editPassword)).setText(TRADE_PASSWORD);
        tap(popup(), R.id.btnConfirm);
        waitForToast("Order filled");
        Account user = server.accounts().find(PHONE);
        // The fill at 60200 for 0.5 takes BTC from 2 to 2.5 and USDT to 100000 − 30100 = 69900;
        // compareTo ignores the scale, which equals would also compare.
        assertEquals(0, new BigDecimal("2.5").compareTo(user.balance("BTC")));
        assertEquals(0, new BigDecimal("69900").compareTo(user.balance("USDT")));
        waitUntil("the new balances", () -> "69900.00000000".equals(shown(buy, R.id.textPriceUsable)));
        assertEquals("2.50000000", shown(buy, R.id.textTargetUsable));

        // a sell above the best bid rests in the open orders
        View sell = page(trade, SellTradeFragment.class).getView();
        ListView buys = sell.findViewById(R.id.listTradeBuys);
        // Taking the best bid fills the amount 0.5; only the price is then retyped to 61000, above
        // that bid, so the order rests instead of filling.
        tapRow(buys, 0);
        tap(sell, R.id.editPrice);
        popup().findViewById(R.id.btnKeyDelete).performLongClick();
        for (int key : new int[]{R.id.btnKey6, R.id.btnKey1, R.id.btnKey0, R.id.btnKey0, R.id.btnKey0}) {
            tap(popup(), key);
        }
        tap(popup(), R.id.btnConfirm);
        assertEquals("61000.00000000", shown(sell, R.id.editPrice));
        assertEquals("0.5000", shown(sell, R.id.editTradeNum));
        sendOrder(sell, TRADE_PASSWORD);
        waitForToast("Order placed");
        // The resting sell freezes its 0.5 BTC on the server.
        assertEquals(0, new BigDecimal("0.5").compareTo(user.frozen("BTC")));
        waitUntil("the frozen coin", () -> "0.50000000".equals(shown(sell, R.id.textPriceFreeze)));
        // The frozen 0.5 BTC at 61000 is worth 30500 USDT, ￥216550.00 at 7.1; the usable USDT is
        // 69900, or ￥496290.00.
        assertEquals("￥216550.00", shown(sell, R.id.textMoneyFreeze));
        assertEquals("69900.00000000", shown(sell, R.id.textTargetUsable));
        assertEquals("￥496290.00", shown(sell, R.id.textTargetMoneyUsable));
        ((TabLayout) trade.getView().findViewById(R.id.tagLayout)).getTabAt(2).select();
        after(0);
        waitUntil("the open order", () -> openOrders(trade, -1).size() == 1);
        // The row joins the order's texts: its value in ￥, the cancel button, the amounts, the
        // fill, and the order and average prices, the last two zero because nothing has filled
        // yet.
        assertEquals("Sell ￥216550.00 Cancel Order amount 0.5000 BTC Filled 0.0000 BTC=0.00000000 USDT"
                + " Order price 61000.00000000 USDT ￥433100.00 Avg. fill price 0.00000000 USDT ￥0.00", openOrders(trade, -1).get(0));

        // logged out, the tab drops the order
        menu(trade.getView(), "Log out");
        // The all sub-tab is looked up after logging out, and its list empties once the tab drops
        // the order.
        RecyclerView orders = ordersTab(trade, -1).findViewById(R.id.recyclerTradeList);
        waitUntil("no open order", () -> orders.getAdapter().getItemCount() == 0);
    }

    /** The open orders shown on a sub-tab (-1 all, 0 buy, 1 sell), one line each. */
    private static List<String> openOrders(TradeFrameFragment trade, int tradeType) {
        return recyclerRows(ordersTab(trade, tradeType).findViewById(R.id.recyclerTradeList));
    }

    /** The view of an open orders sub-tab (-1 all, 0 buy, 1 sell). */
    private static View ordersTab(TradeFrameFragment trade, int tradeType) {
        for (Fragment tab : page(trade, TradeListFrameFragment.class).getChildFragmentManager().getFragments()) {
            // Sub-tabs are told apart by their tradeType argument rather than by position, and a
            // missing one fails with its type.
            if (tab.getArguments().getInt("tradeType") == tradeType) {
                return tab.getView();
            }
        }
        throw new AssertionError("no open orders tab " + tradeType);
    }

    @Test
    public void openOrdersAreCancelledOneOrAllOfTheVisibleTab() {
        long now = System.currentTimeMillis();
        server.trading().place(PHONE, "BTC_USDT", true, "59000", "0.2", now);
        String second = server.trading().place(PHONE, "BTC_USDT", true, "58000", "0.1", now);
        server.trading().place(PHONE, "BTC_USDT", false, "59800", "0.8", now); // half of it meets the best bid
        // The sell at 61000 stays above every bid and rests whole.
        server.trading().place(PHONE, "BTC_USDT", false, "61000", "0.3", now);
        Account user = server.accounts().find(PHONE);
        // Only the buys freeze USDT: 59000 × 0.2 + 58000 × 0.1 = 11800 + 5800 = 17600.
        assertEquals(0, new BigDecimal("17600").compareTo(user.frozen("USDT")));
        TradeFrameFragment trade = openTradeTab(true);
        ((TabLayout) trade.getView().findViewById(R.id.tagLayout)).getTabAt(2).select();
        View orders = page(trade, TradeListFrameFragment.class).getView();
        waitUntil("four open orders", () -> openOrders(trade, -1).size() == 4);
        assertTrue(orders.findViewById(R.id.btnCancelAllTrade).isEnabled());
        // Row 1 is the partly filled sell: 0.5 of 0.8 BTC at 59800 is 29900 USDT, and ￥339664.00
        // is 0.8 × 59800 × 7.1.
        assertEquals("Sell ￥339664.00 Cancel Order amount 0.8000 BTC Filled 0.5000 BTC=29900.00000000 USDT"
                + " Order price 59800.00000000 USDT ￥424580.00 Avg. fill price 59800.00000000 USDT ￥424580.00", openOrders(trade, -1).get(1));
        RecyclerView all = orders.findViewById(R.id.recyclerTradeList);
        // The bar shows 0.5 / 0.8 = 62.5 percent as 62.
        assertEquals(62, ((ProgressBar) all.getChildAt(1).findViewById(R.id.progressDeal)).getProgress());
        assertEquals(2, openOrders(trade, 0).size());
        // The first buy row is the 58000 order: 0.1 × 58000 × 7.1 = ￥41180.00.
        assertTrue(openOrders(trade, 0).get(0).startsWith("Buy ￥41180.00"));
        assertEquals(2, openOrders(trade, 1).size());

        // cancel the buy at 58000 from the all tab
        View buy = page(trade, BuyTradeFragment.class).getView();
        assertEquals("17600.00000000", shown(buy, R.id.textPriceFreeze));
        // Row 2 of the all list is the 58000 buy.
        tap(all.getChildAt(2), R.id.btnCancel);
        waitForToast("Order cancelled");
        waitUntil("three open orders", () -> openOrders(trade, -1).size() == 3);
        // Cancelling it releases 5800 and leaves the 11800 of the 59000 buy frozen.
        assertEquals(0, new BigDecimal("11800").compareTo(user.frozen("USDT")));
        waitUntil("the unfrozen balance on the page", () -> "11800.00000000".equals(shown(buy, R.id.textPriceFreeze)));

        // cancel all on the sell tab: the buy stays
        ((TabLayout) orders.findViewById(R.id.tabLayout)).getTabAt(2).select();
        after(0);
        tap(orders, R.id.btnCancelAllTrade);
        waitUntil("the sells cancelled", () -> openOrders(trade, -1).size() == 1);
        assertEquals(Collections.emptyList(), openOrders(trade, 1));
        assertTrue(ordersTab(trade, 1).findViewById(R.id.layoutNoData).isShown());
        assertEquals(0, user.frozen("BTC").signum());
        // 1.5 BTC is the 2 held less the 0.5 sold in the fill; the unfilled 0.3 of that sell and
        // the 0.3 at 61000 come back when they are cancelled.
        assertEquals(0, new BigDecimal("1.5").compareTo(user.balance("BTC")));
        waitUntil("the unfrozen BTC on the sell page", () -> "0.00000000".equals(shown(page(trade, SellTradeFragment.class).getView(), R.id.textPriceFreeze)));
        // nothing is left on this tab to cancel
        assertFalse(orders.findViewById(R.id.btnCancelAllTrade).isEnabled());
    }

    /** Drags a finger over the view from its middle by dy pixels (down when positive). */
    private static void pull(View view, int dy) {
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        long at = SystemClock.uptimeMillis();
        // The move comes in two steps before the release so the layout sees a drag rather than a
        // tap; a negative dy pulls up.
        view.dispatchTouchEvent(MotionEvent.obtain(at, at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 50, MotionEvent.ACTION_MOVE, x, y + dy / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 100, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(at, at + 150, MotionEvent.ACTION_UP, x, y + dy, 0));
        after(0);
    }

    /** The history list of a tab of the history screen (-1 all, 0 buy, 1 sell). */
    private static RecyclerView history(TradeHistoryFrameActivity screen, int type) {
        // The history screen's first fragment hosts the tab pages, which are matched by their type
        // argument; swipe_target is the list inside each page's swipe layout.
        for (Fragment page : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (page.getArguments().getInt("type") == type) {
                return page.getView().findViewById(R.id.swipe_target);
            }
        }
        throw new AssertionError("no history tab " + type);
    }

    @Test
    public void orderHistoryFromTheMenuByTypeWithRefreshAndMorePages() {
        long now = System.currentTimeMillis();
        for (int i = 0; i < 11; i++) {
            // Eleven buys at 60200, a second apart, plus the filled 59800 sell and the cancelled
            // 65000 sell make 13 orders in the history.
            server.trading().place(PHONE, "BTC_USDT", true, "60200", "0.01", now - 60000 + i * 1000);
        }
        server.trading().place(PHONE, "BTC_USDT", false, "59800", "0.01", now - 40000);
        // The 65000 sell is placed at now − 30 s and cancelled at now − 20 s, so it is the newest
        // order and heads the list.
        server.trading().cancel(PHONE, server.trading().place(PHONE, "BTC_USDT", false, "65000", "0.1", now - 30000), now - 20000);
        TradeFrameFragment trade = openTradeTab(true);
        menu(trade.getView(), "Order history");
        TradeHistoryFrameActivity screen = waitFor(TradeHistoryFrameActivity.class);
        RecyclerView all = history(screen, -1);
        // A page holds ten rows, so the first load stops at 10 of the 13.
        waitUntil("the first page", () -> all.isShown() && all.getAdapter().getItemCount() == 10);
        List<String> rows = recyclerRows(all);
        assertTrue(rows.get(0), rows.get(0).matches("Sell \\S+ \\S+ Cancelled .*65000.00000000 USDT.*"));
        assertTrue(rows.get(1), rows.get(1).matches("Sell .* Filled .*59800.00000000 USDT.*"));
        assertTrue(rows.get(2), rows.get(2).startsWith("Buy "));

        // the next page comes when pulled up at the end, and it is the last
        all.scrollToPosition(9);
        after(0);
        // Pulling up from the end loads the remaining three, after which load-more is off.
        pull((View) all.getParent(), -300);
        waitUntil("the second page", () -> all.getAdapter().getItemCount() == 13);
        assertFalse(((SwipeToLoadLayout) all.getParent()).isLoadMoreEnabled());

        // by type
        screen.<TabLayout>findViewById(R.id.tabLayout).getTabAt(2).select();
        RecyclerView sells = history(screen, 1);
        // Tab 2 is the sells and tab 1 the buys; the buy tab shows ten of its eleven, one page.
        waitUntil("the sells", () -> sells.isShown() && sells.getAdapter().getItemCount() == 2);
        screen.<TabLayout>findViewById(R.id.tabLayout).getTabAt(1).select();
        RecyclerView buys = history(screen, 0);
        waitUntil("the buys", () -> buys.isShown() && buys.getAdapter().getItemCount() == 10);

        // pulled down, a tab starts again from the newest
        server.trading().place(PHONE, "BTC_USDT", true, "60500", "0.02", now);
        buys.scrollToPosition(0);
        after(0);
        pull((View) buys.getParent(), 300);
        waitUntil("the new buy first", () -> buys.getAdapter().getItemCount() == 10
                && recyclerRows(buys).get(0).contains("60500.00000000 USDT"));
        // The binding sits on the view two levels above the list, the page's root.
        FragmentTradeHistoryDetailsBinding page = DataBindingUtil.getBinding((View) buys.getParent().getParent());
        waitUntil("the refresh header hidden", () -> !page.swipeRefreshHeader.isShown());
        assertFalse(page.swipeLoadMoreFooter.isShown());
    }

    @Test
    public void theKLineIconOpensTheKLineOfTheSelectedPair() {
        TradeFrameFragment trade = openTradeTab(true);
        tap(trade.getView(), R.id.layoutTitle);
        choose("ETH/BTC");
        Toolbar toolbar = trade.getView().findViewById(R.id.toolbar);
        // The loop clicks the toolbar's first ImageButton child.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the navigation icon
                break;
            }
        }
        KLineActivity kline = waitFor(KLineActivity.class);
        // The pair's code uses an underscore, ETH_BTC, while the title shows ETH/BTC.
        assertEquals("ETH_BTC", kline.getIntent().getBundleExtra("data").getString("exchangeCode"));
        assertEquals("ETH/BTC market", shown(kline.getWindow().getDecorView(), R.id.textTitle));
    }

    @Test
    public void ordersThatCannotBeMetAreRefused() {
        TradeFrameFragment trade = openTradeTab(true);
        View buy = page(trade, BuyTradeFragment.class).getView();

        // no amount: the page refuses before asking for the password
        tap(buy, R.id.layoutPriceFrame);
        // Tapping the current price sets the amount to 0, so the request is refused on the page
        // before any password window opens.
        tap(buy, R.id.btnRequestTrade);
        assertEquals("The amount must be more than zero", toastText());
        assertFalse(shadowOf(app()).getLatestPopupWindow() != null && shadowOf(app()).getLatestPopupWindow().isShowing());

        // the money went elsewhere while the password window was open: the server refuses, nothing
        // moves (a balance the page learns earlier would cap its amount)
        ListView asks = buy.findViewById(R.id.listTradeSells);
        // Row 3 is Sell2, one step above the best ask, with 1 BTC.
        tapRow(asks, 3);
        assertEquals("1.0000", shown(buy, R.id.editTradeNum));
        typeTradePassword(buy, TRADE_PASSWORD);
        // With the window open, a server-side buy of 1.9 at 50000 freezes 95000 USDT and leaves
        // 5000, less than 1 BTC costs.
        server.trading().place(PHONE, "BTC_USDT", true, "50000", "1.9", System.currentTimeMillis());
        tap(popup(), R.id.btnConfirm);
        waitForToast("Insufficient balance");
        // After the refusal the USDT stays at 5000 and the BTC unchanged at 2.
        assertEquals(0, new BigDecimal("5000").compareTo(server.accounts().find(PHONE).balance("USDT")));
        assertEquals(0, new BigDecimal("2").compareTo(server.accounts().find(PHONE).balance("BTC")));
    }

    @Test
    public void withoutATradePasswordTheSecurityCenterOpens() throws Exception {
        // The server started before the test is stopped so that serveTrader can start one whose
        // trader has no trade password.
        server.stop();
        serveTrader(null);
        TradeFrameFragment trade = openTradeTab(true);
        View buy = page(trade, BuyTradeFragment.class).getView();
        ListView asks = buy.findViewById(R.id.listTradeSells);
        tapRow(asks, 4);
        tap(buy, R.id.btnRequestTrade);
        // The page checks for a trade password before asking for it, then sends the user to the
        // security center.
        assertEquals("Please set a trade password first", toastText());
        waitFor(SecurityActivity.class);
    }

    @Test
    public void loggedOutTheTradePageOffersLogin() {
        // Passing false skips both the login and the balance wait, which needs a logged-in user.
        TradeFrameFragment trade = openTradeTab(false);
        View buy = page(trade, BuyTradeFragment.class).getView();
        assertTrue(buy.findViewById(R.id.layoutTradeNoLogin).isShown());
        tap(buy, R.id.btnLogin);
        waitFor(LoginActivity.class);
    }

    @Test
    public void otcPageOpensWithItsUrl() {
        TradeFrameFragment trade = openTradeTab(true);
        menu(trade.getView(), "OTC");
        OTCWebActivity otc = waitFor(OTCWebActivity.class);
        WebView web = otc.findViewById(R.id.webContent);
        // The page loads the app's fixed OTC address, which the shadow WebView records as its last
        // loaded URL.
        assertEquals(HttpManager.HOST_OTC_FULL_URL, shadowOf(web).getLastLoadedUrl());
    }
}
