/*
 * Stand-in for the exchange's HTTP API (no such server can be had): a JDK HttpServer on the
 * loopback address, with its state in memory, seeded from stubs/server/seed.json. It reads
 * requests exactly as the app's common/http sends them: POST to HOST/<action> ("//" accepted),
 * form field body = URL-encoded Base64 of DES(JSON of the params), or the params in the URL
 * query; checks signStr by the app's SignUtil rule (with the secret key of the token, or no key);
 * and answers {code, msg, data} JSON. Point the app at baseUrl() through its server setting.
 */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.telreria.exchange.util.DES;
import com.telreria.exchange.util.SignUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public final class ExchangeServer {

    /** System property with the port to listen on; 0 or unset takes a free port. */
    public static final String PORT_PROPERTY = "exchange.server.port";

    /** What an action does with a decoded call. */
    interface Endpoint {
        Reply handle(Call call);
    }

    /** What a plain GET of a path under a prefix serves: its bytes, or null when there is none. */
    interface Page {
        byte[] get(String path);
    }

    private static final class Route {
        final Endpoint endpoint;
        final boolean signed;
        final boolean needsLogin;

        Route(Endpoint endpoint, boolean signed, boolean needsLogin) {
            this.endpoint = endpoint;
            this.signed = signed;
            this.needsLogin = needsLogin;
        }
    }

    private final int requestedPort;
    private final Outbox outbox = new Outbox();
    private final Accounts accounts;
    private final Market market;
    private final Wallets wallets;
    private final Trading trading;
    private final UserCenter userCenter;
    private final AppConfig config;
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, Page> pages = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Clock clock = Clock.systemUTC();
    private HttpServer http;
    private ExecutorService executor;

    /** A server on this port (0: a free one), seeded from the default seed file. */
    public ExchangeServer(int port) throws IOException {
        this(port, Seed.load());
    }

    public ExchangeServer(int port, Seed seed) {
        this.requestedPort = port;
        this.accounts = new Accounts(outbox, seed, clock.millis());
        this.market = new Market(seed, clock.millis());
        this.wallets = new Wallets(accounts, market, seed);
        this.trading = new Trading(accounts, market, seed, clock.millis());
        this.userCenter = new UserCenter(seed);
        this.config = new AppConfig(seed);
        accounts.addTo(this);
        market.addTo(this);
        new KLines(market).addTo(this);
        wallets.addTo(this);
        trading.addTo(this);
        userCenter.addTo(this);
        config.addTo(this);
    }

    /** A server on the port of the system property exchange.server.port (a free port when unset). */
    public static ExchangeServer fromSettings() throws IOException {
        return new ExchangeServer(Integer.getInteger(PORT_PROPERTY, 0));
    }

    public synchronized ExchangeServer start() throws IOException {
        if (http == null) {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByAddress(new byte[]{127, 0, 0, 1}), requestedPort), 0);
            http.createContext("/", this::handle);
            executor = Executors.newFixedThreadPool(4);
            http.setExecutor(executor);
            http.start();
            System.out.println("[exchange server] listening on " + baseUrl());
        }
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
            executor = null;
        }
    }

    /** The bound port (the real one when started on port 0). */
    public synchronized int port() {
        if (http == null) {
            throw new IllegalStateException("the exchange server is not started");
        }
        return http.getAddress().getPort();
    }

    /** The app's HOST: http://127.0.0.1:port */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public Outbox outbox() {
        return outbox;
    }

    public Accounts accounts() {
        return accounts;
    }

    public Market market() {
        return market;
    }

    public Wallets wallets() {
        return wallets;
    }

    public Trading trading() {
        return trading;
    }

    public UserCenter userCenter() {
        return userCenter;
    }

    public AppConfig config() {
        return config;
    }

    // region routes

    /** An action signed with the token's secret key when it sends a token, else with no key. */
    void on(String action, Endpoint endpoint) {
        routes.put(action, new Route(endpoint, true, false));
    }

    /** An action that needs a live token; signed with its secret key. */
    void onLoggedIn(String action, Endpoint endpoint) {
        routes.put(action, new Route(endpoint, true, true));
    }

    /** An action the app sends without signStr. */
    void onUnsigned(String action, Endpoint endpoint) {
        routes.put(action, new Route(endpoint, false, false));
    }

    /** Plain GETs of paths under a prefix (pages and files at the links the server hands out). */
    void onGet(String prefix, Page page) {
        pages.put(prefix, page);
    }

    // endregion

    // region transport

    private void handle(HttpExchange exchange) throws IOException {
        if ("GET".equals(exchange.getRequestMethod()) && servePage(exchange)) {
            return;
        }
        Reply reply;
        try {
            reply = dispatch(exchange);
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = Reply.fail("Server error: " + e.getMessage());
        }
        byte[] bytes = gson.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Serves a page or file, the byte range asked for (Range: bytes=from-to) or all of it. */
    private boolean servePage(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        byte[] bytes = null;
        synchronized (accounts) {
            for (Map.Entry<String, Page> page : pages.entrySet()) {
                if (bytes == null && path.startsWith(page.getKey())) {
                    bytes = page.getValue().get(path);
                }
            }
        }
        if (bytes == null) {
            return false;
        }
        int from = 0;
        int to = bytes.length - 1;
        String range = exchange.getRequestHeaders().getFirst("Range");
        boolean ranged = range != null && range.matches("bytes=\\d+-\\d*");
        if (ranged) {
            String[] ends = range.substring(6).split("-", 2);
            from = Math.min(Integer.parseInt(ends[0]), bytes.length);
            to = ends[1].isEmpty() ? to : Math.min(Integer.parseInt(ends[1]), to);
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + bytes.length);
        }
        int length = Math.max(0, to - from + 1);
        exchange.sendResponseHeaders(ranged ? 206 : 200, length == 0 ? -1 : length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes, from, length);
        }
        return true;
    }

    private Reply dispatch(HttpExchange exchange) throws IOException {
        // The raw request target, so that "//app/v1/..." is not read as a host name.
        String target = exchange.getRequestURI().getScheme() != null
                ? exchange.getRequestURI().getRawPath() : exchange.getRequestURI().toString();
        int question = target.indexOf('?');
        String action = (question < 0 ? target : target.substring(0, question)).replaceAll("/+", "/");
        action = action.startsWith("/") ? action.substring(1) : action;

        Map<String, String> params = new TreeMap<>();
        if (question >= 0) {
            params.putAll(parseForm(target.substring(question + 1)));
        }
        String encrypted = readBody(exchange).get("body");
        if (encrypted != null && !encrypted.isEmpty()) {
            try {
                params.putAll(jsonParams(decrypt(encrypted)));
            } catch (Exception e) {
                return Reply.fail("The request body could not be read");
            }
        }

        Route route = routes.get(action);
        if (route == null) {
            return Reply.fail("Unknown action: " + action);
        }
        Call call = new Call(action, params, exchange.getRemoteAddress().getAddress().getHostAddress(), clock.millis());
        synchronized (accounts) {
            String token = call.param("token");
            if (!token.isEmpty()) {
                call.session = accounts.session(token, call.now);
                if (call.session == null) {
                    return Reply.of(Reply.RELOGIN, accounts.whyNoSession(token, call.now));
                }
            } else if (route.needsLogin) {
                return Reply.of(Reply.RELOGIN, "Please log in");
            }
            if (route.signed) {
                String signStr = call.param("signStr");
                if (signStr.isEmpty()) {
                    return Reply.fail("The request is not signed");
                }
                String key = call.session != null ? call.session.secretKey : null;
                if (!signStr.equals(SignUtil.signKeyNew(key, new TreeMap<>(params), null, "MD5"))) {
                    return Reply.fail("The request signature is wrong");
                }
            }
            return route.endpoint.handle(call);
        }
    }

    /** The form fields of the request body. */
    private static Map<String, String> readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return parseForm(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** k=v&k=v, URL-decoded. */
    private static Map<String, String> parseForm(String text) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int equals = pair.indexOf('=');
            String name = equals < 0 ? pair : pair.substring(0, equals);
            String value = equals < 0 ? "" : pair.substring(equals + 1);
            fields.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    /** The reverse of the app's DES.encryptDES: Base64, then DES/ECB/PKCS5Padding with DES.KEY. */
    static String decrypt(String base64) throws Exception {
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES")
                .generateSecret(new DESKeySpec(DES.KEY.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(base64)), StandardCharsets.UTF_8);
    }

    /** The params of a JSON object (the app sends "null" when its params travel in the URL). */
    private Map<String, String> jsonParams(String json) {
        Map<String, String> params = new HashMap<>();
        JsonElement element = gson.fromJson(json, JsonElement.class);
        if (element != null && element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                JsonElement value = entry.getValue();
                if (!value.isJsonNull()) {
                    params.put(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
        }
        return params;
    }

    // endregion
}
