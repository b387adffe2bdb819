/*
 * Stand-in for an account record of the exchange: bound phone and e-mail, login and trade
 * passwords (stored as the app sends them), identity, trusted terminals, balances; and the user
 * info the login answers carry (the fields of LoginResV2.userInfo and LoginResTokenV2.data).
 */
package server;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Account {

    final int id;
    String loginName;
    String phone = "";
    String areaCode = "";
    String email = "";
    String loginPassword;
    String tradePassword = "";
    String realName = "";
    String identityNo = "";
    int identityType;
    long birth;
    long identityTime;
    long registerTime;
    long updateTime;
    long lastLoginTime;
    String lastLoginIp = "";
    int version;
    boolean marketMaker;
    boolean needLoginCheck;
    final Set<String> terminals = new HashSet<>();
    /** Usable and frozen (held by open orders and withdrawals) amounts per coin code. */
    final Map<String, BigDecimal> balances = new LinkedHashMap<>();
    final Map<String, BigDecimal> frozen = new LinkedHashMap<>();

    Account(int id, String loginName, String loginPassword, long now) {
        this.id = id;
        this.loginName = loginName;
        this.loginPassword = loginPassword;
        this.registerTime = now;
        this.updateTime = now;
    }

    public int id() {
        return id;
    }

    public String loginName() {
        return loginName;
    }

    public String phone() {
        return phone;
    }

    public String email() {
        return email;
    }

    public String loginPassword() {
        return loginPassword;
    }

    public boolean hasTradePassword() {
        return !tradePassword.isEmpty();
    }

    public boolean checkTradePassword(String password) {
        return hasTradePassword() && tradePassword.equals(password);
    }

    public boolean isIdentityConfirmed() {
        return !realName.isEmpty();
    }

    public String realName() {
        return realName;
    }

    /** The usable amount of a coin. */
    public BigDecimal balance(String coin) {
        return balances.getOrDefault(coin, BigDecimal.ZERO);
    }

    /** The frozen amount of a coin. */
    public BigDecimal frozen(String coin) {
        return frozen.getOrDefault(coin, BigDecimal.ZERO);
    }

    /** Adds to the usable amount (a deposit, a reward, what a trade brings in). */
    public void credit(String coin, BigDecimal amount) {
        balances.put(coin, balance(coin).add(amount));
    }

    /** Moves an amount from usable to frozen; false, and nothing moved, when not enough is usable. */
    boolean freeze(String coin, BigDecimal amount) {
        if (amount.signum() <= 0 || balance(coin).compareTo(amount) < 0) {
            return false;
        }
        balances.put(coin, balance(coin).subtract(amount));
        frozen.put(coin, frozen(coin).add(amount));
        return true;
    }

    /** Moves an amount back from frozen to usable (a cancelled order, a refused withdrawal). */
    void unfreeze(String coin, BigDecimal amount) {
        frozen.put(coin, frozen(coin).subtract(amount));
        credit(coin, amount);
    }

    /** Takes an amount out of the frozen part for good (a filled order, a sent withdrawal). */
    void spendFrozen(String coin, BigDecimal amount) {
        frozen.put(coin, frozen(coin).subtract(amount));
    }

    /** Records a change of the account. */
    void touch(long now) {
        updateTime = now;
        version++;
    }

    /** 20 points each for a login password, a bound phone, a bound e-mail, a trade password and a confirmed identity. */
    int securityScore() {
        int score = loginPassword.isEmpty() ? 0 : 20;
        score += phone.isEmpty() ? 0 : 20;
        score += email.isEmpty() ? 0 : 20;
        score += hasTradePassword() ? 20 : 0;
        score += isIdentityConfirmed() ? 20 : 0;
        return score;
    }

    /** The name shown for the account: the phone number with its middle hidden, or the e-mail's name part. */
    String nickname() {
        if (!phone.isEmpty()) {
            return phone.length() > 7 ? phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4) : phone;
        }
        int at = email.indexOf('@');
        return at > 0 ? email.substring(0, at) : loginName;
    }

    /** LoginResV2.DataBean.UserInfoBean. */
    JsonObject userInfo() {
        JsonObject info = new JsonObject();
        info.addProperty("fareacode", areaCode);
        info.addProperty("fbirth", birth);
        info.addProperty("fdeallock", 0);
        info.addProperty("femail", email);
        info.addProperty("fgooglebind", false);
        info.addProperty("fhasrealvalidate", isIdentityConfirmed());
        info.addProperty("fhasrealvalidatetime", identityTime);
        info.addProperty("fid", id);
        info.addProperty("fidentityno", identityNo);
        info.addProperty("fidentitytype", identityType);
        info.addProperty("finvalidateintrocount", 0);
        info.addProperty("fiscny", 0);
        info.addProperty("fiscoin", 0);
        info.addProperty("fisico1", 0);
        info.addProperty("fisico2", 0);
        info.addProperty("fismailbind", !email.isEmpty());
        info.addProperty("fistelephonebind", !phone.isEmpty());
        info.addProperty("flastlogintime", lastLoginTime);
        info.addProperty("fleverlock", 0);
        info.addProperty("floginname", loginName);
        info.addProperty("fnickname", nickname());
        info.addProperty("frealname", realName);
        info.addProperty("fregistertime", registerTime);
        info.addProperty("fstatus", 1);
        info.addProperty("ftelephone", phone);
        info.addProperty("fupdatetime", updateTime);
        info.addProperty("ip", lastLoginIp);
        info.addProperty("level", 1);
        info.addProperty("paypasswdinterval", 0);
        info.addProperty("recommendtype", 0);
        info.addProperty("score", securityScore());
        info.addProperty("version", version);
        info.addProperty("hasTreadPassword", hasTradePassword() ? 1 : 0);
        return info;
    }

    /**
     * LoginResTokenV2.DataBean: the user info plus the status texts. The password fields
     * (floginpassword, ftradepassword) are left out: the app never reads them.
     */
    JsonObject tokenUser() {
        JsonObject user = userInfo();
        user.remove("ip");
        user.addProperty("fstatus_s", "Normal");
        user.addProperty("fiscny_s", "Normal");
        user.addProperty("fiscoin_s", "Normal");
        return user;
    }
}
