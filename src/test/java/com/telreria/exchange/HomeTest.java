/*
 * Drives the app's home tab under Robolectric against a seeded server. Each test launches the app,
 * waits for MainActivity, then reads or taps the market list, group selector, notices, toolbar or
 * bottom tabs. listed, row and shown read the list by scrolling its RecyclerView one position at a
 * time, and choose picks from the selector popup. Trades recorded through server.market() reach
 * the screen only through the app's own refresh cycle, so waitForPrice polls in real time for the
 * new value.
 */
package com.telreria.exchange;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.banner.BannerActivity;
import com.telreria.exchange.module.common.commonweb.CommonWebActivity;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.game.GameActivity;
import com.telreria.exchange.module.home.home.HomeFragment;
import com.telreria.exchange.module.home.message.MessageActivity;
import com.telreria.exchange.module.home.trade.buy.BuyTradeFragment;
import com.telreria.exchange.module.home.trade.frame.TradeFrameFragment;
import com.telreria.exchange.module.home.trade.frame.TradeFramePresenter;
import com.telreria.exchange.module.home.wallet.wallet.WalletFragment;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;


import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab's market list, its group selector and refresh, against the stand-in's tickers.
 */
public class HomeTest extends AppTest {

    /**
     * Set afresh by startApp before each test; every helper below reads the home tab of this
     * activity.
     */
    private MainActivity main;

    @Before
    public void startApp() throws Exception {
        // The seed is served before launch, so the data is in place before the app is running.
        serve(Seed.load());
        launch();
        main = waitFor(MainActivity.class);
    }


