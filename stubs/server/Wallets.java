/*
 * Stand-in for each account's wallet: balances, deposit addresses, withdrawals and their histories.
 * Balances are the accounts' own (Account.balance/frozen); coins, fees and minimums come from the
 * seed file, prices in CNYT from the market's trades. A withdrawal freezes its amount and fee and
 * waits for review; deposit() stands in for the chain, crediting the account of an address.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Wallets {

    static final int WITHDRAW_CODE = 5;
    static final int ADD_ADDRESS_CODE = 8;
    /** Confirmations after which the chain stand-in credits a deposit. */
    static final int CONFIRMATIONS = 6;
    static final int DEFAULT_PAGE_SIZE = 10;

    /** A deposit address of an account's coin, or an entry of its withdrawal address book. */
    private static final class Address {
        final int id;
        final Account account;
        final String coin;
        final String address;
        final String remark;
        final long time;

        Address(int id, Account account, String coin, String address, String remark, long time) {
            this.id = id;
            this.account = account;
            this.coin = coin;
            this.address = address;
            this.remark = remark;
            this.time = time;
        }
    }

    /** A charge (deposit) or withdraw record; fee is zero for a charge. */
    private static final class Record {
        final Account account;
        final String coin;
        final String address;
        final BigDecimal amount;
        final BigDecimal fee;
        final String remark;
        final long time;

        Record(Account account, String coin, String address, BigDecimal amount, BigDecimal fee, String remark, long time) {
            this.account = account;
            this.coin = coin;
            this.address = address;
            this.amount = amount;
            this.fee = fee;
            this.remark = remark;
            this.time = time;
        }
    }

    private final Accounts accounts;
    private final Market market;
    private final Seed seed;
    private final Map<String, Address> depositAddresses = new HashMap<>();
    private final List<Address> addressBook = new ArrayList<>();
    private final List<Record> charges = new ArrayList<>();
    private final List<Record> withdrawals = new ArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1;

    Wallets(Accounts accounts, Market market, Seed seed) {
        this.accounts = accounts;
        this.market = market;
        this.seed = seed;
    }

    void addTo(ExchangeServer server) {
        server.onLoggedIn("app/v1/capital", call -> capital(call, server.baseUrl()));
        server.onLoggedIn("app/v1/getRechargeAddress", this::depositAddress);
        server.onLoggedIn("app/v1/userWithdraw/coinFee", this::withdrawRules);
        server.onLoggedIn("app/v1/userWithdraw/userVirtualWallet", this::withdraw);
        server.onLoggedIn("app/v1/userWithdraw/virtualAddressList", this::addressList);
        server.onLoggedIn("app/v1/userWithdraw/addVirtualAddress", this::addAddress);
        server.onLoggedIn("app/v1/rechargeRecord", call -> history(call, charges, false));
        server.onLoggedIn("app/v1/userWithdraw/operationRecord", call -> history(call, withdrawals, true));
    }

    /**
     * The chain stand-in: a confirmed deposit of an amount to one of the deposit addresses given
     * out, credited to its account with a charge record. False when no account has this address.
     */
    public boolean deposit(String address, BigDecimal amount) {
        synchronized (accounts) {
            Address to = depositAddresses.get(address);
            if (to == null || amount.signum() <= 0) {
                return false;
            }
            to.account.credit(to.coin, amount);
            charges.add(new Record(to.account, to.coin, address, amount, BigDecimal.ZERO, "", System.currentTimeMillis()));
            return true;
        }
    }

    /** WalletV2.data: each seeded coin's usable and frozen amounts and prices in CNYT, and their total worth in CNYT. */
    private Reply capital(Call call, String baseUrl) {
        Account account = call.account();
        BigDecimal usdtPrice = market.cnytPrice("USDT");
        BigDecimal totals = BigDecimal.ZERO;
        JsonArray coins = new JsonArray();
        for (Seed.Coin coin : seed.coins) {
            BigDecimal price = market.cnytPrice(coin.code);
            totals = totals.add(account.balance(coin.code).add(account.frozen(coin.code)).multiply(price));
            JsonObject row = new JsonObject();
            row.addProperty("coinlogo", coin.logo != null && coin.logo.startsWith("/") ? baseUrl + coin.logo : coin.logo);
            row.addProperty("fcoinName", coin.name);
            row.addProperty("ffrozen", account.frozen(coin.code));
            row.addProperty("fshortname", coin.code);
            row.addProperty("total", account.balance(coin.code));
            row.addProperty("rateCnyt", price);
            row.addProperty("usdtCnyt", usdtPrice);
            coins.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("totals", totals);
        data.add("userCapital", coins);
        return Reply.ok("", data);
    }

    /** WalletAddressV2.data: the account's deposit address of the coin, made on the first request. */
    private Reply depositAddress(Call call) {
        Seed.Coin coin = market.seedCoin(call.param("coinCode"));
        if (coin == null) {
            return Reply.fail("Unknown coin");
        }
        Address address = null;
        for (Address each : depositAddresses.values()) {
            if (each.account == call.account() && each.coin.equals(coin.code)) {
                address = each;
            }
        }
        if (address == null) {
            StringBuilder text = new StringBuilder(coin.code.toLowerCase());
            while (text.length() < 34) {
                text.append(Integer.toHexString(random.nextInt(16)));
            }
            address = new Address(nextId++, call.account(), coin.code, text.toString(), "", call.now);
            depositAddresses.put(address.address, address);
        }
        JsonObject data = new JsonObject();
        data.addProperty("fadderess", address.address);
        data.addProperty("fcoinid", seed.coins.indexOf(coin) + 1);
        data.addProperty("fcreatetime", String.valueOf(address.time));
        data.addProperty("fid", address.id);
        data.addProperty("fshortname", coin.code);
        data.addProperty("fuid", call.account().id);
        data.addProperty("qrcode", address.address);
        return Reply.ok("", data);
    }

    /** ExtractPrincipleV2.data: the coin's fee and minimum, the account's amounts, and the rule in words. */
    private Reply withdrawRules(Call call) {
        Seed.Coin coin = market.seedCoin(call.param("coinCode"));
        if (coin == null) {
            return Reply.fail("Unknown coin");
        }
        Account account = call.account();
        JsonObject data = new JsonObject();
        data.addProperty("minCount", coin.minWithdraw.toPlainString());
        data.addProperty("netWorkFees", coin.withdrawFee.toPlainString());
        data.addProperty("fee", coin.withdrawFee.toPlainString());
        data.addProperty("ftotals", account.balance(coin.code).toPlainString());
        data.addProperty("ffrozens", account.frozen(coin.code).toPlainString());
        data.addProperty("shortname", coin.code);
        data.addProperty("remarks", "The minimum withdrawal is " + coin.minWithdraw.toPlainString() + " " + coin.code
                + ". A network fee of " + coin.withdrawFee.toPlainString() + " " + coin.code
                + " is taken from your balance on top of the amount. Withdrawals are reviewed before they are sent.");
        return Reply.ok("", data);
    }

    /**
     * A withdrawal to an address: at least the coin's minimum, the amount and the fee within the
     * usable balance, the trade password, and the code sent for withdrawals (type 5). The amount
     * and fee are frozen until the withdrawal is sent.
     */
    private Reply withdraw(Call call) {
        Account account = call.account();
        Seed.Coin coin = market.seedCoin(call.param("coinCode"));
        if (coin == null) {
            return Reply.fail("Unknown coin");
        }
        String address = call.param("address");
        if (address.isEmpty()) {
            return Reply.fail("Please choose a withdrawal address");
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.param("withdrawAmount"));
        } catch (NumberFormatException e) {
            return Reply.fail("Please enter the amount to withdraw");
        }
        if (amount.compareTo(coin.minWithdraw) < 0) {
            return Reply.fail("The minimum withdrawal is " + coin.minWithdraw.toPlainString() + " " + coin.code);
        }
        BigDecimal taken = amount.add(coin.withdrawFee);
        if (account.balance(coin.code).compareTo(taken) < 0) {
            return Reply.fail("Insufficient balance: the amount and the fee of " + coin.withdrawFee.toPlainString()
                    + " " + coin.code + " exceed your usable " + coin.code);
        }
        if (!account.hasTradePassword()) {
            return Reply.of(Reply.TRADE_PASSWORD_NEEDED, "Please set a trade password first");
        }
        if (!account.checkTradePassword(call.raw("tradePwd"))) {
            return Reply.of(Reply.TRADE_PASSWORD_WRONG, "Wrong trade password");
        }
        if (!accounts.useAccountCode(call, account, WITHDRAW_CODE)) {
            return Reply.fail("Wrong or expired verification code");
        }
        account.freeze(coin.code, taken);
        Address entry = bookEntry(account, coin.code, address);
        withdrawals.add(new Record(account, coin.code, address, amount, coin.withdrawFee, entry != null ? entry.remark : "", call.now));
        return Reply.ok("Withdrawal submitted, it will be sent after review");
    }

    /** WalletListV2.data: the account's withdrawal addresses of the coin, oldest first. */
    private Reply addressList(Call call) {
        Seed.Coin coin = market.seedCoin(call.param("coinCode"));
        if (coin == null) {
            return Reply.fail("Unknown coin");
        }
        JsonArray list = new JsonArray();
        for (Address entry : addressBook) {
            if (entry.account == call.account() && entry.coin.equals(coin.code)) {
                JsonObject row = new JsonObject();
                row.addProperty("fadderess", entry.address);
                row.addProperty("fcoinid", seed.coins.indexOf(coin) + 1);
                row.addProperty("fcreatetime", entry.time);
                row.addProperty("fid", entry.id);
                row.addProperty("fremark", entry.remark);
                row.addProperty("fuid", entry.account.id);
                row.addProperty("init", true);
                row.addProperty("version", 0);
                list.add(row);
            }
        }
        return Reply.ok("", list);
    }

    /** Adds a withdrawal address with a remark to the coin's address book, with the code sent for it (type 8). */
    private Reply addAddress(Call call) {
        Account account = call.account();
        Seed.Coin coin = market.seedCoin(call.param("coinCode"));
        if (coin == null) {
            return Reply.fail("Unknown coin");
        }
        String address = call.param("coinAddress");
        String remark = call.param("remark");
        if (address.isEmpty() || remark.isEmpty()) {
            return Reply.fail("Please enter the address and a remark");
        }
        if (bookEntry(account, coin.code, address) != null) {
            return Reply.fail("This address is already in your address book");
        }
        if (!accounts.useAccountCode(call, account, ADD_ADDRESS_CODE)) {
            return Reply.fail("Wrong or expired verification code");
        }
        addressBook.add(new Address(nextId++, account, coin.code, address, remark, call.now));
        return Reply.ok("Address added");
    }

    /** The account's address book entry of this coin and address, or null. */
    private Address bookEntry(Account account, String coin, String address) {
        for (Address entry : addressBook) {
            if (entry.account == account && entry.coin.equals(coin) && entry.address.equals(address)) {
                return entry;
            }
        }
        return null;
    }

    /** ChargeHistoryV2.data or ExtractHistoryV2.data: the account's records of the coin, newest first, one page. */
    private Reply history(Call call, List<Record> records, boolean withdrawals) {
        String coin = call.param("coinCode").toUpperCase();
        List<Record> mine = new ArrayList<>();
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).account == call.account() && records.get(i).coin.equals(coin)) {
                mine.add(records.get(i));
            }
        }
        JsonArray rows = new JsonArray();
        for (Record record : mine) {
            JsonObject row = new JsonObject();
            row.addProperty("famount", record.amount.toPlainString());
            row.addProperty("fcreatetime", record.time);
            if (withdrawals) {
                row.addProperty("addressremark", record.remark);
                row.addProperty("ffees", record.fee.toPlainString());
                row.addProperty("fwithdrawaddress", record.address);
                row.addProperty("fstatus", "1");
                row.addProperty("fstatus_s", "Under review");
            } else {
                row.addProperty("fconfirmations", String.valueOf(CONFIRMATIONS));
                row.addProperty("frechargeaddress", record.address);
                row.addProperty("fstatus", "3");
                row.addProperty("fstatus_s", "Credited");
            }
            rows.add(row);
        }
        return Reply.ok("", call.page(rows, DEFAULT_PAGE_SIZE));
    }
}
