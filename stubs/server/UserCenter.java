/*
 * Stand-in for the exchange's user services: suggestions (each account's, with type and state)
 * and win boxes (codes seeded in seed.json, each opened once; its reward is credited to the
 * account that opens it).
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserCenter {

    /** Suggestion types (SuggestFragment) and their texts. */
    private static final String[] TYPES = {"", "Deposits and withdrawals", "Service", "Binding", "Other"};
    private static final int NOT_HANDLED = 1;
    private static final int PAGE_SIZE = 10;

    private static final class Suggestion {
        final int type;
        final String content;
        final long time;
        final int status = NOT_HANDLED;

        Suggestion(int type, String content, long time) {
            this.type = type;
            this.content = content;
            this.time = time;
        }
    }

    private static final class Opened {
        final Seed.WinBox box;
        final long time;

        Opened(Seed.WinBox box, long time) {
            this.box = box;
            this.time = time;
        }
    }

    /** Win boxes by code, and the codes opened. */
    private final Map<String, Seed.WinBox> boxes = new HashMap<>();
    private final Set<String> openedCodes = new HashSet<>();
    /** Account id → its suggestions and its opened boxes, newest first. */
    private final Map<Integer, List<Suggestion>> suggestions = new HashMap<>();
    private final Map<Integer, List<Opened>> opened = new HashMap<>();

    UserCenter(Seed seed) {
        for (Seed.WinBox box : seed.winBoxes) {
            boxes.put(box.code, box);
        }
    }

    void addTo(ExchangeServer server) {
        server.onLoggedIn("app/v1/suggestion/getSuggestion", this::suggest);
        server.onLoggedIn("app/v1/suggestion/list", this::suggestions);
        server.onLoggedIn("app/v1/WIN/reward", this::openWinBox);
        server.onLoggedIn("app/v1/WIN/record", this::winBoxRecords);
    }

    private Reply suggest(Call call) {
        Integer type = call.intParam("type");
        if (type == null || type < 1 || type >= TYPES.length) {
            return Reply.fail("Unknown suggestion type");
        }
        if (call.param("content").isEmpty()) {
            return Reply.fail("Please enter your message");
        }
        suggestions.computeIfAbsent(call.account().id, id -> new ArrayList<>())
                .add(0, new Suggestion(type, call.param("content"), call.now));
        return Reply.ok("Submitted");
    }

    /** One page of the account's suggestions of a type (0: every type). */
    private Reply suggestions(Call call) {
        Integer type = call.intParam("type");
        JsonArray rows = new JsonArray();
        for (Suggestion suggestion : suggestions.getOrDefault(call.account().id, List.of())) {
            if (type == null || type == 0 || type == suggestion.type) {
                JsonObject row = new JsonObject();
                row.addProperty("fcreatetime", suggestion.time);
                row.addProperty("fdesc", suggestion.content);
                row.addProperty("fstatus", suggestion.status);
                row.addProperty("fstatus_s", suggestion.status == NOT_HANDLED ? "Not handled" : "Handled");
                row.addProperty("ftype", suggestion.type);
                row.addProperty("ftype_s", TYPES[suggestion.type]);
                rows.add(row);
            }
        }
        return Reply.ok("", call.page(rows, PAGE_SIZE));
    }

    private Reply openWinBox(Call call) {
        String code = call.param("code");
        if (code.isEmpty()) {
            return Reply.fail("Please enter the box code");
        }
        Seed.WinBox box = boxes.get(code);
        if (box == null) {
            return Reply.fail("No box has this code");
        }
        if (!openedCodes.add(code)) {
            return Reply.fail("This box has already been opened");
        }
        call.account().credit(box.coin, box.reward);
        opened.computeIfAbsent(call.account().id, id -> new ArrayList<>()).add(0, new Opened(box, call.now));
        return Reply.ok("You received " + box.reward.toPlainString() + " " + box.coin);
    }

    private Reply winBoxRecords(Call call) {
        JsonArray rows = new JsonArray();
        for (Opened box : opened.getOrDefault(call.account().id, List.of())) {
            JsonObject row = new JsonObject();
            row.addProperty("fcode", box.box.code);
            row.addProperty("ftype", box.box.coin);
            row.addProperty("fusedate", box.time);
            row.addProperty("reward", box.box.reward.toPlainString());
            row.addProperty("fstate", "Received");
            rows.add(row);
        }
        return Reply.ok("", call.page(rows, Math.max(rows.size(), 1)));
    }
}
