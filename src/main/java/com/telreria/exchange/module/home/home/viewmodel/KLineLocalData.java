/*
 * Keeps one shared, lazily created cache, keyed by exchange code, of kline series and of the chart
 * line and HMChart built from each. updateKLine is the write path: incrementKLine merges new items
 * into the stored series in place, then createChartLine rebuilds a line from the whole merged
 * list, and both line and chart are stored under the same code. The getters read these maps back,
 * and getIncrementCount uses the stored line's last point to count elapsed minutes. Every public
 * instance method is synchronized on the instance, but the map getters return the live maps
 * themselves.
 */
package com.telreria.exchange.module.home.home.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.github.talmetra.chart.LineChartView;
import com.github.talmetra.chart.b_2;
import com.github.talmetra.chart.d;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * KLine数据总管，缓存、更新
 */
public class KLineLocalData {

    /**
     * Set on the first getInstance call and reused afterwards.
     */
    private static KLineLocalData instance;

    /**
     * Each series is merged in place by incrementKLine and may hold a null value when a first
     * update arrives with no data.
     */
    private HashMap<String, KLine> klines;
    /**
     * Replaced on every updateKLine, so callers that hold an older line object do not see later
     * data.
     */
    private HashMap<String, d> lines;
    /**
     * Each HMChart wraps the same line object stored in lines for that code.
     */
    private HashMap<String, HMChart> charts;

    private KLineLocalData() {
        //初始化KLine
        klines = new HashMap<>();
        lines = new HashMap<>();
        charts = new HashMap<>();
    }

    //用来创建折线对象
    private d createChartLine(Context context, List<KLine.KLineItem> kLineItemList) {
        // A null list gives a null line, and updateKLine still stores that null in lines and in
        // the new chart.
        if (kLineItemList == null) {
            return null;
        }
        d chartLine = new d();
        chartLine.a(context.getResources().getColor(R.color.colorBuyRed));
        chartLine.a(context.getResources().getDimension(R.dimen.line_chart_line_width));
        List<b_2> dataList = new ArrayList<>();
        int size = kLineItemList.size();
        for (int i = 0; i < size; i++) {
            // The x value is the list index, not the time, so points are evenly spaced even when
            // time gaps differ.
            b_2 data = new b_2(i, (float) kLineItemList.get(i).getClose());
            data.a(LineChartView.a(kLineItemList.get(i).getTime()));
            data.a(kLineItemList.get(i).getTime());
            dataList.add(data);
        }
        chartLine.a(dataList);
        return chartLine;
    }

    /**
     * Lazy creation with no lock, so the first call should not race with another thread.
     */
    public static KLineLocalData getInstance() {
        if (instance == null) {
            instance = new KLineLocalData();
        }
        return instance;
    }

