package com.telreria.exchange;

import com.telreria.exchange.module.home.home.viewmodel.KLineLocalData;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.github.talmetra.chart.b_2;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class HomeChartTest extends AppTest {

    private static final long MINUTE = 60 * 1000;

    /** A close series: time, close, time, close... */
    private static KLine series(long... timesAndCloses) {
        List<KLine.KLineItem> items = new ArrayList<>();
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
        long t = System.currentTimeMillis() / (5 * MINUTE) * (5 * MINUTE) - 30 * MINUTE;
        KLineLocalData local = KLineLocalData.getInstance();
        local.updateKLine(app(), "a_b", series(t, 1, t + 5 * MINUTE, 2, t + 10 * MINUTE, 3));
        local.updateKLine(app(), "a_b", series(t + 10 * MINUTE, 4));
        assertEquals(List.of(1.0, 2.0, 4.0), closes("a_b"));
        local.updateKLine(app(), "a_b", series(t + 10 * MINUTE, 5, t + 15 * MINUTE, 6));
        assertEquals(List.of(2.0, 5.0, 6.0), closes("a_b"));
        local.updateKLine(app(), "a_b", series(t + 20 * MINUTE, 7, t + 25 * MINUTE, 8));
        assertEquals(List.of(6.0, 7.0, 8.0), closes("a_b"));
        assertEquals(3, local.getLine("a_b").a().size());
        assertEquals(t + 25 * MINUTE, ((b_2) local.getLine("a_b").a().get(2)).a());
    }
}
