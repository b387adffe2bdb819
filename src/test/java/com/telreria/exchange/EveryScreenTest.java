/*
 * Drives a tour of the app's routed screens against a server loaded with seed data. The test first
 * launches with the first-start flag set so it passes through the start and guide screens, then
 * relaunches with the flag cleared to reach the main screen. From there opens() sends each route
 * through the event bus with its extras. It checks which activity comes to the top and that one of
 * its views is visible, then finishes that activity and checks the main screen is back, so every
 * route starts from the same state. Routes that need input get it through bundle().
 */
package com.telreria.exchange;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.module.banner.BannerActivity;
import com.telreria.exchange.module.common.commonweb.CommonWebActivity;
import com.telreria.exchange.module.common.server.ServerActivity;
import com.telreria.exchange.module.guide.frame.GuideActivity;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.game.GameActivity;
import com.telreria.exchange.module.home.message.MessageActivity;
import com.telreria.exchange.module.home.trade.otc.OTCWebActivity;
import com.telreria.exchange.module.home.trade.tradelist.tradehisframe.TradeHistoryFrameActivity;
import com.telreria.exchange.module.home.wallet.addwallet.AddWalletActivity;
import com.telreria.exchange.module.home.wallet.chargehis.ChargeHistoryActivity;
import com.telreria.exchange.module.home.wallet.extractcoin.ExtractCoinActivity;
import com.telreria.exchange.module.home.wallet.extracthis.ExtractHistoryActivity;
import com.telreria.exchange.module.home.wallet.qrscanner.QRScannerActivity;
import com.telreria.exchange.module.home.wallet.walletlist.WalletListActivity;
import com.telreria.exchange.module.market.horizontal.KLineHorNewActivity;
import com.telreria.exchange.module.market.kline.KLineActivity;
import com.telreria.exchange.module.start.StartActivity;
import com.telreria.exchange.module.start.utils.StartSettings;
import com.telreria.exchange.module.user.aboutus.AboutUsActivity;
import com.telreria.exchange.module.user.account.findpassword.FindPasswordActivity;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.account.logincheck.LoginCheckActivity;
import com.telreria.exchange.module.user.account.newpwd.NewPwdActivity;
import com.telreria.exchange.module.user.account.register.RegisterActivity;
import com.telreria.exchange.module.user.account.resetpwd.ResetPWDActivity;
import com.telreria.exchange.module.user.account.resetpwdemail.ResetPWDEmailActivity;
import com.telreria.exchange.module.user.account.resetpwdsuccess.ResetPWDSuccessActivity;
import com.telreria.exchange.module.user.account.tradepwd.TradePwdActivity;
import com.telreria.exchange.module.user.activitycenter.ActivityCenterActivity;
import com.telreria.exchange.module.user.identity.IdentityActivity;
import com.telreria.exchange.module.user.news.NewsActivity;
import com.telreria.exchange.module.user.pool91.Pool91WebActivity;
import com.telreria.exchange.module.user.security.SecurityActivity;
import com.telreria.exchange.module.user.share.ShareWebActivity;
import com.telreria.exchange.module.user.suggest.SuggestActivity;
import com.telreria.exchange.module.user.suggesthis.SuggestHistoryActivity;
import com.telreria.exchange.module.user.winbox.WinBoxActivity;
import com.telreria.exchange.util.ExEventBus;

import org.junit.Test;


