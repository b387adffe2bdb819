/*
 * Stand-in for the exchange's order books: orders, matching into trades, open orders, history, cancelling.
 * One book per pair holds the open orders; a new order freezes what it may spend (the right coin
 * for a buy, price x amount; the left coin for a sell), is matched at once against the resting
 * orders of the other side (best price first, then the oldest) at their prices, and rests with
 * what is left. Each match moves both accounts' balances and is recorded in the Market. The
 * seed's accounts' orders (the market maker's) are placed at start.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Trading {

    static final int HISTORY_PAGE_SIZE = 10;

    /** A limit order for an amount of the pair's left coin at a price in its right coin. */
    static final class Order {
        final String id;
        final Account account;
        final Seed.Pair pair;
        final boolean buy;
        final BigDecimal price;
        final BigDecimal amount;
        BigDecimal left;
        /** Right coin paid or received for the dealt part. */
        BigDecimal dealtMoney = BigDecimal.ZERO;
        long updateTime;
        boolean cancelled;

        Order(String id, Account account, Seed.Pair pair, boolean buy, BigDecimal price, BigDecimal amount, long now) {
            this.id = id;
            this.account = account;
            this.pair = pair;
            this.buy = buy;
            this.price = price;
            this.amount = amount;
            this.left = amount;
            this.updateTime = now;
        }

        boolean isOpen() {
            return !cancelled && left.signum() > 0;
        }
    }

    private final Accounts accounts;
    private final Market market;
    /** Every order, oldest first; the open ones form the books. */
    private final List<Order> orders = new ArrayList<>();
    private int nextId = 1;

    Trading(Accounts accounts, Market market, Seed seed, long now) {
        this.accounts = accounts;
        this.market = market;
        for (Seed.AccountRecord record : seed.accounts) {
            Account account = accounts.find(record.phone != null && !record.phone.isEmpty() ? record.phone : record.email);
            for (Seed.Order order : record.orders) {
                place(account, market.pair(order.pair), "buy".equals(order.side), order.price, order.amount, now);
            }
        }
    }

    void addTo(ExchangeServer server) {
        server.on("app/v1/market/transInfo", this::depth);
        server.onLoggedIn("app/v1/trade/buyCoinSubmit", call -> submit(call, true));
        server.onLoggedIn("app/v1/trade/sellCoinSubmit", call -> submit(call, false));
        server.onLoggedIn("app/v1/trade/getUserEntrust", this::openOrders);
        server.onLoggedIn("app/v1/trade/getEntrustHistory", this::history);
        server.onLoggedIn("app/v1/trade/cancelEntrust", this::cancel);
    }

    // region orders and matching

    /** Places an order of the account bound to this phone or e-mail (as the app would); its id, or null when the balance is short. */
    public String place(String phoneOrEmail, String exchangeCode, boolean buy, String price, String amount, long now) {
        synchronized (accounts) {
            Order order = place(accounts.find(phoneOrEmail), market.pair(exchangeCode), buy, new BigDecimal(price), new BigDecimal(amount), now);
            return order != null ? order.id : null;
        }
    }

    /** Cancels the account's open orders among these ids; the number cancelled. */
    public int cancel(String phoneOrEmail, String ids, long now) {
        synchronized (accounts) {
            return cancel(accounts.find(phoneOrEmail), ids.split(","), now);
        }
    }

    private Order place(Account account, Seed.Pair pair, boolean buy, BigDecimal price, BigDecimal amount, long now) {
        if (!account.freeze(buy ? pair.right : pair.left, buy ? price.multiply(amount) : amount)) {
            return null;
        }
        Order order = new Order(String.valueOf(nextId++), account, pair, buy, price, amount, now);
        orders.add(order);
        for (Order resting : restingOrders(pair, !buy)) {
            if (order.left.signum() == 0 || (buy ? resting.price.compareTo(price) > 0 : resting.price.compareTo(price) < 0)) {
                break;
            }
            BigDecimal dealt = order.left.min(resting.left);
            fill(buy ? order : resting, buy ? resting : order, dealt, resting.price, now);
        }
        return order;
    }

    /** The open orders of one side of a pair, best price first, then the oldest. */
    private List<Order> restingOrders(Seed.Pair pair, boolean buys) {
        List<Order> side = new ArrayList<>();
        for (Order order : orders) {
            if (order.pair == pair && order.buy == buys && order.isOpen()) {
                side.add(order);
            }
        }
        Comparator<Order> byPrice = Comparator.comparing(order -> order.price);
        side.sort(buys ? byPrice.reversed() : byPrice);
        return side;
    }

    /** A trade of an amount at a price between a buy and a sell order. */
    private void fill(Order buy, Order sell, BigDecimal amount, BigDecimal price, long now) {
        BigDecimal money = amount.multiply(price);
        Seed.Pair pair = buy.pair;
        buy.account.spendFrozen(pair.right, money);
        // a buy froze its own price; what a lower price saves is usable again
        buy.account.unfreeze(pair.right, amount.multiply(buy.price).subtract(money));
        buy.account.credit(pair.left, amount);
        sell.account.spendFrozen(pair.left, amount);
        sell.account.credit(pair.right, money);
        for (Order order : new Order[]{buy, sell}) {
            order.left = order.left.subtract(amount);
            order.dealtMoney = order.dealtMoney.add(money);
            order.updateTime = now;
        }
        market.record(pair.exchangeCode, price, amount, now);
    }

    private int cancel(Account account, String[] ids, long now) {
        int cancelled = 0;
        for (Order order : orders) {
            if (order.account == account && order.isOpen() && List.of(ids).contains(order.id)) {
                account.unfreeze(order.buy ? order.pair.right : order.pair.left,
                        order.buy ? order.left.multiply(order.price) : order.left);
                order.cancelled = true;
                order.updateTime = now;
                cancelled++;
            }
        }
        return cancelled;
    }

    // endregion

    // region endpoints

    /**
     * MarketDepth: exchangeCode, stallDepth (levels per side, 5 by default), rateWay (price step
     * of the levels; "0" or none: each price). Asks round up to the step, bids down.
     */
    private Reply depth(Call call) {
        Seed.Pair pair = market.pair(call.param("exchangeCode"));
        if (pair == null) {
            return Reply.fail("Unknown trading pair");
        }
        Integer stall = call.intParam("stallDepth");
        BigDecimal step = decimal(call.param("rateWay"));
        JsonObject data = new JsonObject();
        data.addProperty("exchangeCode", pair.exchangeCode);
        data.addProperty("p_new", market.last(pair.exchangeCode));
        data.addProperty("earlier", market.earlier(pair.exchangeCode, call.now));
        data.addProperty("rightCionToCnyt", market.cnytPrice(pair.right));
        data.addProperty("usdtToCnyt", market.cnytPrice("USDT"));
        data.add("buys", levels(pair, true, stall != null && stall > 0 ? stall : 5, step));
        data.add("sells", levels(pair, false, stall != null && stall > 0 ? stall : 5, step));
        return Reply.ok("", data);
    }

    private JsonArray levels(Seed.Pair pair, boolean buys, int count, BigDecimal step) {
        Map<BigDecimal, BigDecimal> levels = new TreeMap<>(buys ? Comparator.<BigDecimal>reverseOrder() : Comparator.<BigDecimal>naturalOrder());
        for (Order order : restingOrders(pair, buys)) {
            BigDecimal price = step == null || step.signum() <= 0 ? order.price
                    : order.price.divide(step, 0, buys ? RoundingMode.FLOOR : RoundingMode.CEILING).multiply(step);
            levels.merge(price, order.left, BigDecimal::add);
        }
        JsonArray rows = new JsonArray();
        for (Map.Entry<BigDecimal, BigDecimal> level : levels.entrySet()) {
            if (rows.size() == count) {
                break;
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", rows.size() + 1);
            row.addProperty("price", level.getKey());
            row.addProperty("amount", level.getValue());
            rows.add(row);
        }
        return rows;
    }

    /** TradeEntrustBuy / TradeEntrustSell: exchangeCode, tradeAmount, tradePrice, tradePwd. */
    private Reply submit(Call call, boolean buy) {
        Account account = call.account();
        Seed.Pair pair = market.pair(call.param("exchangeCode"));
        if (pair == null) {
            return Reply.fail("Unknown trading pair");
        }
        if (!account.hasTradePassword()) {
            return Reply.fail("Please set a trade password in the security center");
        }
        if (call.raw("tradePwd").isEmpty()) {
            return Reply.of(Reply.TRADE_PASSWORD_NEEDED, "Please enter your trade password");
        }
        if (!account.checkTradePassword(call.raw("tradePwd"))) {
            return Reply.of(Reply.TRADE_PASSWORD_WRONG, "Wrong trade password");
        }
        BigDecimal price = decimal(call.param("tradePrice"));
        BigDecimal amount = decimal(call.param("tradeAmount"));
        if (price == null || price.signum() <= 0 || amount == null || amount.signum() <= 0) {
            return Reply.fail("Please enter a price and an amount above zero");
        }
        Order order = place(account, pair, buy, price, amount, call.now);
        if (order == null) {
            return Reply.fail("Insufficient balance");
        }
        return Reply.ok(order.left.signum() == 0 ? "Order filled"
                : order.left.compareTo(amount) < 0 ? "Order partly filled" : "Order placed");
    }

    /** TradeEntrustList: the account's open orders of exchangeCode, newest first. */
    private Reply openOrders(Call call) {
        JsonArray rows = new JsonArray();
        for (Order order : ordersOf(call, true)) {
            rows.add(row(order));
        }
        return Reply.ok("", rows);
    }

    /** TradeEntrustHis: the account's dealt and cancelled orders (of exchangeCode and type when given), newest first, by pages. */
    private Reply history(Call call) {
        List<Order> done = ordersOf(call, false);
        Integer type = call.intParam("type");
        if (type != null) {
            done.removeIf(order -> order.buy != (type == 0));
        }
        done.sort(Comparator.comparingLong((Order order) -> order.updateTime).reversed());
        JsonArray rows = new JsonArray();
        for (Order order : done) {
            rows.add(row(order));
        }
        return Reply.ok("", call.page(rows, HISTORY_PAGE_SIZE));
    }

    /** TradeCancelEntrust: tradeid, one order id or several joined with ",". */
    private Reply cancel(Call call) {
        if (cancel(call.account(), call.param("tradeid").split(","), call.now) == 0) {
            return Reply.fail("No such open order");
        }
        return Reply.ok("Order cancelled");
    }

    /** The caller's open (or finished) orders, of the call's exchangeCode when it names one, newest first. */
    private List<Order> ordersOf(Call call, boolean open) {
        Seed.Pair pair = call.param("exchangeCode").isEmpty() ? null : market.pair(call.param("exchangeCode"));
        List<Order> found = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0; i--) {
            Order order = orders.get(i);
            if (order.account == call.account() && order.isOpen() == open && (pair == null || order.pair == pair)) {
                found.add(order);
            }
        }
        return found;
    }

    /** TradeListV2.DataBean / TradeHistoryV2.RowsBean. */
    private JsonObject row(Order order) {
        BigDecimal dealt = order.amount.subtract(order.left);
        JsonObject row = new JsonObject();
        row.addProperty("exchangeCode", order.pair.exchangeCode);
        row.addProperty("fcount", order.amount);
        row.addProperty("fid", order.id);
        row.addProperty("flast", dealt.signum() == 0 ? BigDecimal.ZERO : order.dealtMoney.divide(dealt, 8, RoundingMode.HALF_UP));
        row.addProperty("flastupdattime", order.updateTime);
        row.addProperty("fleftcount", order.left);
        row.addProperty("fprize", order.price);
        row.addProperty("ftype", order.buy ? 0 : 1);
        row.addProperty("rightCionToCnyt", market.cnytPrice(order.pair.right));
        return row;
    }

    /** A decimal number, or null. */
    private static BigDecimal decimal(String text) {
        try {
            return new BigDecimal(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // endregion
}
