/*
 * Tests the small close-price charts in the home market list and the local store behind them, with
 * native graphics so drawing can be checked. The first test waits for KLineLocalData to hold the
 * seeded day of BTC/USDT closes and checks that the row chart draws. It then records a trade on
 * the server and relaunches, so the app fetches closes since its newest and shows the trade's
 * price, and opens the pair's K-line screen from the row. The second test feeds series straight
 * into updateKLine and checks how an increment merges: a point at the newest time replaces it, and
 * later points slide the window on.
 */
package com.telreria.exchange;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.home.viewmodel.KLineLocalData;
import com.telreria.exchange.module.market.kline.KLineActivity;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.StringFormatUtil;
import com.github.talmetra.chart.b_2;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;


import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeChartTest extends AppTest {

    /**
     * Milliseconds in a minute; the series below are spaced five minutes apart.
     */
    private static final long MINUTE = 60 * 1000;

    @Before
    public void setUp() throws Exception {
        serve(Seed.load());
    }


    /** The home list's row of a pair, once it is shown. */
    private static View row(MainActivity main, String pair) {
        RecyclerView list = main.findViewById(R.id.recyclerMarket);
        // A one-element array lets the polling lambda hand the matched row back; only rows
        // currently attached to the list are searched.
        View[] found = new View[1];
        waitUntil("a row " + pair, () -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView name = list.getChildAt(i).findViewById(R.id.textExchangePair);
                if (name != null && pair.equals(name.getText().toString())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The newest close the app holds for a pair's chart, or null before it has one. */
    private static Double newestClose(String exchangeCode) {
        KLine kLine = KLineLocalData.getInstance().getKLine(exchangeCode);
        // Null at any level means the data has not arrived, so the polling caller keeps waiting
        // instead of throwing.
        if (kLine == null || kLine.getData() == null || kLine.getData().isEmpty()) {
            return null;
        }
        return kLine.getData().get(kLine.getData().size() - 1).getClose();
    }

    @Test
    public void eachRowChartsItsPairsClosesAndOpensItsKLine() {
        launch();
        MainActivity main = waitFor(MainActivity.class);
        waitUntil("the BTC/USDT chart", () -> Double.valueOf(60000).equals(newestClose("BTC_USDT")));
        // a day of five-minute closes, drawn in the row
        assertEquals(288, KLineLocalData.getInstance().getKLine("BTC_USDT").getData().size(), 1);
        View chart = row(main, "BTC/USDT").findViewById(R.id.chartHomeMarket1);
        assertTrue(draws(chart, main.getResources().getColor(R.color.colorBuyRed)));

        // a trade, then the app again: it asks for the closes since its newest and shows the trade's
        server.market().record("BTC_USDT", new BigDecimal("61234.5"), BigDecimal.ONE, System.currentTimeMillis());
        launch();
        MainActivity again = waitFor(MainActivity.class);
        waitUntil("the trade's close", () -> Double.valueOf(61234.5).equals(newestClose("BTC_USDT")));
        // After the relaunch the merged series is still about a day long rather than grown by the
        // fetched closes.
        assertEquals(288, KLineLocalData.getInstance().getKLine("BTC_USDT").getData().size(), 1);

        row(again, "BTC/USDT").findViewById(R.id.chartShade).performClick();
        KLineActivity kLine = waitFor(KLineActivity.class);
        // The title is the pair name followed by the market string resource.
        assertEquals("BTC/USDT" + kLine.getString(R.string.home_market), ((TextView) kLine.findViewById(R.id.textTitle)).getText().toString());
        TextView price = kLine.findViewById(R.id.kline_cur_price);
        waitUntil("the price", () -> StringFormatUtil.getFormatNumber(61234.5).equals(price.getText().toString()));
    }

    /** A close series: time, close, time, close... */
    private static KLine series(long... timesAndCloses) {
        List<KLine.KLineItem> items = new ArrayList<>();
        // Reads the varargs two at a time; an odd count throws when timesAndCloses[i + 1] is past
        // the end.
        for (int i = 0; i < timesAndCloses.length; i += 2) {
            KLine.KLineItem item = new KLine.KLineItem();
            item.setTime(timesAndCloses[i]);
            item.setClose(timesAndCloses[i + 1]);
            items.add(item);
        }
        KLine kLine = new KLine();
        kLine.setData(items);
        return kLine;
    }

    private static List<Double> closes(String exchangeCode) {
        List<Double> closes = new ArrayList<>();
        for (KLine.KLineItem item : KLineLocalData.getInstance().getKLine(exchangeCode).getData()) {
            closes.add(item.getClose());
        }
        return closes;
    }

    @Test
    public void chartIncrementReplacesTheNewestPointOrSlidesOnByTheNewOnes() {
        // Now is rounded down to a five-minute boundary, minus 30 minutes: at 12:07:30 this gives
        // 11:35, so every point is aligned and in the past.
        long t = System.currentTimeMillis() / (5 * MINUTE) * (5 * MINUTE) - 30 * MINUTE;
        KLineLocalData local = KLineLocalData.getInstance();
        local.updateKLine(app(), "a_b", series(t, 1, t + 5 * MINUTE, 2, t + 10 * MINUTE, 3));
        local.updateKLine(app(), "a_b", series(t + 10 * MINUTE, 4));
        // The increment at the newest time, t + 10 min, replaced close 3 with 4.
        assertEquals(List.of(1.0, 2.0, 4.0), closes("a_b"));
        local.updateKLine(app(), "a_b", series(t + 10 * MINUTE, 5, t + 15 * MINUTE, 6));
        // Close 5 replaces the newest point and 6 is appended; the series keeps three points, so
        // close 1 drops out.
        assertEquals(List.of(2.0, 5.0, 6.0), closes("a_b"));
        local.updateKLine(app(), "a_b", series(t + 20 * MINUTE, 7, t + 25 * MINUTE, 8));
        // Two later points slide the window by two: 2 and 5 drop, and 7 and 8 arrive.
        assertEquals(List.of(6.0, 7.0, 8.0), closes("a_b"));
        assertEquals(3, local.getLine("a_b").a().size());
        assertEquals(t + 25 * MINUTE, ((b_2) local.getLine("a_b").a().get(2)).a());
        // a close a minute after the newest replaces it
        local.updateKLine(app(), "a_b", series(t + 26 * MINUTE, 9));
        assertEquals(List.of(6.0, 7.0, 9.0), closes("a_b"));
    }
}
