/*
 * Stand-in for the exchange's verification-code service: random 6-digit codes kept per address
 * (phone number or e-mail, i.e. per account) and code type, sent through the outbox. A code is
 * good for ten minutes and for one use; a new code of the same type replaces the old one.
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

final class Codes {

    static final long LIFETIME_MS = 10 * 60 * 1000L;

    private static final class Pending {
        final String code;
        final long expiresAt;

        Pending(String code, long expiresAt) {
            this.code = code;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Pending> pending = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final Outbox outbox;

    Codes(Outbox outbox) {
        this.outbox = outbox;
    }

    /** Phone numbers and e-mail addresses as keys: trimmed, e-mail in lower case. */
    static String address(String to) {
        return to == null ? "" : to.trim().toLowerCase(Locale.ROOT);
    }

    void send(String channel, String to, int type, long now) {
        String address = address(to);
        String code = String.format("%06d", random.nextInt(1_000_000));
        pending.put(address + "#" + type, new Pending(code, now + LIFETIME_MS));
        outbox.send(now, channel, address, type, code,
                "Your verification code is " + code + " (" + purpose(type) + "). It is valid for 10 minutes.");
    }

    /** True when the code was sent to this address for one of the types and is still good; it is then used up. */
    boolean use(String to, String code, long now, int... types) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        String address = address(to);
        for (int type : types) {
            String key = address + "#" + type;
            Pending entry = pending.get(key);
            if (entry != null && entry.expiresAt > now && entry.code.equals(code.trim())) {
                pending.remove(key);
                return true;
            }
        }
        return false;
    }

    /** The purposes of the code types in CodeRepository. */
    static String purpose(int type) {
        switch (type) {
            case 0: return "registration";
            case 1: return "bind phone";
            case 2: return "find password";
            case 3: return "unbind phone";
            case 4: return "CNY withdrawal";
            case 5: return "coin withdrawal";
            case 6: return "change login password";
            case 7: return "set trade password";
            case 8: return "add wallet address";
            case 9: return "add CNY wallet";
            case 11: return "registration";
            case 12: return "phone registration";
            case 18: return "login check";
            default: return "verification";
        }
    }
}