    /**
     * What the list shows, top to bottom: group titles and pair names.
     */
    private List<String> listed() {
        // Group titles and pair rows share one adapter, so each position is read in turn.
        RecyclerView list = tab(main, HomeFragment.class).findViewById(R.id.recyclerMarket);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Scrolling to i and running the looper lays that item out, so
            // findViewHolderForAdapterPosition finds a holder even for rows that started off
            // screen.
            list.scrollToPosition(i);
            after(0);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            TextView pair = item.findViewById(R.id.textExchangePair);
            // A row without a pair name is a group title and is listed by its whole text.
            names.add(pair != null ? pair.getText().toString() : text(item));
        }
        return names;
    }

    /**
     * The shown row of a pair.
     */
    private View row(String pair) {
        RecyclerView list = tab(main, HomeFragment.class).findViewById(R.id.recyclerMarket);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            after(0);
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            TextView name = item.findViewById(R.id.textExchangePair);
            if (name != null && pair.equals(name.getText().toString())) {
                return item;
            }
        }
        // The message lists everything shown, so a missing or misnamed pair is easy to spot.
        throw new AssertionError("no row " + pair + " in " + listed());
    }

    /** The events posted on the app's event bus while it is registered. */
    public static class Events {
        /**
         * Filled in posting order by onEvent while the instance is registered; the test reads the
         * first entry.
         */
        final List<ExEventBus.MessageEvent> posted = new ArrayList<>();

        @Subscribe
        public void onEvent(ExEventBus.MessageEvent event) {
            posted.add(event);
        }
    }

    /**
     * Looks the row up again on each call, so the text reflects the latest bind after a refresh.
     */
    private String shown(String pair, int viewId) {
        return ((TextView) row(pair).findViewById(viewId)).getText().toString();
    }

    /**
     * Waits, in real time as the refresh cycle sleeps, for the row's price.
     */
    private void waitForPrice(String pair, String price) {
        // A 15-second deadline in wall-clock time; the loop re-reads the row about every 100 ms
        // until the price matches.
        long end = System.currentTimeMillis() + 15_000;
        while (!price.equals(shown(pair, R.id.textCurrentPrice))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError(pair + " shows " + shown(pair, R.id.textCurrentPrice) + ", not " + price);
            }
            // after(100) runs queued UI work and sleep(100) gives the background refresh real
            // time, since its waits are not looper time.
            after(100);
            sleep(100);
        }
    }

    private void choose(String group) {
        // Tapping the title opens the group popup, and its entries are read from the latest popup
        // window.
        tab(main, HomeFragment.class).findViewById(R.id.layoutTitle).performClick();
        after(0);
        ListView entries = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.listSelector);
        for (int i = 0; i < entries.getCount(); i++) {
            // Each entry's view is built from the adapter so its label can be read, then it is
            // clicked with i as both position and id.
            View entry = entries.getAdapter().getView(i, null, entries);
            if (group.equals(text(entry))) {
                entries.performItemClick(entry, i, i);
                after(0);
                return;
            }
        }
        throw new AssertionError("no entry " + group);
    }

    @Test
    public void homeListShowsTheTickersByQuoteGroup() {
        // Five entries: two group titles and three pairs.
        waitUntil("the market list", () -> listed().size() == 5);
        // Pairs sit under their quote currency: ETH/BTC under BTC, and both USDT pairs under USDT.
        assertEquals(Arrays.asList("BTC", "ETH/BTC", "USDT", "BTC/USDT", "ETH/USDT"), listed());
        assertEquals("60000.00000000", shown("BTC/USDT", R.id.textCurrentPrice));
        assertEquals("60076.00000000", shown("BTC/USDT", R.id.textHigh));
        assertEquals("58698.00000000", shown("BTC/USDT", R.id.textLow));
        assertEquals("5.7200", shown("BTC/USDT", R.id.textNum));
        assertEquals("\uffe5426000.0", shown("BTC/USDT", R.id.textUnit));
        // A gain shows in colorUpsRed and a loss in colorDownsGreen, as the two rows checked here
        // show.
        assertEquals("2.04%", shown("BTC/USDT", R.id.textPercent));
        assertEquals(app().getResources().getColor(R.color.colorUpsRed),
                ((TextView) row("BTC/USDT").findViewById(R.id.textPercent)).getCurrentTextColor());
        assertEquals("-3.23%", shown("ETH/USDT", R.id.textPercent));
        assertEquals(app().getResources().getColor(R.color.colorDownsGreen),
                ((TextView) row("ETH/USDT").findViewById(R.id.textPercent)).getCurrentTextColor());
        assertEquals("\uffe521300.0", shown("ETH/BTC", R.id.textUnit));
    }

    @Test
    public void groupSelectorFiltersTheListAndKeepsItsChoiceAcrossRefreshes() {
        waitUntil("the market list", () -> listed().size() == 5);
        // Choosing a group also changes the selector's label.
        choose("USDT market");
        assertEquals("USDT market", text(tab(main, HomeFragment.class).findViewById(R.id.textSelector)));
        assertEquals(Arrays.asList("USDT", "BTC/USDT", "ETH/USDT"), listed());

        // A new server trade makes the next refresh rebind the list, and the USDT filter must
        // survive that.
        server.market().record("ETH_USDT", new BigDecimal("3050"), BigDecimal.ONE, System.currentTimeMillis());
        waitForPrice("ETH/USDT", "3050.00000000");
        assertEquals(Arrays.asList("USDT", "BTC/USDT", "ETH/USDT"), listed());

        // All brings both groups back in their original order.
        choose("All");
        assertEquals(Arrays.asList("BTC", "ETH/BTC", "USDT", "BTC/USDT", "ETH/USDT"), listed());
    }

    @Test
    public void theRefreshCycleShowsANewPriceAfterATrade() {
        waitUntil("the market list", () -> listed().size() == 5);
        // One trade of 0.5 at 61000. Volume goes from 5.72 to 6.22, and 61000 replaces 60076 as
        // the high.
        server.market().record("BTC_USDT", new BigDecimal("61000"), new BigDecimal("0.5"), System.currentTimeMillis());
        waitForPrice("BTC/USDT", "61000.00000000");
        assertEquals("6.2200", shown("BTC/USDT", R.id.textNum));
        assertEquals("61000.00000000", shown("BTC/USDT", R.id.textHigh));
        // Both percentages agree with one reference price: 60000/58800 is +2.04% and 61000/58800
        // is +3.74%.
        assertEquals("3.74%", shown("BTC/USDT", R.id.textPercent));
    }

    @Test
    public void tappingARowOutsideItsChartSwitchesToTheTradeTabOnThatPair() throws Exception {
        waitUntil("the market list", () -> listed().size() == 5);
        // Visiting the trade tab first loads it on its first pair, BTC/USDT, whose best ask is
        // 60200.
        click(main, R.id.btnIndicatorTrade);
        waitUntil("the first pair's best ask", () -> "60200.00000000".equals(buyPrice()));
        click(main, R.id.btnIndicatorHome);
        Events events = new Events();
        // The subscriber is registered only around the click and removed in finally, so it never
        // stays on the shared bus into later checks.
        ExEventBus.getDefault().getDefaultEventBus().register(events);
        try {
            row("ETH/USDT").performClick();
            // 500 ms of looper time lets the pager finish switching pages.
            after(500);
        } finally {
            ExEventBus.getDefault().getDefaultEventBus().unregister(events);
        }
        // Page 1 of the pager is the trade tab.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        assertTrue(main.findViewById(R.id.btnIndicatorTrade).isSelected());
        // The tap posts one event of type 1 carrying the pair code in its underscore form.
        assertEquals(1, events.posted.get(0).getType());
        assertEquals("ETH_USDT", events.posted.get(0).getData());
        // the buy price is the new pair's best ask, and a late reply for the previous pair changes nothing
        waitUntil("the ETH/USDT best ask", () -> "3010.00000000".equals(buyPrice()));
        Fragment trade = fragment(main.getSupportFragmentManager(), TradeFrameFragment.class);
        ((TradeFramePresenter) field(trade, "mPresenter")).requestMarket("BTC_USDT", 5, "0");
        // Wall-clock time for that request to finish, then looper time to deliver its result.
        sleep(1000);
        after(100);
        // 3000 is ETH/USDT's current price and 3010 its best ask; neither may be replaced by
        // BTC/USDT values.
        assertEquals("3000.00000000", text(buyPage().findViewById(R.id.textCurrentPrice)));
        assertEquals("3010.00000000", buyPrice());
    }

    /**
     * The buy page is a child fragment of the trade tab, so it is looked up in the trade
     * fragment's child manager.
     */
    private View buyPage() {
        Fragment trade = fragment(main.getSupportFragmentManager(), TradeFrameFragment.class);
        return fragment(trade.getChildFragmentManager(), BuyTradeFragment.class).getView();
    }

    private String buyPrice() {
        return text(buyPage().findViewById(R.id.editPrice));
    }

    @Test
    public void theNoticeMarqueeShowsTheServersNoticesAndOpensOne() {
        ViewFlipper notices = tab(main, HomeFragment.class).findViewById(R.id.notify);
        // The flipper holds one child per notice, in server order.
        waitUntil("the notices", () -> notices.getChildCount() == 2);
        assertEquals("Welcome to the exchange", text(notices.getChildAt(0)));
        assertEquals("ETH/BTC trading is open", text(notices.getChildAt(1)));
        notices.getChildAt(1).performClick();
        // The second notice opens the banner screen on the server's page for notice 2.
        assertEquals(server.baseUrl() + "/notice/2", loaded(waitFor(BannerActivity.class)));
    }

    @Test
    public void theToolbarOpensTheMessagesAndTheHelpPage() {
        Toolbar toolbar = tab(main, HomeFragment.class).findViewById(R.id.toolbar);
        // Every ImageButton child of the toolbar is clicked, and the message screen must then
        // open.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick(); // the navigation icon
            }
        }
        // Finishing the message screen and waiting for MainActivity brings the main screen back
        // before the help checks.
        waitFor(MessageActivity.class).finish();
        waitFor(MainActivity.class);

        // Each tab has its own help entry with its own page id.
        helpOf(HomeFragment.class, 70);
        click(main, R.id.btnIndicatorTrade);
        helpOf(TradeFrameFragment.class, 71);
        click(main, R.id.btnIndicatorWallet);
        helpOf(WalletFragment.class, 72);
    }

    /** A tab's help entry shows and opens the help page of the given id. */
    private void helpOf(Class<? extends Fragment> type, int id) {
        // The entry may not exist or be visible yet, so the wait covers both.
        waitUntil("the help entry", () -> tab(main, type).findViewById(R.id.menuHelp) != null && tab(main, type).findViewById(R.id.menuHelp).isShown());
        tab(main, type).findViewById(R.id.menuHelp).performClick();
        assertEquals(server.baseUrl() + "/help/" + id, loaded(waitFor(CommonWebActivity.class)));
        waitFor(CommonWebActivity.class).finish();
        waitFor(MainActivity.class);
    }

    @Test
    public void theGameButtonOfALoggedInUserOpensTheGamePage() {
        // The user logs in first, because for a logged-out user the game button opens the login
        // screen instead.
        logIn(main, "maker@exchange.test", "maker-pass-1");
        click(main, R.id.btnIndicatorGame);
        // The game link carries the logged-in user's token and secret key as query parameters.
        assertEquals(HttpManager.HOST_GAME + "?token=" + User.getInstance().getData().getToken()
                + "&secretKey=" + User.getInstance().getData().getSecretKey(), loaded(waitFor(GameActivity.class)));
    }
}
