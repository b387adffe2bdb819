/*
 * Stand-in for the exchange's login sessions: a random token and secret key per login, one live
 * session per account (a new login ends the older one), valid for seven days. The secret key
 * signs every request made with the token.
 */
package server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class Sessions {

    static final long LIFETIME_MS = 7 * 24 * 60 * 60 * 1000L;

    /** The app's own text for this case (R.string.differetn_login): it shows no toast for it. */
    static final String ENDED_BY_OTHER_LOGIN = "Logged in on another device";

    static final class Session {
        final String token;
        final String secretKey;
        final Account account;
        final long expiresAt;
        String endedBecause;

        Session(String token, String secretKey, Account account, long expiresAt) {
            this.token = token;
            this.secretKey = secretKey;
            this.account = account;
            this.expiresAt = expiresAt;
        }
    }

    private final Map<String, Session> byToken = new HashMap<>();
    private final Map<Integer, Session> liveByAccount = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    Session open(Account account, long now) {
        end(account, ENDED_BY_OTHER_LOGIN);
        Session session = new Session(randomHex(), randomHex(), account, now + LIFETIME_MS);
        byToken.put(session.token, session);
        liveByAccount.put(account.id, session);
        return session;
    }

    void end(Account account, String because) {
        Session old = liveByAccount.remove(account.id);
        if (old != null) {
            old.endedBecause = because;
        }
    }

    /** The live session of this token, or null. */
    Session find(String token, long now) {
        Session session = byToken.get(token);
        return session != null && session.endedBecause == null && session.expiresAt > now ? session : null;
    }

    /** Why this token has no live session: the message of the relogin answer. */
    String whyNot(String token, long now) {
        Session session = byToken.get(token);
        if (session == null) {
            return "Please log in";
        }
        if (session.endedBecause != null) {
            return session.endedBecause;
        }
        return session.expiresAt <= now ? "Your login has expired, please log in again" : "";
    }

    private String randomHex() {
        byte[] bytes = new byte[16];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
