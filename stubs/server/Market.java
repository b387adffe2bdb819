/*
 * Stand-in for the exchange's market data: the pairs of the seed file and every trade made on
 * them (the seed's history first), from which prices (last, the price a day before, coin prices
 * in CNYT) are computed. Trades come from the trade matching (Trading) or from code, through
 * record(). It serves the pair list, the tickers over the last day and the notices (with their
 * pages on this server), and plain pictures at the seed's picture links.
 */
package server;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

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
        for (Seed.History history : seed.history) {
            int count = history.prices.size();
            for (int i = 0; i < count; i++) {
                record(history.pair, history.prices.get(i), history.amounts.get(i % history.amounts.size()),
                        now - (count - i) * history.everyMinutes * 60_000L);
            }
        }
    }

    void addTo(ExchangeServer server) {
        server.on("app/v1/exchange/queryExchangeTypeInfo", call -> Reply.ok("", pairList(server.baseUrl())));
        server.on("app/v1/market/tickers", call -> Reply.ok("", tickers(call.param("exchangeCode"), call.now, server.baseUrl())));
        server.on("app/v1/notices", call -> Reply.ok("", notices(server.baseUrl())));
        server.onGet("/notice/", this::noticePage);
        server.onGet("/static/", Market::picture);
    }

    /** Every pair with its coins, their logos (links on this server) and its depth steps. */
    private List<Map<String, Object>> pairList(String baseUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seed.Pair pair : pairs.values()) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("exchangeCode", pair.exchangeCode);
            item.put("leftCoinCode", pair.left);
            item.put("leftCoinLogo", logo(pair.left, baseUrl));
            item.put("rightCoinCode", pair.right);
            item.put("rightCoinLogo", logo(pair.right, baseUrl));
            item.put("fullDepth", pair.fullDepth);
            list.add(item);
        }
        return list;
    }

    /**
     * The tickers of the pairs asked for (codes joined with commas; unknown ones are left out),
     * over the day before now: last price, high, low, amount traded, the price a day before and
     * the rise since in percent, and the last price worth in CNYT and in USDT.
     */
    private synchronized List<Map<String, Object>> tickers(String exchangeCodes, long now, String baseUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (String code : exchangeCodes.split(",")) {
            Seed.Pair pair = code.isEmpty() ? null : pair(code.trim());
            if (pair == null) {
                continue;
            }
            BigDecimal last = last(pair.exchangeCode);
            BigDecimal earlier = earlier(pair.exchangeCode, now);
            BigDecimal high = null;
            BigDecimal low = null;
            BigDecimal vol = BigDecimal.ZERO;
            for (Trade trade : trades.get(pair.exchangeCode)) {
                if (trade.time > now - DAY && trade.time <= now) {
                    high = high == null ? trade.price : high.max(trade.price);
                    low = low == null ? trade.price : low.min(trade.price);
                    vol = vol.add(trade.amount);
                }
            }
            BigDecimal cnyt = last.multiply(cnytPrice(pair.right)).setScale(2, RoundingMode.HALF_UP);
            BigDecimal usdtCnyt = cnytPrice("USDT");
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("exchangeCode", pair.exchangeCode);
            item.put("exchangeName", pair.left + "/" + pair.right);
            item.put("leftCoinLogo", logo(pair.left, baseUrl));
            item.put("last", last);
            item.put("high", high == null ? last : high);
            item.put("low", low == null ? last : low);
            item.put("vol", vol);
            item.put("earlier", earlier);
            item.put("rose", earlier.signum() == 0 ? BigDecimal.ZERO
                    : last.subtract(earlier).multiply(BigDecimal.valueOf(100)).divide(earlier, 2, RoundingMode.HALF_UP));
            item.put("rightCnytPrice", cnyt);
            item.put("rightUsdtPrice", usdtCnyt.signum() == 0 ? BigDecimal.ZERO : cnyt.divide(usdtCnyt, 4, RoundingMode.HALF_UP));
            list.add(item);
        }
        return list;
    }

    /** The seed's notices, each with the link of its page on this server. */
    private List<Map<String, Object>> notices(String baseUrl) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Seed.Notice notice : seed.notices) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", notice.id);
            item.put("name", notice.name);
            item.put("noticeURL", baseUrl + "/notice/" + notice.id);
            list.add(item);
        }
        return list;
    }

    /** The page of a notice (/notice/<id>): its title and text. */
    private byte[] noticePage(String path) {
        for (Seed.Notice notice : seed.notices) {
            if (path.equals("/notice/" + notice.id)) {
                return ("<html><body><h1>" + notice.name + "</h1><p>" + notice.content + "</p></body></html>")
                        .getBytes(StandardCharsets.UTF_8);
            }
        }
        return null;
    }

    /**
     * A picture the seed links to (coin logos, activity and share images): a plain disc in a
     * colour of its name, as PNG.
     */
    private static byte[] picture(String path) {
        if (!path.endsWith(".png")) {
            return null;
        }
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 256f, 0.6f, 0.85f));
        graphics.fillOval(0, 0, 96, 96);
        graphics.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private String logo(String coin, String baseUrl) {
        Seed.Coin seeded = seedCoin(coin);
        return seeded == null || seeded.logo == null ? "" : seeded.logo.startsWith("/") ? baseUrl + seeded.logo : seeded.logo;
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
