/*
 * Stand-in for the exchange's database at start: the records of the seed file (coins, pairs,
 * notices, app config, and the market-making account with its balances and resting orders),
 * read with Gson. The default seed is stubs/server/seed.json.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Seed {

    /** System property naming a seed file to use instead of the default one. */
    public static final String SEED_PROPERTY = "exchange.server.seed";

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
    public List<Notice> notices = new ArrayList<>();
    public JsonObject config = new JsonObject();
    public List<AccountRecord> accounts = new ArrayList<>();

    public static Seed fromJson(String json) {
        Seed seed = new Gson().fromJson(json, Seed.class);
        return seed != null ? seed : new Seed();
    }

    public static Seed fromFile(Path file) throws IOException {
        return fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
    }

    /**
     * The file named by the system property exchange.server.seed; else server/seed.json on the
     * class path; else stubs/server/seed.json under the working directory (the project root).
     */
    public static Seed load() throws IOException {
        String property = System.getProperty(SEED_PROPERTY);
        if (property != null && !property.isEmpty()) {
            return fromFile(Paths.get(property));
        }
        try (InputStream in = Seed.class.getResourceAsStream("/server/seed.json")) {
            if (in != null) {
                return fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        }
        return fromFile(Paths.get("stubs", "server", "seed.json"));
    }
}
