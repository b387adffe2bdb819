/*
 * Stand-in for one decoded request to the exchange: its action, its params (decrypted body and
 * URL query), the caller's address, the time, and the session of its token when it has one.
 */
package server;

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

    /** The device id the app sends with every request. */
    String terminal() {
        return param("terminalCode");
    }

    /** The logged-in account (set for actions that need a login). */
    Account account() {
        return session.account;
    }
}
