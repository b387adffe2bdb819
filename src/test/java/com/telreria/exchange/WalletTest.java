/*
 * Robolectric tests drive the wallet tab of the main screen against a local server that is seeded
 * before each test. They walk the app through login, balances, deposit, withdrawal, the address
 * book, the histories and QR scanning. seedServer adds one funded account with a trade password
 * and identity, and one bare account, before serve starts the server. openWallet is the common
 * entry point: it launches the app, logs in from the tab's panel and waits for three coin rows.
 * rowAction, openWithdraw and addAddress build on it in that order. Assertions read on-screen text
 * and also query the server's accounts and wallets directly.
 */
package com.telreria.exchange;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.wallet.addwallet.AddWalletActivity;
import com.telreria.exchange.module.home.wallet.chargehis.ChargeHistoryActivity;
import com.telreria.exchange.module.home.wallet.extractcoin.ExtractCoinActivity;
import com.telreria.exchange.module.home.wallet.extracthis.ExtractHistoryActivity;
import com.telreria.exchange.module.home.wallet.qrscanner.QRScannerActivity;
import com.telreria.exchange.module.home.wallet.wallet.WalletFragment;
import com.telreria.exchange.module.home.wallet.walletlist.WalletListActivity;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.security.SecurityActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The wallet tab and the jobs reached from it, by a user logged in through the app.
 */
public class WalletTest extends AppTest {

    /**
     * Login of the funded account. Every verification code, including in addAddress, is fetched
     * for this phone, so codes only match while this account is logged in.
     */
    private static final String PHONE = "13800138000";
    /**
     * Second account with only a login password, used to reach the path taken when identity and
     * trade password are missing.
     */
    private static final String BOB = "13900139000";
    /**
     * Login password shared by both accounts, which is why openWallet takes only the phone.
     */
    private static final String PASSWORD = "alice-pass-1";

    @Before
    public void seedServer() throws Exception {
        // Seed.load gives the base data. The two accounts are appended before serve, so every test
        // starts from these exact balances.
        Seed seed = Seed.load();
        Seed.AccountRecord alice = new Seed.AccountRecord();
        alice.phone = PHONE;
        alice.areaCode = "86";
        alice.loginPassword = PASSWORD;
        // The trade password is typed later on the withdraw screen. It and the identity fields are
        // set only on this account, which is what lets it withdraw.
        alice.tradePassword = "alice-trade-1";
        alice.realName = "Alice Example";
        alice.identityNo = "110105198503120039";
        // These balances drive every total below: 1000 USDT and 0.5 BTC, with no ETH.
        alice.balances.put("USDT", new BigDecimal("1000"));
        alice.balances.put("BTC", new BigDecimal("0.5"));
        seed.accounts.add(alice);
        // No trade password, real name or identity number is set here, so a withdrawal by this
        // account is expected to be turned away to the security screen.
        Seed.AccountRecord bob = new Seed.AccountRecord();
        bob.phone = BOB;
        bob.loginPassword = PASSWORD;
        seed.accounts.add(bob);
        serve(seed);
    }


    /** The text of a view of the wallet tab. */
    private static String shown(MainActivity main, int id) {
        // Looks the view up in the current WalletFragment on each call, so it reads what the tab
        // shows now rather than a stale reference.
        return text(tab(main, WalletFragment.class).findViewById(id));
    }

    /**
     * Starts the app, opens the wallet tab, logs in from its login panel and comes back to it once
     * its rows are there.
     */
    private MainActivity openWallet() {
        return openWallet(PHONE);
    }

