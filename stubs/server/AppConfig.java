/*
 * Stand-in for the exchange's app configuration (CommonConfig): the seed file's config (app
 * version, help pages, activities, share activity), its links made absolute on this server.
 */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;

public final class AppConfig {

    private final JsonObject config;

    AppConfig(Seed seed) {
        this.config = seed.config;
    }

    void addTo(ExchangeServer server) {
        server.on("app/v1/commons/all", call -> Reply.ok("", absolute(config.deepCopy(), server.baseUrl())));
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
