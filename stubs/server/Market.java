/*
 * Stand-in for the exchange's market data: the pairs of the seed file and every trade made on
 * them, from which prices (last, the price a day before, coin prices in CNYT) are computed.
 * Trades come from the trade matching (Trading) or from code, through record().
 */
package server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Market {

    static final long DAY = 24L * 60 * 60 * 1000;

    /** One trade of a pair: when, at what price, how much of the left coin. */
    public static final class Trade {
        public final long time;
        public final BigDecimal price;
        public final BigDecimal amount;

        Trade(long time, BigDecimal price, BigDecimal amount) {
            this.time = time;
            this.price = price;
            this.amount = amount;
        }
    }

    private final Seed seed;
    private final Map<String, Seed.Pair> pairs = new LinkedHashMap<>();
    private final Map<String, List<Trade>> trades = new LinkedHashMap<>();

    Market(Seed seed, long now) {
        this.seed = seed;
        for (Seed.Pair pair : seed.pairs) {
            pairs.put(pair.exchangeCode, pair);
            trades.put(pair.exchangeCode, new ArrayList<>());
        }
    }

    void addTo(ExchangeServer server) {
    }

    /** The pair of an exchange code (either case), or null. */
    Seed.Pair pair(String exchangeCode) {
        return pairs.get(exchangeCode.toUpperCase());
    }

    /** Records a trade of a pair at a time (ms); tickers and K-lines follow it. */
    public synchronized void record(String exchangeCode, BigDecimal price, BigDecimal amount, long time) {
        List<Trade> list = trades.get(pair(exchangeCode).exchangeCode);
        Trade trade = new Trade(time, price, amount);
        int at = list.size();
        while (at > 0 && list.get(at - 1).time > time) {
            at--;
        }
        list.add(at, trade);
    }

    /** The trades of a pair, oldest first. */
    synchronized List<Trade> trades(String exchangeCode) {
        return Collections.unmodifiableList(new ArrayList<>(trades.get(pair(exchangeCode).exchangeCode)));
    }

    /** The price of the pair's latest trade, or zero when it has none. */
    public synchronized BigDecimal last(String exchangeCode) {
        List<Trade> list = trades.get(pair(exchangeCode).exchangeCode);
        return list.isEmpty() ? BigDecimal.ZERO : list.get(list.size() - 1).price;
    }

    /** The price a day before now: the last trade before then, else the first trade since, else zero. */
    public synchronized BigDecimal earlier(String exchangeCode, long now) {
        List<Trade> list = trades.get(pair(exchangeCode).exchangeCode);
        BigDecimal price = list.isEmpty() ? BigDecimal.ZERO : list.get(0).price;
        for (Trade trade : list) {
            if (trade.time > now - DAY) {
                break;
            }
            price = trade.price;
        }
        return price;
    }

    /**
     * What one coin is worth in CNYT: the seed's price for a coin without a USDT pair (USDT itself),
     * else the last price of its USDT pair times USDT's.
     */
    public synchronized BigDecimal cnytPrice(String coin) {
        Seed.Coin usdt = seedCoin("USDT");
        Seed.Pair pair = pairs.get(coin + "_USDT");
        if (pair != null && usdt != null && last(pair.exchangeCode).signum() > 0) {
            return last(pair.exchangeCode).multiply(usdt.cnytPrice);
        }
        Seed.Coin seeded = seedCoin(coin);
        return seeded != null && seeded.cnytPrice != null ? seeded.cnytPrice : BigDecimal.ZERO;
    }

    Seed.Coin seedCoin(String code) {
        for (Seed.Coin coin : seed.coins) {
            if (coin.code.equalsIgnoreCase(code)) {
                return coin;
            }
        }
        return null;
    }
}
