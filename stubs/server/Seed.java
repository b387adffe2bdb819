/*
 * Stand-in for the exchange's database at start: the records of the seed file (coins, pairs,
 * their trade history, notices, app config, and the market-making account with its balances and resting orders),
 * read with Gson from stubs/server/seed.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Seed {

    public static final class Coin {
        public String code;
        public String name;
        public String logo;
        public BigDecimal cnytPrice;
        public BigDecimal withdrawFee;
        public BigDecimal minWithdraw;
    }

    public static final class Pair {
        public String exchangeCode;
        public String left;
        public String right;
        public List<String> fullDepth = new ArrayList<>();
    }

    /**
     * A pair's trades before the start: one price every so many minutes (amounts taken in turn),
     * oldest first, the newest one step before the server starts.
     */
    public static final class History {
        public String pair;
        public int everyMinutes;
        public List<BigDecimal> prices = new ArrayList<>();
        public List<BigDecimal> amounts = new ArrayList<>();
    }

    public static final class Notice {
        public String id;
        public String name;
        public String content;
    }

    public static final class Order {
        public String pair;
        public String side;
        public BigDecimal price;
        public BigDecimal amount;
    }

    public static final class AccountRecord {
        public String phone;
        public String areaCode;
        public String email;
        public String loginPassword;
        public String tradePassword;
        public String realName;
        public String identityNo;
        public boolean marketMaker;
        public boolean needLoginCheck;
        public Map<String, BigDecimal> balances = new LinkedHashMap<>();
        public List<Order> orders = new ArrayList<>();
    }

    public List<Coin> coins = new ArrayList<>();
    public List<Pair> pairs = new ArrayList<>();
    public List<History> history = new ArrayList<>();
    public List<Notice> notices = new ArrayList<>();
    public JsonObject config = new JsonObject();
    public List<AccountRecord> accounts = new ArrayList<>();

    public static Seed fromJson(String json) {
        Seed seed = new Gson().fromJson(json, Seed.class);
        return seed != null ? seed : new Seed();
    }

    /**
     * server/seed.json on the class path (stubs/server/seed.json).
     */
    public static Seed load() throws IOException {
        try (InputStream in = Seed.class.getResourceAsStream("/server/seed.json")) {
            return fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