    private MainActivity openWallet(String phone) {
        // The tab must show the login panel and hide the coin list before login, which asserts
        // that the app starts logged out.
        launch();
        MainActivity main = waitFor(MainActivity.class);
        click(main, R.id.btnIndicatorWallet);
        assertTrue(tab(main, WalletFragment.class).findViewById(R.id.layoutNoLogin).isShown());
        assertFalse(tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet).isShown());
        tab(main, WalletFragment.class).findViewById(R.id.btnLogin).performClick();
        LoginActivity login = waitFor(LoginActivity.class);
        type(login, R.id.editAccount, phone);
        type(login, R.id.editPassword, PASSWORD);
        click(login, R.id.btnLogin);
        // Login returns to the same MainActivity instance, so the caller can keep using main and
        // the tab's views afterwards.
        assertEquals(main, waitFor(MainActivity.class));
        RecyclerView rows = tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet);
        // Three rows are expected, and the tests index them as 0 USDT, 1 BTC and 2 ETH.
        waitUntil("the coins are listed", () -> rows.getChildCount() == 3);
        return main;
    }

    /** Taps a coin's row and, in the window of its actions, one action. */
    private static void rowAction(MainActivity main, int row, int actionId) {
        RecyclerView rows = tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet);
        rows.getChildAt(row).performClick();
        // after(0) is called before the latest popup window is read, so the window that the click
        // opened is the one found.
        after(0);
        PopupWindow actions = shadowOf(app()).getLatestPopupWindow();
        assertTrue(actions.isShowing());
        actions.getContentView().findViewById(actionId).performClick();
        after(0);
        // Choosing any action must also close the actions window; the later waitFor calls rely on
        // that.
        assertFalse(actions.isShowing());
    }

    /** Opens the withdraw screen of the first coin (USDT) from the wallet tab. */
    private ExtractCoinActivity openWithdraw(MainActivity main) {
        rowAction(main, 0, R.id.btnDrawMoney);
        ExtractCoinActivity withdraw = waitFor(ExtractCoinActivity.class);
        // The fee text only becomes non-empty once the screen's data has arrived, so callers can
        // read fee, minimum and tips straight away.
        waitUntil("the fee rule is shown", () -> !text(withdraw.findViewById(R.id.textTradeFee)).isEmpty());
        return withdraw;
    }

    /** From the withdraw screen, opens the address book and adds an address with a code; the book then lists it. */
    private WalletListActivity addAddress(ExtractCoinActivity withdraw, String address, String remark) {
        click(withdraw, R.id.layoutWalletAddress);
        WalletListActivity book = waitFor(WalletListActivity.class);
        click(book, R.id.btnAddWallet);
        AddWalletActivity add = waitFor(AddWalletActivity.class);
        type(add, R.id.editWalletAddress, address);
        type(add, R.id.editName, remark);
        click(add, R.id.btnSendCode);
        // The code is always requested for PHONE, so this helper only works while the funded
        // account is logged in.
        type(add, R.id.editCode, codeSentTo(server, PHONE));
        click(add, R.id.btnConfirm);
        waitForToast("Address added");
        // Confirming returns to the same book instance, and the rows found on it stay valid.
        assertEquals(book, waitFor(WalletListActivity.class));
        RecyclerView rows = book.findViewById(R.id.recyclerWalletList);
        // isShown is also checked because the book swaps its list with an empty-state layout.
        waitUntil("the book lists the address", () -> rows.getChildCount() > 0 && rows.isShown());
        return book;
    }

    /**
     * Picks an entry of the drop-down list in the latest window (a menu or a coin picker), after
     * checking what it lists; -1 closes it.
     */
    private static void pick(int position, String... entries) {
        // Reads the newest popup window, so the menu or picker must already have been opened by
        // the caller.
        ListView list = shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.listSelector);
        for (int i = 0; i < entries.length; i++) {
            // Each entry view is built from the adapter, so the check covers the adapter's data in
            // order and does not depend on laid-out children.
            assertEquals(entries[i], text(list.getAdapter().getView(i, null, list)));
        }
        // The count is checked after the loop, so an extra, unlisted entry also fails.
        assertEquals(entries.length, list.getCount());
        if (position < 0) {
            shadowOf(app()).getLatestPopupWindow().dismiss();
            return;
        }
        // Clicks the entry through the list's item-click path with id 0. after(0) then lets the
        // resulting screen or title change run.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
        after(0);
    }

    /** The text of the QR code in a bitmap, read with zxing. */
    private static String qrText(Bitmap bitmap) throws Exception {
        // ARGB pixels in row-major order with a stride equal to the width, which is the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // the window shows the code alone, so it is read as a pure code (a camera's search misses some)
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
    }

    @Test
    public void walletTabShowsTheBalancesAndTheTotalInThreeCurrencies() {
        MainActivity main = openWallet();
        RecyclerView rows = tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet);
        // Row 1 is BTC: 0.5 × 426000 gives the 213000.00 yuan shown for it.
        View btc = rows.getChildAt(1);
        assertEquals("BTC", text(btc.findViewById(R.id.textCoinName)));
        assertEquals("Bitcoin", text(btc.findViewById(R.id.textCoinNameCN)));
        assertEquals("0.50000000", text(btc.findViewById(R.id.textCoinUsable)));
        assertEquals("0.00000000", text(btc.findViewById(R.id.textCoinUnusable)));
        assertEquals("￥213000.00", text(btc.findViewById(R.id.textMoney)));
        // 1000 USDT at 7.10 and 0.5 BTC at 426000
        assertEquals("220100.00000000", shown(main, R.id.textTotal));

        // The first tap hides the total and shows four stars in its place.
        click(main, R.id.btnAssetsVisibleCtrl);
        assertEquals("****", shown(main, R.id.textTotal));
        // the tab reloads each time it is shown again, and the total stays hidden
        synchronized (server.accounts()) {
            server.accounts().find(PHONE).credit("USDT", new BigDecimal("100"));
        }
        // Switching to the home tab and back makes the wallet tab fetch its data again.
        click(main, R.id.btnIndicatorHome);
        click(main, R.id.btnIndicatorWallet);
        View usdt = rows.getChildAt(0);
        // 1000 + 100 = 1100, and the balance is shown to eight decimal places.
        waitUntil("the tab is reloaded", () -> "1100.00000000".equals(text(usdt.findViewById(R.id.textCoinUsable))));
        assertEquals("****", shown(main, R.id.textTotal));
        click(main, R.id.btnAssetsVisibleCtrl);
        // 1100 × 7.10 = 7810, plus 213000, gives 220810.
        assertEquals("220810.00000000", shown(main, R.id.textTotal));

        // Each tap moves the unit from CNYT to USDT, then BTC, then back to CNYT.
        click(main, R.id.btnSwitchMoney);
        // 220810 / 7.10 = 31100.
        assertEquals("31100.00000000", shown(main, R.id.textTotal));
        assertEquals("USDT", shown(main, R.id.textMoneyUnit));
        click(main, R.id.btnSwitchMoney);
        // 220810 / 426000 = 0.518333…, cut to eight places as 0.51833333.
        assertEquals("0.51833333", shown(main, R.id.textTotal));
        assertEquals("BTC", shown(main, R.id.textMoneyUnit));
        click(main, R.id.btnSwitchMoney);
        assertEquals("220810.00000000", shown(main, R.id.textTotal));
        assertEquals("CNYT", shown(main, R.id.textMoneyUnit));
        // a total shown again after hiding is in CNYT, under its own label
        click(main, R.id.btnSwitchMoney);
        // The unit is USDT here. Hiding and then showing resets both the figure and its label to
        // CNYT.
        click(main, R.id.btnAssetsVisibleCtrl);
        click(main, R.id.btnAssetsVisibleCtrl);
        assertEquals("220810.00000000", shown(main, R.id.textTotal));
        assertEquals("CNYT", shown(main, R.id.textMoneyUnit));

        tab(main, WalletFragment.class).findViewById(R.id.menuMore).performClick();
        after(0);
        // Logging out is entry 2. Afterwards the tab shows its login panel again.
        pick(2, "Deposit history", "Withdrawal history", "Log out");
        assertEquals("Logged out", toastText());
        assertTrue(tab(main, WalletFragment.class).findViewById(R.id.layoutNoLogin).isShown());
        tab(main, WalletFragment.class).findViewById(R.id.menuMore).performClick();
        after(0);
        // Once logged out, the menu holds a single entry; -1 checks it and closes the window
        // without choosing.
        pick(-1, "Log in");
    }

    @Test
    public void rowActionsOpenTheCoinsHistories() {
        MainActivity main = openWallet();
        RecyclerView rows = tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet);
        // Row 2 is ETH. Its window shows four labelled actions.
        rows.getChildAt(2).performClick();
        after(0);
        PopupWindow actions = shadowOf(app()).getLatestPopupWindow();
        View window = actions.getContentView();
        assertEquals("Deposit", text(window.findViewById(R.id.btnCharge)));
        assertEquals("Withdraw", text(window.findViewById(R.id.btnDrawMoney)));
        assertEquals("Deposit history", text(window.findViewById(R.id.btnChargeHis)));
        assertEquals("Withdrawal history", text(window.findViewById(R.id.btnExtractHis)));
        // A tap on the window's frame, outside the buttons, is enough to close it.
        window.findViewById(R.id.layoutFrame).performClick();
        assertFalse(actions.isShowing());

        rowAction(main, 2, R.id.btnChargeHis);
        ChargeHistoryActivity charges = waitFor(ChargeHistoryActivity.class);
        // A history opened from a row starts on that row's coin.
        assertEquals("ETH", text(charges.findViewById(R.id.textSpinnerTitle)));
        waitUntil("no deposits shown", () -> charges.findViewById(R.id.layoutNoData).isShown());
        // Finishing the history returns to the main screen, so the next rowAction finds the tab
        // again.
        charges.finish();
        waitFor(MainActivity.class);

        rowAction(main, 2, R.id.btnExtractHis);
        ExtractHistoryActivity withdrawals = waitFor(ExtractHistoryActivity.class);
        assertEquals("ETH", text(withdrawals.findViewById(R.id.textSpinnerTitle)));
        waitUntil("no withdrawals shown", () -> withdrawals.findViewById(R.id.layoutNoData).isShown());
    }

    @Test
    public void depositShowsTheAddressAndItsQrCodeAndTheChainsDepositArrives() throws Exception {
        MainActivity main = openWallet();
        rowAction(main, 1, R.id.btnCharge);
        // Both checks are needed: the latest window must be the deposit window, which has the copy
        // button, and it must be showing.
        waitUntil("the deposit window", () -> shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.btnCopyAddress) != null
                && shadowOf(app()).getLatestPopupWindow().isShowing());
        View window = shadowOf(app()).getLatestPopupWindow().getContentView();
        String address = text(window.findViewById(R.id.textWalletAddress));
        assertTrue(address, address.matches("btc[0-9a-f]{31}"));
        assertEquals("Send only BTC to this address. Other coins sent here are lost.", text(window.findViewById(R.id.textTips)));
        ImageView qrCode = window.findViewById(R.id.imgQrcode);
        // The QR image decodes to exactly the address text shown above it.
        assertEquals(address, qrText(((BitmapDrawable) qrCode.getDrawable()).getBitmap()));

        window.findViewById(R.id.btnCopyAddress).performClick();
        after(0);
        assertEquals("Copied to clipboard", toastText());
        ClipboardManager clipboard = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying both fills the clipboard and closes the deposit window.
        assertFalse(shadowOf(app()).getLatestPopupWindow().isShowing());

        // the same address each time
        rowAction(main, 1, R.id.btnCharge);
        waitUntil("the deposit window again", () -> shadowOf(app()).getLatestPopupWindow().isShowing());
        // Opening the window a second time shows the same address, so the deposit below targets
        // the address the user saw.
        assertEquals(address, text(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.textWalletAddress)));
        shadowOf(app()).getLatestPopupWindow().dismiss();

        // The deposit is made on the server side to the shown address, and the call must report
        // true.
        assertTrue(server.wallets().deposit(address, new BigDecimal("0.25")));
        rowAction(main, 1, R.id.btnChargeHis);
        ChargeHistoryActivity charges = waitFor(ChargeHistoryActivity.class);
        RecyclerView records = charges.findViewById(R.id.recyclerView);
        waitUntil("the deposit is listed", () -> records.getChildCount() == 1);
        assertEquals("BTC", text(charges.findViewById(R.id.textSpinnerTitle)));
        View record = records.getChildAt(0);
        assertEquals("Credited", text(record.findViewById(R.id.textState)));
        // Deposit amounts are shown to four places, so 0.25 reads 0.2500.
        assertEquals("0.2500", text(record.findViewById(R.id.textAmount)));
        assertEquals(address, text(record.findViewById(R.id.textAddress)));
        charges.finish();
        waitFor(MainActivity.class);

        click(main, R.id.btnIndicatorHome);
        click(main, R.id.btnIndicatorWallet);
        View btc = ((RecyclerView) tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet)).getChildAt(1);
        // 0.5 + 0.25 = 0.75; the row shows it after the tab reloads, and the server holds the same
        // value.
        waitUntil("the balance shows the deposit", () -> "0.75000000".equals(text(btc.findViewById(R.id.textCoinUsable))));
        assertEquals("0.75", server.accounts().find(PHONE).balance("BTC").toPlainString());
    }

    @Test
    public void withdrawWithoutIdentityOrTradePasswordGoesToTheSecurityCenter() {
        MainActivity main = openWallet(BOB);
        rowAction(main, 0, R.id.btnDrawMoney);
        // The seeded second account has no trade password, so Withdraw opens the security screen
        // instead of the withdraw screen.
        waitFor(SecurityActivity.class);
        assertEquals("Please set a trade password first", toastText());
    }

    @Test
    public void addressBookListsAddsAndHandsBackAnAddress() throws Exception {
        ExtractCoinActivity withdraw = openWithdraw(openWallet());
        click(withdraw, R.id.layoutWalletAddress);
        WalletListActivity book = waitFor(WalletListActivity.class);
        // The book starts empty: the empty-state layout shows and the list is hidden.
        waitUntil("the empty book", () -> book.findViewById(R.id.layoutNoData).isShown());
        assertFalse(book.findViewById(R.id.recyclerWalletList).isShown());

        click(book, R.id.btnAddWallet);
        AddWalletActivity add = waitFor(AddWalletActivity.class);
        type(add, R.id.editWalletAddress, "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE");
        // Checks run in a fixed order: the remark first, then the verification code.
        click(add, R.id.btnConfirm);
        assertEquals("Please enter a remark", toastText());
        type(add, R.id.editName, "Savings");
        click(add, R.id.btnConfirm);
        assertEquals("Please enter the verification code", toastText());
        click(add, R.id.btnSendCode);
        type(add, R.id.editCode, codeSentTo(server, PHONE));
        // Once a code has been sent, the send button stays disabled.
        assertFalse(add.findViewById(R.id.btnSendCode).isEnabled());
        // Cut to whole seconds because textTime shows seconds only; for example, 12345 ms becomes
        // 12000.
        long added = System.currentTimeMillis() / 1000 * 1000;
        click(add, R.id.btnConfirm);
        waitForToast("Address added");
        assertEquals(book, waitFor(WalletListActivity.class));
        RecyclerView rows = book.findViewById(R.id.recyclerWalletList);
        waitUntil("the book lists the address", () -> rows.getChildCount() == 1 && rows.isShown());
        assertFalse(book.findViewById(R.id.layoutNoData).isShown());
        View row = rows.getChildAt(0);
        assertEquals("Savings", text(row.findViewById(R.id.textWalletName)));
        assertEquals("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", text(row.findViewById(R.id.textWalletAddress)));

        // Tapping a row hands the address back to the same withdraw screen, which then shows its
        // remark.
        row.performClick();
        assertEquals(withdraw, waitFor(ExtractCoinActivity.class));
        assertEquals("Savings", text(withdraw.findViewById(R.id.textWalletAddressName)));

        // opened again later, the book shows the time the address was added
        sleep(3000);
        // After the 3000 ms sleep, any time taken at reopening would be at least added + 3000. The
        // range below therefore only accepts the time of adding.
        click(withdraw, R.id.layoutWalletAddress);
        RecyclerView again = waitFor(WalletListActivity.class).findViewById(R.id.recyclerWalletList);
        waitUntil("the book lists the address", () -> again.getChildCount() == 1);
        long time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text(again.getChildAt(0).findViewById(R.id.textTime))).getTime();
        assertTrue(added <= time && time < added + 3000);
    }

    @Test
    public void withdrawTakesTheAmountAndFeeAndShowsInTheHistory() {
        MainActivity main = openWallet();
        ExtractCoinActivity withdraw = openWithdraw(main);
        assertEquals("USDT", text(withdraw.findViewById(R.id.textCoinName)));
        assertEquals("1000.00000000", text(withdraw.findViewById(R.id.textCoinUsable)));
        // USDT has a flat fee of 1 and a minimum withdrawal of 10.
        assertEquals("1", text(withdraw.findViewById(R.id.textTradeFee)));
        assertEquals("Minimum withdrawal: 10.0000", text(withdraw.findViewById(R.id.textMinExtractCoin)));
        assertTrue(text(withdraw.findViewById(R.id.textTips)).startsWith("The minimum withdrawal is 10 USDT."));
        click(withdraw, R.id.btnConfirm);
        // Confirming without an address is refused with a toast, and the loading window must not
        // stay open.
        waitForToast("Please enter the address");
        assertFalse("loading window closed", shadowOf(app()).getLatestPopupWindow().isShowing());

        WalletListActivity book = addAddress(withdraw, "TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", "Savings");
        ((RecyclerView) book.findViewById(R.id.recyclerWalletList)).getChildAt(0).performClick();
        assertEquals(withdraw, waitFor(ExtractCoinActivity.class));
        click(withdraw, R.id.btnSendCode);
        type(withdraw, R.id.editVerifyCode, codeSentTo(server, PHONE));
        type(withdraw, R.id.editPassword, "alice-trade-1");
        type(withdraw, R.id.editAmount, "5000");
        click(withdraw, R.id.btnConfirm);
        // 5000 + the fee of 1 exceeds the usable 1000, so nothing is taken from the server-side
        // balance.
        waitForToast("Insufficient balance: the amount and the fee of 1 USDT exceed your usable USDT");
        assertEquals("1000", server.accounts().find(PHONE).balance("USDT").toPlainString());

        type(withdraw, R.id.editAmount, "25.3");
        click(withdraw, R.id.btnConfirm);
        waitForToast("Withdrawal submitted, it will be sent after review");
        waitFor(MainActivity.class);
        // 25.3 + the fee of 1 = 26.3 is frozen, and 1000 − 26.3 = 973.7 stays usable.
        assertEquals("973.7", server.accounts().find(PHONE).balance("USDT").toPlainString());
        assertEquals("26.3", server.accounts().find(PHONE).frozen("USDT").toPlainString());
        click(main, R.id.btnIndicatorHome);
        click(main, R.id.btnIndicatorWallet);
        View usdt = ((RecyclerView) tab(main, WalletFragment.class).findViewById(R.id.recyclerWallet)).getChildAt(0);
        waitUntil("the balance drops", () -> "973.70000000".equals(text(usdt.findViewById(R.id.textCoinUsable))));
        // The frozen 26.3 appears as the row's unusable amount, to eight places.
        assertEquals("26.30000000", text(usdt.findViewById(R.id.textCoinUnusable)));

        rowAction(main, 0, R.id.btnExtractHis);
        ExtractHistoryActivity history = waitFor(ExtractHistoryActivity.class);
        RecyclerView records = history.findViewById(R.id.recyclerView);
        waitUntil("the withdrawal is listed", () -> records.getChildCount() == 1);
        View record = records.getChildAt(0);
        // A new withdrawal waits for review. Its amount is shown to four places and its fee to
        // eight.
        assertEquals("Under review", text(record.findViewById(R.id.textState)));
        assertEquals("25.3000", text(record.findViewById(R.id.textAmount)));
        assertEquals("1.00000000", text(record.findViewById(R.id.textTradeFee)));
        assertEquals("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", text(record.findViewById(R.id.textAddress)));
    }

    @Test
    public void historiesFromTheMenuShowTheRecordsOfThePickedCoin() {
        MainActivity main = openWallet();
        rowAction(main, 1, R.id.btnCharge);
        waitUntil("the deposit window", () -> shadowOf(app()).getLatestPopupWindow().isShowing());
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        String address = text(window.getContentView().findViewById(R.id.textWalletAddress));
        window.dismiss();
        // Two deposits to the BTC address, 0.25 and then 0.1. The history below lists them newest
        // first.
        assertTrue(server.wallets().deposit(address, new BigDecimal("0.25")));
        assertTrue(server.wallets().deposit(address, new BigDecimal("0.1")));

        tab(main, WalletFragment.class).findViewById(R.id.menuMore).performClick();
        after(0);
        // Opened from the menu rather than a row, the history starts on USDT, the first coin.
        pick(0, "Deposit history", "Withdrawal history", "Log out");
        ChargeHistoryActivity charges = waitFor(ChargeHistoryActivity.class);
        assertEquals("USDT", text(charges.findViewById(R.id.textSpinnerTitle)));
        waitUntil("no USDT deposits", () -> charges.findViewById(R.id.layoutNoData).isShown());
        // Tapping the title opens the coin picker, whose entries follow the order of the wallet
        // rows.
        click(charges, R.id.layoutTitle);
        pick(1, "USDT", "BTC", "ETH");
        assertEquals("BTC", text(charges.findViewById(R.id.textSpinnerTitle)));
        RecyclerView records = charges.findViewById(R.id.recyclerView);
        waitUntil("the BTC deposits, newest first", () -> records.isShown() && records.getChildCount() == 2);
        // The later deposit, 0.1, is in row 0.
        assertEquals("0.1000", text(records.getChildAt(0).findViewById(R.id.textAmount)));
        assertEquals("0.2500", text(records.getChildAt(1).findViewById(R.id.textAmount)));
        charges.finish();
        waitFor(MainActivity.class);

        tab(main, WalletFragment.class).findViewById(R.id.menuMore).performClick();
        after(0);
        pick(1, "Deposit history", "Withdrawal history", "Log out");
        ExtractHistoryActivity withdrawals = waitFor(ExtractHistoryActivity.class);
        assertEquals("USDT", text(withdrawals.findViewById(R.id.textSpinnerTitle)));
        click(withdrawals, R.id.layoutTitle);
        pick(2, "USDT", "BTC", "ETH");
        assertEquals("ETH", text(withdrawals.findViewById(R.id.textSpinnerTitle)));
        waitUntil("no ETH withdrawals", () -> withdrawals.findViewById(R.id.layoutNoData).isShown());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scannedQrCodeFillsTheAddress() throws Exception {
        ExtractCoinActivity withdraw = openWithdraw(openWallet());
        click(withdraw, R.id.layoutWalletAddress);
        click(waitFor(WalletListActivity.class), R.id.btnAddWallet);
        AddWalletActivity add = waitFor(AddWalletActivity.class);
        // Camera permission is granted before Scan is tapped, so the scanner can start without a
        // permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        click(add, R.id.btnScan);
        QRScannerActivity scanner = waitFor(QRScannerActivity.class);

        // the device makes the preview surface; the scanner then opens the camera
        SurfaceView preview = scanner.findViewById(R.id.cameraPreviewSurface);
        ShadowSurfaceView.FakeSurfaceHolder surface = shadowOf(preview).getFakeSurfaceHolder();
        // The callbacks are copied first, so the loop is unaffected if a callback adds or removes
        // callbacks while it runs.
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) {
            callback.surfaceCreated(surface);
        }
        Fragment fragment = scanner.getSupportFragmentManager().getFragments().get(0);
        // Reads the fragment's private presenter and its camera through field, then checks that
        // the preview has started.
        Object presenter = field(fragment, "mPresenter");
        Camera camera = (Camera) field(presenter, "mCamera");
        assertTrue(shadowOf(camera).isPreviewing());

        // a frame of the camera's preview size (NV21) that shows a QR code
        Camera.Size size = camera.getParameters().getPreviewSize();
        // A square code whose side equals the frame height, so it fits the frame vertically.
        BitMatrix code = new QRCodeWriter().encode("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", BarcodeFormat.QR_CODE, size.height, size.height);
        // NV21 holds width × height luma bytes plus half as many interleaved chroma bytes. For
        // example, 640×480 gives 307200 + 153600 = 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // 128 is neutral chroma. The luma plane is overwritten by the loops below.
        Arrays.fill(frame, (byte) 128);
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.width; x++) {
                // The code is centred horizontally; for example, a width of 640 and a height of
                // 480 give an offset of 80, and columns outside it stay light.
                int codeX = x - (size.width - size.height) / 2;
                boolean dark = codeX >= 0 && codeX < size.height && code.get(codeX, y);
                // Dark modules get luma 16 and everything else 235, the black and white levels of
                // video-range luma.
                frame[y * size.width + x] = (byte) (dark ? 16 : 235);
            }
        }
        // A single preview frame is delivered to the scanner. A successful decode returns to the
        // same add screen with the address filled in.
        shadowOf(camera).invokePreviewCallback(frame);
        assertEquals(add, waitFor(AddWalletActivity.class));
        assertEquals("TQn9Y2khEsLJW1ChVWFMSMeRDow5KcbLSE", text(add.findViewById(R.id.editWalletAddress)));
    }
}
