/*
 * Stand-in for one decoded request to the exchange: its action, its params (decrypted body and
 * URL query), the caller's address, the time, and the session of its token when it has one.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

final class Call {

    final String action;
    final Map<String, String> params;
    final String clientIp;
    final long now;
    Sessions.Session session;

    Call(String action, Map<String, String> params, String clientIp, long now) {
        this.action = action;
        this.params = params;
        this.clientIp = clientIp;
        this.now = now;
    }

    /** The param's value, trimmed; "" when absent. */
    String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value.trim();
    }

    /** The param's value as is (passwords keep their blanks); "" when absent. */
    String raw(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    /** The param as a whole number, or null when absent or not a number. */
    Integer intParam(String name) {
        try {
            return Integer.valueOf(param(name));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The page the call asks for (pageNo, from 1; pageSize, else the given size) of these rows:
     * {pageNo, pageSize, totalPages, totals, rows}.
     */
    JsonObject page(JsonArray all, int defaultSize) {
        Integer pageNo = intParam("pageNo");
        Integer pageSize = intParam("pageSize");
        int page = pageNo != null && pageNo > 0 ? pageNo : 1;
        int size = pageSize != null && pageSize > 0 ? pageSize : defaultSize;
        JsonArray rows = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            rows.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("pageNo", page);
        data.addProperty("pageSize", size);
        data.addProperty("totalPages", (all.size() + size - 1) / size);
        data.addProperty("totals", all.size());
        data.add("rows", rows);
        return data;
    }

    /** The device id the app sends with every request. */
    String terminal() {
        return param("terminalCode");
    }

    /** The logged-in account (set for actions that need a login). */
    Account account() {
        return session.account;
    }
}