    /**
     * Times are in milliseconds. True only when historyTime is later than timeOfLast by at least
     * 180000 ms, because the integer division truncates. For example, a gap of 180000 gives 3,
     * which is true, and 179999 gives 2, which is false. Equal or earlier times are always false.
     */
    private boolean isOverThreeMinutes(long historyTime, long timeOfLast) {
        if (historyTime > timeOfLast) {
            long time = historyTime - timeOfLast;
            if (time / 1000 / 60 >= 3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same result as charts.get, found by scanning; a null or empty code returns null without
     * scanning.
     */
    public synchronized HMChart getChart(String exchangeCode) {
        HMChart result = null;
        if (!TextUtils.isEmpty(exchangeCode)) {
            Iterator iterator = charts.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, HMChart> entry = (Map.Entry) iterator.next();
                if (entry.getKey().equals(exchangeCode)) {
                    result = entry.getValue();
                    break;
                }
            }
        }
        return result;
    }

    public synchronized HashMap<String, HMChart> getCharts() {
        return this.charts;
    }

    /**
     * Counts whole minutes, rounded up, from the last point's stored value to now, and gives 0
     * when there is no line, the line has no points, or the count reaches 300. For example, a gap
     * of 125000 ms gives sec 5 and min 2, so 3; a gap of 120000 ms gives sec 0, so 2.
     */
    public synchronized int getIncrementCount(String exchangeCode) {
        int count = 0;
        d chartLine = getLine(exchangeCode);
        if (chartLine != null) {
            if (chartLine.a() != null && chartLine.a().size() > 0) {
                Long start = ((b_2) chartLine.a().get(chartLine.a().size() - 1)).a();
                long end = System.currentTimeMillis();
                long diff = end - start;
                long sec = diff / 1000 % 60;//秒
                long min = diff / 1000 / 60;//分钟
                if (sec > 0) {
                    min += 1;
                }
                if (min >= 300) {
                    count = 0;
                } else {
                    count = (int) min;
                }
            }
        }
        return count;
    }

    /**
     * Scans every entry with no break; since keys are unique, this matches klines.get for a
     * non-null code.
     */
    public synchronized KLine getKLine(String exchangeCode) {
        KLine result = null;
        if (klines != null) {
            for (Map.Entry<String, KLine> entry : klines.entrySet()) {
                if (entry.getKey().equals(exchangeCode)) {
                    result = entry.getValue();
                }
            }
        }
        return result;
    }

    public synchronized HashMap<String, KLine> getKLines() {
        return this.klines;
    }

    public synchronized d getLine(String exchangeCode) {
        d result = null;
        if (lines != null) {
            for (Map.Entry<String, d> entry : lines.entrySet()) {
                if (entry.getKey().equals(exchangeCode)) {
                    result = entry.getValue();
                }
            }
        }
        return result;
    }

    public synchronized HashMap<String, d> getLines() {
        return this.lines;
    }

    /**
     * Merges increment into the stored series and returns it; with no stored series, increment
     * itself (even null) is stored and returned. The merge only runs when the stored list has more
     * than two items and increment has data; otherwise the stored series comes back unchanged.
     */
    public synchronized KLine incrementKLine(String exchangeCode, KLine increment) {
        KLine result;
        KLine kline = klines.get(exchangeCode);
        if (kline != null) {
            List<KLine.KLineItem> lastList = kline.getData();
            if (lastList != null && lastList.size() > 2) {
                if (increment != null && increment.getData() != null) {
                    //获取增量KLine
                    List<KLine.KLineItem> incrementList = increment.getData();
                    //倒数第二个KLineItem
                    KLine.KLineItem preKLineItem;
                    //最后一个KLineItem
                    KLine.KLineItem lastKLineItem;
                    //当前即将要添加到整个KLine中的KLineItem，即遍历incrementList每次拿到的子项
                    KLine.KLineItem kLineItem;
                    //已追加到整个KLine中的KLineItem个数
                    int replaceIndex = 0;
                    // Each new item is checked against the current last two stored items. It is
                    // appended only when it is at least 3 minutes after both; otherwise it
                    // overwrites the last item. For example, with last two times 0 and 180000, an
                    // item at 360000 is appended, and one at 300000 replaces the last.
                    for (int temp = 0; temp < incrementList.size(); temp++) {
                        kLineItem = incrementList.get(temp);
                        // This loop runs exactly once, with i at the second-to-last index of the
                        // list as it is now.
                        for (int i = lastList.size() - 2; i < lastList.size() - 1; i++) {
                            preKLineItem = lastList.get(i);
                            lastKLineItem = lastList.get(i + 1);
                            boolean isOverThreeMinutes = isOverThreeMinutes(kLineItem.getTime(), preKLineItem.getTime());
                            if (isOverThreeMinutes) {
                                boolean isOverThreeMinute = isOverThreeMinutes(kLineItem.getTime(), lastKLineItem.getTime());
                                if (isOverThreeMinute) {//时间足够3分钟，直接添加
                                    lastList.add(kLineItem);
                                    replaceIndex++;
                                } else {//时间不够3分钟，替换
                                    lastList.set(lastList.size() - 1, kLineItem);
                                }
                            } else {//时间不够三分钟，替换
                                lastList.set(lastList.size() - 1, kLineItem);
                            }
                        }
                        // lastList grows by one item for each append, so dropping the first
                        // replaceIndex items keeps the stored series at its original length. The
                        // copy also takes in any later replacement made to lastList.
                        if (replaceIndex > 0 && replaceIndex < lastList.size()) {
                            kline.setData(new ArrayList<>(lastList.subList(replaceIndex, lastList.size())));
                        }
                    }
                }
            }
            result = kline;
        } else {
            result = increment;
            klines.put(exchangeCode, result);
        }
        return result;
    }

    /**
     * A new HMChart is built on every call and overwrites the previous line and chart for this
     * code. Nothing is stored in lines or charts when the merge returns null.
     */
    public synchronized void updateKLine(Context context, String exchangeCode, KLine increment) {
        KLine incrementedResult = incrementKLine(exchangeCode, increment);
        if (incrementedResult != null) {
            d chartLine = createChartLine(context, incrementedResult.getData());
            HMChart chart = new HMChart();
            chart.setLine(chartLine);
            chart.setExchangeCode(exchangeCode);
            lines.put(exchangeCode, chartLine);
            charts.put(exchangeCode, chart);
        }
    }
}
