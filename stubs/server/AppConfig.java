/*
 * Stand-in for the exchange's app configuration (CommonConfig): the seed file's config (app
 * version, help pages, activities, share activity), its links made absolute on this server; an
 * app already at the version offered is told of no update. It also serves the update file at
 * the app version's link: a small file made here.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public final class AppConfig {

    private final JsonObject config;

    AppConfig(Seed seed) {
        this.config = seed.config;
    }

    void addTo(ExchangeServer server) {
        server.on("app/v1/commons/all",
                call -> Reply.ok("", absolute(forApp(config.deepCopy(), call.param("appVersion")), server.baseUrl())));
        server.onGet("/", this::updateFile);
    }

    /** An app whose version code is the one offered, or newer, gets updateType 0 (no update). */
    private static JsonObject forApp(JsonObject config, String appVersion) {
        JsonObject version = config.getAsJsonObject("appVersion");
        String offered = version != null && version.has("upgradeVersionCode") ? version.get("upgradeVersionCode").getAsString() : "";
        if (appVersion.matches("\\d{1,9}") && offered.matches("\\d{1,9}") && Integer.parseInt(appVersion) >= Integer.parseInt(offered)) {
            version.addProperty("updateType", 0);
        }
        return config;
    }

    /** The update file, at the path of appVersion's upgradeUrl: 64 KB of lines naming the version. */
    private byte[] updateFile(String path) {
        JsonObject version = config.getAsJsonObject("appVersion");
        if (version == null || !version.has("upgradeUrl") || !path.equals(version.get("upgradeUrl").getAsString())) {
            return null;
        }
        byte[] line = ("Telreria Exchange update " + version.get("upgradeVersionName").getAsString() + "\n")
                .getBytes(StandardCharsets.UTF_8);
        byte[] file = new byte[64 * 1024];
        for (int i = 0; i < file.length; i++) {
            file[i] = line[i % line.length];
        }
        return file;
    }

    /** The config as it is served; a test or a run may change it. */
    public JsonObject config() {
        return config;
    }

    /** Every text starting with "/" becomes a link on this server. */
    private static JsonElement absolute(JsonElement element, String baseUrl) {
        if (element.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                entry.setValue(absolute(entry.getValue(), baseUrl));
            }
        } else if (element.isJsonArray()) {
            for (int i = 0; i < element.getAsJsonArray().size(); i++) {
                element.getAsJsonArray().set(i, absolute(element.getAsJsonArray().get(i), baseUrl));
            }
        } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()
                && element.getAsString().startsWith("/")) {
            return new JsonPrimitive(baseUrl + element.getAsString());
        }
        return element;
    }
}
