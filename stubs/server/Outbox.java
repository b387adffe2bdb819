/*
 * Stand-in for the exchange's SMS gateway and mail server: every text message or e-mail the
 * exchange would send (verification codes, a reset password) is kept here in memory and written
 * as one line to stdout. Tests read the codes from here.
 */
package server;

import java.util.ArrayList;
import java.util.List;

public final class Outbox {

    public static final String SMS = "sms";
    public static final String MAIL = "mail";

    /** The code type of a message that carries a temporary login password instead of a code. */
    public static final int TEMPORARY_PASSWORD = -1;

    public static final class Message {
        public final long time;
        public final String channel;
        public final String to;
        public final int codeType;
        public final String code;
        public final String text;

        Message(long time, String channel, String to, int codeType, String code, String text) {
            this.time = time;
            this.channel = channel;
            this.to = to;
            this.codeType = codeType;
            this.code = code;
            this.text = text;
        }

        @Override
        public String toString() {
            return channel + " to " + to + " (type " + codeType + "): " + text;
        }
    }

    private final List<Message> messages = new ArrayList<>();

    synchronized void send(long time, String channel, String to, int codeType, String code, String text) {
        Message message = new Message(time, channel, to, codeType, code, text);
        messages.add(message);
        System.out.println("[outbox] " + message);
    }

    public synchronized List<Message> messages() {
        return new ArrayList<>(messages);
    }

    /** The newest message sent to this phone number or e-mail address, or null. */
    public synchronized Message last(String to) {
        String address = Codes.address(to);
        for (int i = messages.size() - 1; i >= 0; i--) {
            if (messages.get(i).to.equals(address)) {
                return messages.get(i);
            }
        }
        return null;
    }

    /** The code (or temporary password) of the newest message sent to this address, or null. */
    public String lastCode(String to) {
        Message message = last(to);
        return message == null ? null : message.code;
    }

    public synchronized void clear() {
        messages.clear();
    }
}
