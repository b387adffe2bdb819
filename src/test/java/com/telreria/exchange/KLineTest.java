/*
 * Drives the K-line screens against a server seeded with a known hour of BTC/USDT trades, so
 * candle prices, volumes and moving averages can be checked exactly. setUp records the trades.
 * Each test opens KLineActivity by its link, waits for the charts to load, then switches periods
 * with a tab, the segment control or the landscape screen. The helpers read the charts' data
 * sources directly: candleAt finds the candle covering a time, assertCandlesOf checks period
 * alignment and total volume, and polls counts the running poll threads from their stacks.
 */
package com.telreria.exchange;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.telreria.exchange.module.market.horizontal.KLineHorNewActivity;
import com.telreria.exchange.module.market.kline.KLineActivity;
import com.telreria.exchange.util.StringFormatUtil;
import com.telreria.exchange.util.cyclerequest.CycleRequestCounter;
import com.telreria.exchange.widget.kline.XXViews.XXMAColoredSlipStickChart;
import com.telreria.exchange.widget.kline.XXViews.XXMASlipCandleStickChart;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.math.BigDecimal;
import java.util.Arrays;

import charts.library.core.entity.CandleItem;
import charts.library.core.entity.ListDataSource;
import charts.library.core.entity.MovingAveragePoint;
import charts.library.core.entity.VolumeItem;
import host.AppHost;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Native graphics makes the charts really draw, so draws can look for the falling colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KLineTest extends AppTest {

    /**
     * Milliseconds in a minute. Candle dates are in seconds, so the helpers also multiply or
     * divide by 60.
     */
    private static final long MINUTE = 60 * 1000;

    /** When the test's last trades were made (ms). */
    private long now;

    @Before
    public void setUp() throws Exception {
        Seed seed = Seed.load();
        // The seeded history is cleared, so the only trades are the ones recorded below.
        seed.history.clear();
        serve(seed);
        // BTC/USDT trades (none seeded) one every five minutes for the last hour, rising by 100 from 60000,
        // then twice now: 11 + 2 trades, 7.1 BTC in all
        now = System.currentTimeMillis();
        for (int i = 0; i <= 10; i++) {
            // i = 0 trades 0.1 at 60000 fifty-five minutes ago, and i = 10 trades 1.1 at 61000
            // five minutes ago. The trades are five minutes apart, so each lands in its own
            // five-minute candle, and the amounts sum to 6.6.
            trade(60000 + 100 * i, 0.1 * (i + 1), now - (11 - i) * 5 * MINUTE);
        }
        // Both trades fall at now: 61100 opens the newest candle and 60900 closes it. This adds
        // 0.5, for a total of 7.1.
        trade(61100, 0.3, now);
        trade(60900, 0.2, now);
    }


    private void trade(double price, double amount, long time) {
        server.market().record("BTC_USDT", BigDecimal.valueOf(price), BigDecimal.valueOf(amount), time);
    }

    /** Opens the K-line screen from its link with the pair, as the home list does. */
    private static KLineActivity openKLine(String exchangeCode, String name) {
        Bundle data = new Bundle();
        data.putString("exchangeCode", exchangeCode);
        data.putString("name", name);
        // exchangeCode and name go in a Bundle under the data extra of a VIEW intent for the
        // screen's link.
        AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("etc://trade:8888/kline")).putExtra("data", data));
        return waitFor(KLineActivity.class);
    }

    /** Clicks and waits until the chart shows what that loads. */
    private static void clickAndWaitForCandles(XXMASlipCandleStickChart chart, Runnable click) {
        // The data source shown before the click. A reload puts a new object in its place, so
        // identity, not contents, marks new candles.
        ListDataSource<VolumeItem> shown = chart.getStickData();
        click.run();
        waitUntil("new candles", () -> chart.getStickData() != shown);
    }

    /** The index of the candle of the period that holds this time, or -1. */
    private static int candleAt(XXMASlipCandleStickChart chart, long time, long stepMinutes) {
        for (int i = 0; i < chart.getStickData().size(); i++) {
            // Dates are in seconds, so ×1000 gives the start in ms. A candle covers [start, start
            // + step); with a step of 5, a candle starting at 12:00 holds 12:04:59 but not 12:05.
            long start = chart.getStickData().get(i).getDate() * 1000;
            if (start <= time && time < start + stepMinutes * MINUTE) {
                return i;
            }
        }
        return -1;
    }

    /** Candles at the period's starts, one apart, their volumes adding up to all that was traded. */
    private static void assertCandlesOf(long stepMinutes, XXMASlipCandleStickChart candles, XXMAColoredSlipStickChart volumes, double traded) {
        int size = candles.getStickData().size();
        assertTrue(size > 0);
        assertEquals(size, volumes.getStickData().size());
        assertEquals(size, candles.getLinesData().get(0).getLineData().size());
        assertEquals(size, candles.getLinesData().get(1).getLineData().size());
        double volume = 0;
        for (int i = 0; i < size; i++) {
            long date = candles.getStickData().get(i).getDate();
            // Each date must be a whole multiple of the period in seconds (300 for five minutes),
            // and neighbours exactly one period apart, so there are no gaps.
            assertEquals(0, date % (stepMinutes * 60));
            if (i > 0) {
                assertEquals(stepMinutes * 60, date - candles.getStickData().get(i - 1).getDate());
            }
            // A volume bar's high is its traded amount, so the bars must add up to all the trades
            // in range, within 1e-9.
            volume += volumes.getStickData().get(i).getHigh();
        }
        assertEquals(traded, volume, 1e-9);
    }

    /** A tap on a view at this point. */
    private static void tap(View view, float x, float y) {
        long time = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, which the chart's touch handling reads
        // as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0));
        after(0);
    }

    /**
     * The newest candle, falling, is drawn (in the falling colour), and a finger on the rightmost
     * bar (the right padding is 80) shows its close and volume.
     */
    private static void assertNewestShownFallsTo(KLineActivity kLine, XXMASlipCandleStickChart candles, XXMAColoredSlipStickChart volumes, String close) {
        assertTrue("falling candle drawn", draws(candles, Color.parseColor("#BEC5DA")));
        // Width minus 81 lands one pixel inside the 80-pixel right padding, on the rightmost bar.
        tap(candles, candles.getWidth() - 81, candles.getHeight() / 2f);
        String prices = ((TextView) kLine.findViewById(R.id.candle_title)).getText().toString();
        assertTrue(prices, prices.contains(kLine.getString(R.string.kline_close) + ":" + close));
        String volume = ((TextView) kLine.findViewById(R.id.stick_title)).getText().toString();
        // The volume title must start with the newest bar's amount, written as a double.
        assertTrue(volume, volume.startsWith("VOL:" + volumes.getStickData().get(volumes.getStickData().size() - 1).getHigh()));
    }

    @Test
    public void kLineScreenShowsCandlesAveragesAndVolumesOfEachPeriod() {
        KLineActivity kLine = openKLine("btc_usdt", "BTC/USDT");
        XXMASlipCandleStickChart candles = kLine.findViewById(R.id.maslipcandlestickchart);
        XXMAColoredSlipStickChart volumes = kLine.findViewById(R.id.mastickchart);
        assertEquals("BTC/USDT" + kLine.getString(R.string.home_market), ((TextView) kLine.findViewById(R.id.textTitle)).getText().toString());

        // five-minute candles first: the one of now opened at 61100 and closed at 60900
        waitUntil("five-minute candles", () -> candleAt(candles, now, 5) >= 0);
        assertCandlesOf(5, candles, volumes, 7.1);
        int last = candleAt(candles, now, 5);
        CandleItem candle = (CandleItem) candles.getStickData().get(last);
        // 61100 then 60900 at now gives open and high 61100, low and close 60900, and volume 0.3 +
        // 0.2 = 0.5.
        assertEquals(61100, candle.getOpen(), 1e-9);
        assertEquals(61100, candle.getHigh(), 1e-9);
        assertEquals(60900, candle.getLow(), 1e-9);
        assertEquals(60900, candle.getClose(), 1e-9);
        assertEquals(0.5, volumes.getStickData().get(last).getHigh(), 1e-9);
        // Eleven candles back is the first trade, from 55 minutes ago, closing at 60000.
        assertEquals(60000, ((CandleItem) candles.getStickData().get(last - 11)).getClose(), 1e-9);
        MovingAveragePoint ma5 = candles.getLinesData().get(0).getLineData().get(last);
        MovingAveragePoint ma10 = candles.getLinesData().get(1).getLineData().get(last);
        assertEquals("MA5", candles.getLinesData().get(0).getTitle());
        // MA5 averages the last five closes: 60700, 60800, 60900 and 61000 from the loop, plus
        // 60900 now, giving 60860.
        assertEquals((60700 + 60800 + 60900 + 61000 + 60900) / 5.0, ma5.getValue(), 0.01);
        // MA10 adds the closes 60200 to 61000 (nine candles, 545400) and 60900 now, then divides
        // by ten, giving 60630.
        assertEquals((545400 + 60900) / 10.0, ma10.getValue(), 0.01);

        // each period tab and each segment loads its candles, a new trade in them, the newest (falling to it) at the right
        trade(59500, 1, now);
        int[] tabs = {R.id.kline_date_1, R.id.kline_date_2, R.id.kline_date_3, R.id.kline_date_4, R.id.kline_date_5, R.id.kline_date_6, R.id.kline_date_7};
        // Each tab's period in minutes, in tab order, from one minute up to a week (10080).
        long[] tabSteps = {1, 5, 15, 30, 60, 1440, 10080};
        for (int i = 0; i < tabs.length; i++) {
            int tab = tabs[i];
            clickAndWaitForCandles(candles, () -> click(kLine, tab));
            assertTrue(kLine.findViewById(tab).isSelected());
            assertCandlesOf(tabSteps[i], candles, volumes, 8.1);
            assertEquals(59500, ((CandleItem) candles.getStickData().get(candleAt(candles, now, tabSteps[i]))).getClose(), 1e-9);
            assertNewestShownFallsTo(kLine, candles, volumes, "59500.0");
        }
        View segments = kLine.findViewById(R.id.segment_control);
        long[] segmentSteps = {5, 60, 1440, 10080};
        for (int i = 0; i < segmentSteps.length; i++) {
            // The centre of segment i among four equal segments: x = width × (i + 0.5) / 4.
            float x = segments.getWidth() * (i + 0.5f) / segmentSteps.length;
            clickAndWaitForCandles(candles, () -> tap(segments, x, 10));
            assertCandlesOf(segmentSteps[i], candles, volumes, 8.1);
            assertNewestShownFallsTo(kLine, candles, volumes, "59500.0");
        }
    }

    /** How many 5-s polls (cycle requests) the app runs. */
    private static long polls() {
        // Counts live threads whose stack holds CycleRequestCounter.run, one for each running
        // poll.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack).anyMatch(
                frame -> frame.getClassName().equals(CycleRequestCounter.class.getName()) && frame.getMethodName().equals("run"))).count();
    }

    private static String shown(KLineActivity kLine, int viewId) {
        return ((TextView) kLine.findViewById(viewId)).getText().toString();
    }

    @Test
    public void priceHeaderFollowsTheTickersWhileTheScreenIsOpen() {
        // Polls already running are counted first, so only this screen's poll changes the count.
        long pollsBefore = polls();
        KLineActivity kLine = openKLine("btc_usdt", "BTC/USDT");
        TextView price = kLine.findViewById(R.id.kline_cur_price);
        // the last price, 60900, is above the first of the day, 60000
        waitUntil("the price", () -> StringFormatUtil.getFormatNumber(60900).equals(price.getText().toString()));
        assertEquals("↑", shown(kLine, R.id.kline_arrow_flag));
        assertEquals(kLine.getResources().getColor(R.color.colorUpsRed), price.getCurrentTextColor());
        assertEquals("+1.5%", shown(kLine, R.id.kline_cur_rate));
        assertEquals(StringFormatUtil.getFormatNumber(61100), shown(kLine, R.id.kline_cur_high));
        assertEquals(StringFormatUtil.getFormatNumber(60000), shown(kLine, R.id.kline_cur_low));
        // The high of 61100, the low of 60000 and the amount of 7.1 all come from setUp.
        assertEquals(StringFormatUtil.getFormatNumber(7.1), shown(kLine, R.id.kline_cur_amount));
        assertTrue(polls() > pollsBefore);

        // a trade below it shows within the poll's 5 s
        trade(59000, 0.4, System.currentTimeMillis());
        // Eight seconds of wall-clock time covers one 5-second poll with some slack, and the loop
        // keeps the looper running meanwhile.
        long end = System.currentTimeMillis() + 8000;
        while (!StringFormatUtil.getFormatNumber(59000).equals(price.getText().toString()) && System.currentTimeMillis() < end) {
            after(100);
            sleep(100);
        }
        assertEquals(StringFormatUtil.getFormatNumber(59000), price.getText().toString());
        assertEquals("↓", shown(kLine, R.id.kline_arrow_flag));
        assertEquals(kLine.getResources().getColor(R.color.colorDownsGreen), price.getCurrentTextColor());
        // 59000 against 60000 is −1000 / 60000, which rounds to −1.67%.
        assertEquals("-1.67%", shown(kLine, R.id.kline_cur_rate));

        // leaving the screen ends its poll
        kLine.onBackPressed();
        after(100);
        end = System.currentTimeMillis() + 8000;
        while (polls() > pollsBefore && System.currentTimeMillis() < end) {
            sleep(100);
        }
        assertEquals(pollsBefore, polls());
    }

    @Test
    public void scaleButtonOpensTheHorizontalKLineOnItsPeriodAndComesBack() {
        KLineActivity kLine = openKLine("btc_usdt", "BTC/USDT");
        XXMASlipCandleStickChart candles = kLine.findViewById(R.id.maslipcandlestickchart);
        waitUntil("five-minute candles", () -> candleAt(candles, now, 5) >= 0);
        // The hourly tab (60 minutes) is chosen before switching to landscape.
        clickAndWaitForCandles(candles, () -> click(kLine, R.id.kline_date_5));

        click(kLine, R.id.kline_scale);
        KLineHorNewActivity horizontal = waitFor(KLineHorNewActivity.class);
        XXMASlipCandleStickChart wide = horizontal.findViewById(R.id.maslipcandlestickchart);
        XXMAColoredSlipStickChart wideVolumes = horizontal.findViewById(R.id.mastickchart);
        // The landscape screen opens on the same period tab.
        assertTrue(horizontal.findViewById(R.id.kline_date_5).isSelected());
        waitUntil("hourly candles", () -> candleAt(wide, now, 60) >= 0);
        // No extra trade is recorded in this test, so the totals stay at 7.1.
        assertCandlesOf(60, wide, wideVolumes, 7.1);
        // Tab 3 is fifteen minutes.
        clickAndWaitForCandles(wide, () -> click(horizontal, R.id.kline_date_3));
        assertCandlesOf(15, wide, wideVolumes, 7.1);
        assertTrue("falling candle drawn", draws(wide, Color.parseColor("#BEC5DA")));

        // the portrait screen takes the period chosen in landscape, with its candles
        click(horizontal, R.id.kline_scale);
        // The same portrait instance comes back, not a new one.
        assertTrue(waitFor(KLineActivity.class) == kLine);
        assertTrue(kLine.findViewById(R.id.kline_date_3).isSelected());
        // Neighbouring dates 900 s apart show that the fifteen-minute candles have replaced the
        // hourly ones.
        waitUntil("fifteen-minute candles", () -> candles.getStickData().size() > 1
                && candles.getStickData().get(1).getDate() - candles.getStickData().get(0).getDate() == 15 * 60);
        assertCandlesOf(15, candles, kLine.findViewById(R.id.mastickchart), 7.1);
    }
}
