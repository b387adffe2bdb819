/*
 * Stand-in for the exchange's account API: verification codes, register, login (with the login
 * check code of a new device), login by token, passwords, identity and the security center.
 * Accounts are found by their bound phone number or e-mail address. The server runs every
 * request while holding this object's lock, so the state stays consistent.
 */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public final class Accounts {

    /** Code types (CodeRepository) accepted for each job. */
    static final int[] REGISTER_CODES = {0, 11, 12};
    static final int FIND_PASSWORD_CODE = 2;
    static final int CHANGE_PASSWORD_CODE = 6;
    static final int TRADE_PASSWORD_CODE = 7;
    static final int LOGIN_CHECK_CODE = 18;

    private static final Pattern PHONE = Pattern.compile("\\+?\\d{6,15}");
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");

    private final List<Account> accounts = new ArrayList<>();
    /** Terminal code → account whose login from it waits for a login check code. */
    private final Map<String, Account> pendingChecks = new HashMap<>();
    private final Sessions sessions = new Sessions();
    private final Codes codes;
    private final Outbox outbox;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 10001;

    Accounts(Outbox outbox, Seed seed, long now) {
        this.outbox = outbox;
        this.codes = new Codes(outbox);
        for (Seed.AccountRecord record : seed.accounts) {
            String name = record.phone != null && !record.phone.isEmpty() ? record.phone : record.email;
            Account account = new Account(nextId++, name, record.loginPassword != null ? record.loginPassword : "", now);
            account.phone = record.phone != null ? record.phone : "";
            account.areaCode = record.areaCode != null ? record.areaCode : "";
            account.email = record.email != null ? Codes.address(record.email) : "";
            account.tradePassword = record.tradePassword != null ? record.tradePassword : "";
            account.realName = record.realName != null ? record.realName : "";
            account.identityNo = record.identityNo != null ? record.identityNo : "";
            account.identityTime = account.realName.isEmpty() ? 0 : now;
            account.marketMaker = record.marketMaker;
            account.needLoginCheck = record.needLoginCheck;
            account.balances.putAll(record.balances);
            accounts.add(account);
        }
    }

    void addTo(ExchangeServer server) {
        server.on("app/v1/sendSMSNoLogin", this::sendSmsNoLogin);
        server.on("app/v1/sendMailNoLogin", this::sendMailNoLogin);
        server.onLoggedIn("app/v1/sendSMSLogin", this::sendSmsLoggedIn);
        server.onLoggedIn("app/v1/sendMailLogin", this::sendMailLoggedIn);
        server.on("app/v1/user/register", this::register);
        server.on("app/v1/user/login", this::login);
        server.onLoggedIn("app/v1/getuser/token", this::loginByToken);
        server.onUnsigned("app/v1/login_check", this::loginCheck);
        server.onLoggedIn("app/v1/userCenter/updateLoginPassword", this::newPassword);
        server.onLoggedIn("app/v1/trade/setTradePassword", this::tradePassword);
        server.on("app/v1/userCenter/findBackPassWord", this::resetPassword);
        server.on("app/v1/userCenter/findBackPwdByMail", this::findPasswordByEmail);
        server.onLoggedIn("app/v1/userCenter/security", this::securityCenter);
        server.onLoggedIn("app/v1/userCenter/realValidate", this::confirmIdentity);
    }

    // region lookups used by the server and by tests

    /** The account bound to this phone number or e-mail address, or null. */
    public synchronized Account find(String phoneOrEmail) {
        String address = Codes.address(phoneOrEmail);
        if (address.isEmpty()) {
            return null;
        }
        for (Account account : accounts) {
            if (address.equals(account.phone) || address.equals(account.email)) {
                return account;
            }
        }
        return null;
    }

    /** Makes the next login of this account from any device not yet checked need a login check code. */
    public synchronized void requireLoginCheck(String phoneOrEmail) {
        Account account = find(phoneOrEmail);
        if (account != null) {
            account.needLoginCheck = true;
            account.terminals.clear();
        }
    }

    /** The live session of a token, or null. */
    synchronized Sessions.Session session(String token, long now) {
        return sessions.find(token, now);
    }

    synchronized String whyNoSession(String token, long now) {
        return sessions.whyNot(token, now);
    }

    // endregion

    // region verification codes

    private Reply sendSmsNoLogin(Call call) {
        return sendNoLogin(call, Outbox.SMS, call.param("mobile"), call.intParam("sendSMSType"));
    }

    private Reply sendMailNoLogin(Call call) {
        return sendNoLogin(call, Outbox.MAIL, call.param("mail"), call.intParam("sendMailType"));
    }

    private Reply sendNoLogin(Call call, String channel, String to, Integer type) {
        boolean sms = Outbox.SMS.equals(channel);
        if (!(sms ? PHONE : EMAIL).matcher(to).matches()) {
            return Reply.fail(sms ? "Please enter a valid phone number" : "Please enter a valid e-mail address");
        }
        if (type == null) {
            return Reply.fail("Unknown verification code type");
        }
        Account account = find(to);
        if (isRegisterCode(type) && account != null) {
            return Reply.fail(sms ? "This phone number is already registered" : "This e-mail address is already registered");
        }
        if ((type == FIND_PASSWORD_CODE || type == LOGIN_CHECK_CODE) && account == null) {
            return Reply.fail(sms ? "No account uses this phone number" : "No account uses this e-mail address");
        }
        codes.send(channel, to, type, call.now);
        if (type == LOGIN_CHECK_CODE) {
            // the login check screen's request names no account: it checks this one
            pendingChecks.put(call.terminal(), account);
        }
        return Reply.ok("Verification code sent");
    }

    private Reply sendSmsLoggedIn(Call call) {
        Integer type = call.intParam("sendSMSType");
        Account account = call.account();
        if (account.phone.isEmpty()) {
            return Reply.fail("No phone number is bound to this account");
        }
        if (type == null) {
            return Reply.fail("Unknown verification code type");
        }
        codes.send(Outbox.SMS, account.phone, type, call.now);
        return Reply.ok("Verification code sent");
    }

    private Reply sendMailLoggedIn(Call call) {
        Integer type = call.intParam("sendMailType");
        Account account = call.account();
        if (account.email.isEmpty()) {
            return Reply.fail("No e-mail address is bound to this account");
        }
        if (type == null) {
            return Reply.fail("Unknown verification code type");
        }
        codes.send(Outbox.MAIL, account.email, type, call.now);
        return Reply.ok("Verification code sent");
    }

    private static boolean isRegisterCode(int type) {
        for (int registerType : REGISTER_CODES) {
            if (registerType == type) {
                return true;
            }
        }
        return false;
    }

    /** Checks the phoneCode or mailCode of a call against the codes sent to the account's phone or e-mail. */
    boolean useAccountCode(Call call, Account account, int type) {
        String phoneCode = call.param("phoneCode");
        String mailCode = call.param("mailCode");
        if (!phoneCode.isEmpty()) {
            return !account.phone.isEmpty() && codes.use(account.phone, phoneCode, call.now, type);
        }
        return !mailCode.isEmpty() && !account.email.isEmpty() && codes.use(account.email, mailCode, call.now, type);
    }

    // endregion

    // region register and login

    private Reply register(Call call) {
        String loginName = call.param("loginName");
        String password = call.raw("loginPwd");
        boolean byPhone = "1".equals(call.param("type"));
        if (!byPhone && !"2".equals(call.param("type"))) {
            return Reply.fail("Unknown account type");
        }
        if (!(byPhone ? PHONE : EMAIL).matcher(loginName).matches()) {
            return Reply.fail(byPhone ? "Please enter a valid phone number" : "Please enter a valid e-mail address");
        }
        if (find(loginName) != null) {
            return Reply.fail("This account is already registered");
        }
        Reply format = checkPasswordFormat(password);
        if (format != null) {
            return format;
        }
        if (!codes.use(loginName, call.param("code"), call.now, REGISTER_CODES)) {
            return Reply.fail("Wrong or expired verification code");
        }
        Account account = new Account(nextId++, Codes.address(loginName), password, call.now);
        if (byPhone) {
            account.phone = loginName;
            account.areaCode = call.param("areaCode");
        } else {
            account.email = Codes.address(loginName);
        }
        if (!call.terminal().isEmpty()) {
            account.terminals.add(call.terminal());
        }
        accounts.add(account);
        return Reply.ok("Registration successful");
    }

    /**
     * A login from a device (terminalCode) the account has not used before needs a login check
     * code (type 18) once the account has logged in anywhere, or always when the account is
     * flagged; the first login after registering from the same device needs none.
     */
    private Reply login(Call call) {
        Account account = find(call.param("loginName"));
        if (account == null || !account.loginPassword.equals(call.raw("loginPwd"))) {
            return Reply.fail("Wrong account or password");
        }
        String terminal = call.terminal();
        boolean knownDevice = account.terminals.contains(terminal);
        if (!knownDevice && (account.needLoginCheck || !account.terminals.isEmpty())) {
            String code = call.param("code");
            if (code.isEmpty() || !codes.use(call.param("loginName"), code, call.now, LOGIN_CHECK_CODE)) {
                pendingChecks.put(terminal, account);
                return Reply.of(Reply.NEED_LOGIN_CODE, code.isEmpty()
                        ? "This device is new to your account: please request a verification code and enter it"
                        : "Wrong or expired verification code");
            }
        }
        account.terminals.add(terminal);
        pendingChecks.remove(terminal);
        account.lastLoginTime = call.now;
        account.lastLoginIp = call.clientIp;
        Sessions.Session session = sessions.open(account, call.now);
        JsonObject data = new JsonObject();
        data.addProperty("token", session.token);
        data.addProperty("secretKey", session.secretKey);
        data.add("userInfo", account.userInfo());
        return Reply.ok("Login successful", data);
    }

    private Reply loginByToken(Call call) {
        return Reply.ok("OK", call.account().tokenUser());
    }

    /**
     * The login check screen's request (params in the URL, unsigned): userId (the logged-in
     * user's id, or -1), phoneCode or mailCode, type (0 phone, 1 e-mail); it names no account.
     * The account is the one this terminal last asked a login check code for (on the check
     * screen, or by a login that needed a code); else the one of the user id. A right code makes
     * the device known, so the next login from it needs no code.
     */
    private Reply loginCheck(Call call) {
        Integer userId = call.intParam("userId");
        Account account = pendingChecks.get(call.terminal());
        if (account == null && userId != null && userId > 0) {
            for (Account each : accounts) {
                if (each.id == userId) {
                    account = each;
                }
            }
        }
        if (account == null) {
            return Reply.fail("No login is waiting for a check on this device");
        }
        String phoneCode = call.param("phoneCode");
        String mailCode = call.param("mailCode");
        boolean byPhone = "0".equals(call.param("type"));
        String code = byPhone ? phoneCode : mailCode;
        String to = byPhone ? account.phone : account.email;
        if (code.isEmpty() || "null".equals(code) || to.isEmpty() || !codes.use(to, code, call.now, LOGIN_CHECK_CODE)) {
            return Reply.fail("Wrong or expired verification code");
        }
        account.terminals.add(call.terminal());
        pendingChecks.remove(call.terminal());
        return Reply.ok("This device is verified, please log in");
    }

    // endregion

    // region passwords

    /** Login and trade passwords: 6 to 20 characters. */
    private static Reply checkPasswordFormat(String password) {
        if (password.length() < 6 || password.length() > 20) {
            return Reply.of(Reply.PASSWORD_FORMAT, "The password must be 6 to 20 characters long");
        }
        return null;
    }

    private Reply newPassword(Call call) {
        Account account = call.account();
        if (!account.loginPassword.equals(call.raw("originPwd"))) {
            return Reply.fail("The old password is wrong");
        }
        String password = call.raw("newPwd");
        Reply format = checkPasswordFormat(password);
        if (format != null) {
            return format;
        }
        if (!useAccountCode(call, account, CHANGE_PASSWORD_CODE)) {
            return Reply.fail("Wrong or expired verification code");
        }
        account.loginPassword = password;
        account.touch(call.now);
        return Reply.ok("Login password changed");
    }

    private Reply tradePassword(Call call) {
        Account account = call.account();
        String password = call.raw("tradePassword");
        Reply format = checkPasswordFormat(password);
        if (format != null) {
            return format;
        }
        if (!useAccountCode(call, account, TRADE_PASSWORD_CODE)) {
            return Reply.fail("Wrong or expired verification code");
        }
        boolean changed = account.hasTradePassword();
        account.tradePassword = password;
        account.touch(call.now);
        return Reply.ok(changed ? "Trade password changed" : "Trade password set");
    }

    /** Find password by phone (or by e-mail: the account is sent as "mobile" either way). */
    private Reply resetPassword(Call call) {
        Account account = find(call.param("mobile"));
        if (account == null) {
            return Reply.fail("No account uses this phone number or e-mail address");
        }
        String password = call.raw("newPassWord");
        Reply format = checkPasswordFormat(password);
        if (format != null) {
            return format;
        }
        if (!useAccountCode(call, account, FIND_PASSWORD_CODE)) {
            return Reply.fail("Wrong or expired verification code");
        }
        account.loginPassword = password;
        account.touch(call.now);
        sessions.end(account, "Your password was reset, please log in again");
        return Reply.ok("Password reset, please log in");
    }

    /** Find password by e-mail: a temporary login password is mailed to the account. */
    private Reply findPasswordByEmail(Call call) {
        String email = call.param("email");
        Account account = find(email);
        if (account == null || !account.email.equals(Codes.address(email))) {
            return Reply.fail("No account uses this e-mail address");
        }
        String letters = "abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder password = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            password.append(letters.charAt(random.nextInt(letters.length())));
        }
        account.loginPassword = password.toString();
        account.touch(call.now);
        sessions.end(account, "Your password was reset, please log in again");
        outbox.send(call.now, Outbox.MAIL, account.email, Outbox.TEMPORARY_PASSWORD, account.loginPassword,
                "Your login password was reset. Your temporary password is " + account.loginPassword
                        + ". Log in with it and change it in the security center.");
        return Reply.ok("A temporary password was sent to your e-mail address");
    }

    // endregion

    // region security center and identity

    /** SecurityResV2.data: all text; loginpassword and tradepassword are "1" when set, else "0". */
    private Reply securityCenter(Call call) {
        Account account = call.account();
        JsonObject data = new JsonObject();
        data.addProperty("email", account.email);
        data.addProperty("googleurl", "");
        data.addProperty("loginpassword", account.loginPassword.isEmpty() ? "0" : "1");
        data.addProperty("realName", account.realName);
        data.addProperty("telephone", account.phone);
        data.addProperty("tradepassword", account.hasTradePassword() ? "1" : "0");
        return Reply.ok("OK", data);
    }

    private Reply confirmIdentity(Call call) {
        Account account = call.account();
        String name = call.param("name");
        String idNo = call.param("idenNo").toUpperCase();
        if (account.isIdentityConfirmed()) {
            return Reply.fail("Your identity is already confirmed");
        }
        if (name.isEmpty() || idNo.isEmpty()) {
            return Reply.fail("Please enter your name and ID number");
        }
        for (Account other : accounts) {
            if (other != account && other.identityNo.equals(idNo)) {
                return Reply.fail("This ID number is already used by another account");
            }
        }
        account.realName = name;
        account.identityNo = idNo;
        Integer type = call.intParam("type");
        account.identityType = type != null ? type : 0;
        account.birth = birthMillis(call.param("birth"));
        account.identityTime = call.now;
        account.touch(call.now);
        return Reply.ok("Identity confirmed");
    }

    /** A birth date as yyyy-MM-dd or yyyyMMdd, as the epoch milliseconds of that day (UTC); 0 when unreadable. */
    private static long birthMillis(String birth) {
        String digits = birth.replace("-", "");
        if (digits.length() != 8) {
            return 0;
        }
        try {
            LocalDate date = LocalDate.parse(digits.substring(0, 4) + "-" + digits.substring(4, 6) + "-" + digits.substring(6));
            return date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli();
        } catch (DateTimeParseException e) {
            return 0;
        }
    }

    // endregion
}
