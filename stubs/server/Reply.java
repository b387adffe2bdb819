/*
 * Stand-in for the exchange's answer envelope: {code, msg, data}, with the result codes the app
 * names (HttpManagerNewImpl and the presenters). code and msg are never null.
 */
package server;

public final class Reply {

    public static final String SUCCESS = "00000";
    public static final String FAILURE = "90001";
    public static final String NEED_LOGIN_CODE = "90003";
    public static final String PASSWORD_FORMAT = "90012";
    public static final String TRADE_PASSWORD_WRONG1 = "90023";
    public static final String TRADE_PASSWORD_WRONG = "90024";
    public static final String TRADE_PASSWORD_NEEDED = "90060";
    public static final String RELOGIN = "90051";

    public final String code;
    public final String msg;
    public final Object data;

    private Reply(String code, String msg, Object data) {
        this.code = code;
        this.msg = msg == null ? "" : msg;
        this.data = data;
    }

    public static Reply of(String code, String msg) {
        return new Reply(code, msg, null);
    }

    public static Reply ok(String msg) {
        return new Reply(SUCCESS, msg, null);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(SUCCESS, msg, data);
    }

    public static Reply fail(String msg) {
        return new Reply(FAILURE, msg, null);
    }

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }
}
