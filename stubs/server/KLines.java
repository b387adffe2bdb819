/*
 * Stand-in for the exchange's K-line data: the close series of a pair behind the home list's mini
 * charts (MarketKLine) and its candles per period (Kline), both built from the Market's trades
 * when they are asked for, so every recorded trade moves them. Times are epoch ms, the start of
 * each period; a period without trades stays at the close before it, with no volume.
 */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class KLines {

    static final long MINUTE = 60L * 1000;
    /** The close series has a point every five minutes, over the last day. */
    static final long SERIES_STEP = 5 * MINUTE;
    /** A candle reply holds at most the newest this many. */
    static final int MAX_CANDLES = 200;

    /** One period: its start, open, high, low, close, and the amount traded in it. */
    static final class Candle {
        final long time;
        BigDecimal open;
        BigDecimal high;
        BigDecimal low;
        BigDecimal close;
        BigDecimal volume = BigDecimal.ZERO;
        private boolean traded;

        Candle(long time, BigDecimal price) {
            this.time = time;
            open = high = low = close = price;
        }

        void add(Market.Trade trade) {
            if (!traded) {
                open = high = low = trade.price;
                traded = true;
            }
            high = high.max(trade.price);
            low = low.min(trade.price);
            close = trade.price;
            volume = volume.add(trade.amount);
        }
    }

    private final Market market;

    KLines(Market market) {
        this.market = market;
    }

    void addTo(ExchangeServer server) {
        server.on("app/v1/market/kline/index", this::closeSeries);
        server.on("app/v1/market/kline", this::candles);
    }

    /**
     * exchangeTypeCode; increment: minutes since the app's last point (absent or 0: the whole
     * last day). data.rows = [[time, close]], from the period that holds that point on.
     */
    private Reply closeSeries(Call call) {
        String code = call.param("exchangeTypeCode");
        if (market.pair(code) == null) {
            return Reply.fail("Unknown pair: " + code);
        }
        Integer increment = call.intParam("increment");
        long since = call.now - (increment != null && increment > 0 ? increment * MINUTE : Market.DAY);
        List<Object[]> rows = new ArrayList<>();
        for (Candle candle : candles(market.trades(code), SERIES_STEP, call.now)) {
            if (candle.time + SERIES_STEP > since) {
                rows.add(new Object[]{candle.time, candle.close});
            }
        }
        return Reply.ok("", Collections.singletonMap("rows", rows));
    }

    /**
     * exchangeTypeCode; step: minutes per candle. data.rows = [[time, open, high, low, close,
     * volume]], oldest first.
     */
    private Reply candles(Call call) {
        String code = call.param("exchangeTypeCode");
        if (market.pair(code) == null) {
            return Reply.fail("Unknown pair: " + code);
        }
        Integer step = call.intParam("step");
        if (step == null || step <= 0) {
            return Reply.fail("Unknown period: " + call.param("step"));
        }
        List<Candle> candles = candles(market.trades(code), step * MINUTE, call.now);
        List<Object[]> rows = new ArrayList<>();
        for (Candle c : candles.subList(Math.max(0, candles.size() - MAX_CANDLES), candles.size())) {
            rows.add(new Object[]{c.time, c.open, c.high, c.low, c.close, c.volume});
        }
        return Reply.ok("", Collections.singletonMap("rows", rows));
    }

    /** The periods of step ms from the one of the first trade to the one of now (or of the last trade). */
    static List<Candle> candles(List<Market.Trade> trades, long step, long now) {
        List<Candle> candles = new ArrayList<>();
        if (trades.isEmpty()) {
            return candles;
        }
        long end = Math.max(now, trades.get(trades.size() - 1).time);
        BigDecimal close = trades.get(0).price;
        int next = 0;
        for (long time = Math.floorDiv(trades.get(0).time, step) * step; time <= end; time += step) {
            Candle candle = new Candle(time, close);
            while (next < trades.size() && trades.get(next).time < time + step) {
                candle.add(trades.get(next++));
            }
            close = candle.close;
            candles.add(candle);
        }
        return candles;
    }
}