import server.Seed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class EveryScreenTest extends AppTest {


    /**
     * Builds a Bundle of string extras from keys and values that alternate: bundle("url", page)
     * puts one entry, and no arguments give an empty Bundle. An odd count throws
     * ArrayIndexOutOfBoundsException when pairs[i + 1] runs past the end; three arguments fail at
     * index 3.
     */
    private static Bundle bundle(String... pairs) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < pairs.length; i += 2) {
            bundle.putString(pairs[i], pairs[i + 1]);
        }
        return bundle;
    }

    /**
     * Opens the link from the main screen, as the app does, and checks the screen it shows.
     */
    private void opens(MainActivity main, String uri, Bundle data, Class<? extends Activity> type, int viewId) {
        // data is passed on as given; null is used for routes that need no extras.
        ExEventBus.getDefault().startActivity(main, uri, data);
        // Half a second lets the new screen come up before the top activity is read.
        Activity top = after(500);
        // The message names the activity actually found, so a route that lands elsewhere shows
        // where it went.
        assertTrue(uri + " opened " + top, type.isInstance(top));
        // Checked for null first, so a layout without the view fails with the link in the message
        // rather than with a NullPointerException on the next line.
        assertNotNull(uri, top.findViewById(viewId));
        assertTrue(uri, top.findViewById(viewId).isShown());
        // Closing the screen and seeing the main screen return means the next call also starts
        // from the main screen; a screen that opened another on top would fail this check.
        top.finish();
        assertTrue(after(100) instanceof MainActivity);
    }

    @Test
    public void everyActivityOpens() throws Exception {
        // Every route below reads from this seeded server; page is a plain URL under it, handed to
        // the web screens as their url extra.
        serve(Seed.load());
        String page = server.baseUrl() + "/page";
        // With the flag set, launch goes from the start screen to the guide after about 1.6
        // seconds; the guide is then closed by hand.
        StartSettings.getInstance().setFirstStart(true);
        assertTrue(launch() instanceof StartActivity);
        assertTrue(after(1600) instanceof GuideActivity);
        after(0).finish();
        // Cleared before the second launch so it reaches the main screen, whose view pager must be
        // visible before any route is tried.
        StartSettings.getInstance().setFirstStart(false);
        launch();
        MainActivity main = waitFor(MainActivity.class);
        assertTrue(main.findViewById(R.id.viewPager).isShown());

        opens(main, "etc://home:8888/banner", bundle("url", page), BannerActivity.class, R.id.webContent);
        opens(main, "etc://home:8888/message", null, MessageActivity.class, R.id.toolbar);
        opens(main, "etc://common:8888/commonWeb", bundle("url", page), CommonWebActivity.class, R.id.webContent);
        opens(main, "etc://common:8888/server", null, ServerActivity.class, R.id.recyclerViewServer);
        opens(main, "etc://common:8888/news", bundle("url", page), NewsActivity.class, R.id.webContent);
        opens(main, "etc://common:8888/activityCenter", null, ActivityCenterActivity.class, R.id.recyclerView);
        opens(main, "etc://common:8888/suggest", null, SuggestActivity.class, R.id.layoutSelectType);
        opens(main, "etc://common:8888/aboutUs", null, AboutUsActivity.class, R.id.textVersion);
        opens(main, "etc://common:8888/91pool", bundle("url", page), Pool91WebActivity.class, R.id.toolbar);
        opens(main, "etc://common:8888/shareActivity", bundle("url", page), ShareWebActivity.class, R.id.webContent);
        opens(main, "etc://common:8888/suggestHistory", null, SuggestHistoryActivity.class, R.id.recyclerView);
        opens(main, "etc://user:8888/login", null, LoginActivity.class, R.id.editAccount);
        opens(main, "etc://user:8888/register", null, RegisterActivity.class, R.id.editAccount);
        opens(main, "etc://user:8888/newPwd", null, NewPwdActivity.class, R.id.editPassword);
        // Routes tied to an account get it as the account extra; resetPassword below also takes a
        // code.
        opens(main, "etc://user:8888/findPassword", bundle("account", "13800000000"), FindPasswordActivity.class, R.id.editAccount);
        opens(main, "etc://user:8888/securityCenter", null, SecurityActivity.class, R.id.toolbar);
        opens(main, "etc://user:8888/winBox", null, WinBoxActivity.class, R.id.editPassword);
        opens(main, "etc://user:8888/needLoginCode", bundle("account", "13800000000"), LoginCheckActivity.class, R.id.editCode);
        opens(main, "etc://user:8888/tradePwd", bundle("title", "Set trade password"), TradePwdActivity.class, R.id.editPassword);
        opens(main, "etc://user:8888/identityConfirm", null, IdentityActivity.class, R.id.editIdNo);
        opens(main, "etc://user:8888/resetPassword", bundle("account", "13800000000", "code", "123456"), ResetPWDActivity.class, R.id.editPassword);
        // No extras here: the email-reset and reset-success screens are checked by their buttons.
        opens(main, "etc://user:8888/resetPWDEmail", null, ResetPWDEmailActivity.class, R.id.btnConfirm);
        opens(main, "etc://user:8888/resetPWDSuccess", null, ResetPWDSuccessActivity.class, R.id.btnGotoLogin);
        opens(main, "etc://wallet:8888/addWallet", null, AddWalletActivity.class, R.id.editWalletAddress);
        opens(main, "etc://wallet:8888/chargeHis", null, ChargeHistoryActivity.class, R.id.toolbar);
        opens(main, "etc://wallet:8888/extractHis", null, ExtractHistoryActivity.class, R.id.toolbar);
        opens(main, "etc://wallet:8888/qrscanner", null, QRScannerActivity.class, R.id.viewFocus);
        opens(main, "etc://wallet:8888/extractingCoin", null, ExtractCoinActivity.class, R.id.textCoinName);
        opens(main, "etc://wallet:8888/walletList", null, WalletListActivity.class, R.id.recyclerWalletList);
        // logged out, its list request is refused, and the app sends the user to log in
        waitFor(LoginActivity.class).finish();
        opens(main, "etc://trade:8888/otc", bundle("url", page), OTCWebActivity.class, R.id.webContent);
        // The chart routes take a pair code and its display name; the trade history takes only the
        // code.
        opens(main, "etc://trade:8888/kline", bundle("exchangeCode", "btc_usdt", "name", "BTC/USDT"), KLineActivity.class, R.id.kline_cur_price);
        opens(main, "etc://trade:8888/klineHor", bundle("exchangeCode", "btc_usdt", "name", "BTC/USDT"), KLineHorNewActivity.class, R.id.kline_date_1);
        opens(main, "etc://trade:8888/tradeHistory", bundle("exchangeCode", "btc_usdt"), TradeHistoryFrameActivity.class, R.id.tabLayout);
        opens(main, "etc://game:8888/game", bundle("url", page), GameActivity.class, R.id.webContent);
    }
}
