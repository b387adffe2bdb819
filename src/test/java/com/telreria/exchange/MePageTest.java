/*
 * Drives the Me tab and the pages it opens against the seeded server plus two extra accounts, one
 * with a phone and no real name, one with an email and a real name. Each test calls start to
 * launch and select the tab, then clicks entries with clickMe, logging in either through logIn or
 * through the login screen a page opens. Page links are checked by signedParams, which parses the
 * query, recomputes the signature with SignUtil and returns the remaining parameters. choose,
 * waitForRows and row read popups and lists.
 */
package com.telreria.exchange;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.commonweb.CommonWebActivity;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfig;
import com.telreria.exchange.module.common.config.viewmodel.CommonConfigLocalData;
import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.me.MeFragment;
import com.telreria.exchange.module.user.aboutus.AboutUsActivity;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.activitycenter.ActivityCenterActivity;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.news.NewsActivity;
import com.telreria.exchange.module.user.pool91.Pool91WebActivity;
import com.telreria.exchange.module.user.share.ShareWebActivity;
import com.telreria.exchange.module.user.suggest.SuggestActivity;
import com.telreria.exchange.module.user.suggesthis.SuggestHistoryActivity;
import com.telreria.exchange.module.user.winbox.WinBoxActivity;
import com.telreria.exchange.util.SignUtil;
import com.umeng.socialize.UMShareAPI;

import org.junit.Before;
import org.junit.Test;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import server.Seed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The Me tab and the pages reached from it: suggestions, win boxes, activity center, about us,
 * share, news and 91pool.
 */
public class MePageTest extends AppTest {

    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "alice-pass-1";
    private static final String BOB = "bob@exchange.test";

    @Before
    public void seedServer() throws Exception {
        Seed seed = Seed.load();
        // The extra accounts are added to the loaded seed, not put in its place.
        seed.accounts.addAll(Seed.fromJson("{\"accounts\": [{\"phone\": \"" + PHONE + "\", \"areaCode\": \"86\","
                + " \"email\": \"alice@exchange.test\", \"loginPassword\": \"" + PASSWORD + "\"},"
                + " {\"email\": \"" + BOB + "\", \"loginPassword\": \"bob-pass-1\", \"realName\": \"Bob Stone\"}]}").accounts);
        serve(seed);
    }


    private static MainActivity start() {
        launch();
        MainActivity main = waitFor(MainActivity.class);
        // Every test works from the Me tab.
        click(main, R.id.btnIndicatorMe);
        return main;
    }

    private static void clickMe(MainActivity main, int viewId) {
        View view = tab(main, MeFragment.class).findViewById(viewId);
        // A hidden entry fails here instead of being clicked anyway.
        assertTrue(view.isShown());
        view.performClick();
        after(0);
    }

    /** Logs in on the login screen that a page opened. */
    private static void logInOn(LoginActivity login) {
        type(login, R.id.editAccount, PHONE);
        type(login, R.id.editPassword, PASSWORD);
        click(login, R.id.btnLogin);
    }

    private static String shown(View view, int textId) {
        return text(view.findViewById(textId));
    }

    /** Picks an entry of the drop-down list or menu window shown last. */
    private static void choose(String entry) {
        PopupWindow window = shadowOf(app()).getLatestPopupWindow();
        // Both the suggestion-type drop-down and the more menu list their entries in listSelector.
        ListView entries = window.getContentView().findViewById(R.id.listSelector);
        for (int i = 0; i < entries.getCount(); i++) {
            View row = entries.getAdapter().getView(i, null, entries);
            if (entry.equals(text(row))) {
                entries.performItemClick(row, i, i);
                after(0);
                return;
            }
        }
        throw new AssertionError("no entry " + entry);
    }

    private static void waitForRows(Activity screen, int listId, int count) {
        // The child count is the number of rows laid out, so this waits for exactly that many.
        waitUntil(count + " rows", () -> ((RecyclerView) screen.findViewById(listId)).getChildCount() == count);
    }

    private static View row(Activity screen, int listId, int position) {
        return ((RecyclerView) screen.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView;
    }

    private static String loadedUrl(Activity screen) {
        return shadowOf((WebView) screen.findViewById(R.id.webContent)).getLastLoadedUrl();
    }

    /**
     * The params of a page link the app made from base, after checking its signature by the app's
     * rule with the logged-in user's secret key (or no key when the link carries no token).
     */
    private static Map<String, String> signedParams(String url, String base) {
        assertTrue(url, url.startsWith(base + "?"));
        TreeMap<String, String> params = new TreeMap<>();
        // Everything after '?' is split on '&' and each pair on its first '='. Values are
        // URL-decoded as UTF-8, and the TreeMap keeps the keys sorted.
        for (String pair : url.substring(base.length() + 1).split("&")) {
            int equals = pair.indexOf('=');
            params.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        // signStr is taken out before signing, because it is the result and not an input.
        String sign = params.remove("signStr");
        // With a token, the key is the logged-in user's secret key; without one, it is null. For
        // example, the first activity link has no token, so it is checked with a null key.
        String key = params.containsKey("token") ? User.getInstance().getData().getSecretKey() : null;
        assertEquals(SignUtil.signKeyNew(key, params, null), sign);
        return params;
    }

    private void waitForConfig(boolean withShare) {
        waitUntil("the config from this server", () -> {
            CommonConfig config = CommonConfigLocalData.getInstance().getConfig();
            // The first activity link must start with this server's base URL, and the share
            // activity must be present exactly when withShare is true.
            return config != null && config.getData().getActivity().get(0).getActivityHref().startsWith(server.baseUrl())
                    && (config.getData().getShareActivity() != null) == withShare;
        });
    }

    @Test
    public void meTabSendsALoggedOutUserToLoginAndShowsTheAccountOnceLoggedIn() {
        MainActivity main = start();
        assertTrue(tab(main, MeFragment.class).findViewById(R.id.layoutNoLogin).isShown());
        assertFalse(tab(main, MeFragment.class).findViewById(R.id.layoutLogined).isShown());
        // Logged out, each of these entries opens the login screen, which is closed before the
        // next one is tried.
        for (int entry : new int[]{R.id.btnLogin, R.id.layoutSecurity, R.id.layoutSuggest, R.id.layoutWinCase,
                R.id.layoutShare, R.id.layout91Pool}) {
            clickMe(main, entry);
            waitFor(LoginActivity.class).finish();
            waitFor(MainActivity.class);
        }

        logIn(main, PHONE, PASSWORD);
        View me = tab(main, MeFragment.class);
        // An account with no real name shows Not verified, with its phone below.
        assertEquals("Not verified", shown(me, R.id.textName));
        assertEquals(PHONE, shown(me, R.id.textPhone));
        clickMe(main, R.id.layoutLogined);
        CommonWebActivity score = waitFor(CommonWebActivity.class);
        // The score page link carries the user's token and a valid signature.
        assertEquals(User.getInstance().getData().getToken(),
                signedParams(loadedUrl(score), HttpManager.HOST_USER_SCORE_FULL_URL).get("token"));
        score.finish();
        waitFor(MainActivity.class);

        clickMe(main, R.id.btnLogout);
        // Logout shows a toast, clears the login and brings back the logged-out layout.
        assertEquals("Logged out", toastText());
        assertFalse(User.getInstance().isLogin());
        assertTrue(me.findViewById(R.id.layoutNoLogin).isShown());

        logIn(main, BOB, "bob-pass-1");
        // A real name is shown with its first character replaced by ^_^.
        assertEquals("^_^ob Stone", shown(me, R.id.textName));
        assertEquals(BOB, shown(me, R.id.textPhone));
    }

    @Test
    public void aSuggestionOfTheChosenTypeIsSentAndShownInTheHistory() {
        MainActivity main = start();
        logIn(main, PHONE, PASSWORD);
        clickMe(main, R.id.layoutSuggest);
        SuggestActivity suggest = waitFor(SuggestActivity.class);
        click(suggest, R.id.btnCommit);
        // Empty text is refused first. Then nine characters are refused, being below the 10-to-500
        // range.
        assertEquals("Please enter your message", toastText());
        type(suggest, R.id.editContent, "Too short");
        click(suggest, R.id.btnCommit);
        assertEquals("Please enter 10 to 500 characters", toastText());

        click(suggest, R.id.layoutSelectType);
        choose("Service");
        assertEquals("Service", text(suggest.findViewById(R.id.textSuggestType)));
        type(suggest, R.id.editContent, "Please answer chats on weekends too.");
        click(suggest, R.id.btnCommit);
        waitForToast("Submitted");
        // A successful submission closes the page and returns to MainActivity.
        assertEquals(main, waitFor(MainActivity.class));

        clickMe(main, R.id.layoutSuggest);
        click(waitFor(SuggestActivity.class), R.id.menuMore);
        choose("My feedback");
        SuggestHistoryActivity history = waitFor(SuggestHistoryActivity.class);
        waitForRows(history, R.id.recyclerView, 1);
        View entry = row(history, R.id.recyclerView, 0);
        assertEquals("Service", shown(entry, R.id.textSuggestType));
        // The new feedback is listed as not yet handled.
        assertEquals("Not handled", shown(entry, R.id.textState));
        assertEquals("Please answer chats on weekends too.", shown(entry, R.id.textContent));
    }

    @Test
    public void aWinBoxOpensOnceAndItsRewardIsCreditedAndListed() {
        MainActivity main = start();
        logIn(main, PHONE, PASSWORD);
        clickMe(main, R.id.layoutWinCase);
        WinBoxActivity box = waitFor(WinBoxActivity.class);
        click(box, R.id.btnActiveWinBox);
        // An empty code is refused on the device, and an unknown code by the server.
        assertEquals("Please enter the box code", toastText());
        type(box, R.id.editPassword, "WIN-0000-0000");
        click(box, R.id.btnActiveWinBox);
        waitForToast("No box has this code");

        type(box, R.id.editPassword, "WIN-7Q2M-KX9P");
        click(box, R.id.btnActiveWinBox);
        waitForRows(box, R.id.recyclerWinBoxRecords, 1);
        View record = row(box, R.id.recyclerWinBoxRecords, 0);
        assertEquals("WIN-7Q2M-KX9P", shown(record, R.id.textCode));
        assertEquals("USDT box", shown(record, R.id.textType));
        // A valid code credits its reward, which is listed once as received.
        assertEquals("50 USDT", shown(record, R.id.textReword));
        assertEquals("Received", shown(record, R.id.textState));
        // compareTo ignores BigDecimal scale, so 50 and 50.00 both pass.
        assertEquals(0, new BigDecimal(50).compareTo(server.accounts().find(PHONE).balance("USDT")));

        // The same code, still in the field, is refused a second time, and the balance stays at
        // 50.
        click(box, R.id.btnActiveWinBox);
        waitForToast("This box has already been opened");
        assertEquals(0, new BigDecimal(50).compareTo(server.accounts().find(PHONE).balance("USDT")));
    }

    @Test
    public void activityCenterListsTheConfigsActivitiesAndOpensThemAndAboutUsShowsTheVersion() {
        MainActivity main = start();
        waitForConfig(true);
        clickMe(main, R.id.layoutActivity);
        ActivityCenterActivity center = waitFor(ActivityCenterActivity.class);
        // The config lists two activities.
        waitForRows(center, R.id.recyclerView, 2);
        assertEquals("Trade BTC/USDT with no fee until the end of the year.", shown(row(center, R.id.recyclerView, 0), R.id.textTitle));
        assertEquals("Deposit any coin and receive a bonus in USDT.", shown(row(center, R.id.recyclerView, 1), R.id.textTitle));

        row(center, R.id.recyclerView, 0).performClick();
        CommonWebActivity page = waitFor(CommonWebActivity.class);
        // The first activity link carries no token, so it is checked with no key.
        assertNull(signedParams(loadedUrl(page), server.baseUrl() + "/activity/1").get("token"));
        page.finish();
        waitFor(ActivityCenterActivity.class);

        row(center, R.id.recyclerView, 1).performClick();
        // The second activity needs a login. Tapped while logged out it opens the login screen;
        // after login it opens signed with the token.
        logInOn(waitFor(LoginActivity.class));
        waitFor(ActivityCenterActivity.class);
        row(center, R.id.recyclerView, 1).performClick();
        page = waitFor(CommonWebActivity.class);
        assertEquals(User.getInstance().getData().getToken(),
                signedParams(loadedUrl(page), server.baseUrl() + "/activity/2").get("token"));
        page.finish();
        center.finish();
        waitFor(MainActivity.class);

        clickMe(main, R.id.layoutAboutUs);
        assertEquals("1.0", text(waitFor(AboutUsActivity.class).findViewById(R.id.textVersion)));
    }

    @Test
    public void sharePageOpensTheSignedShareLinkAndSharesThroughTheShareService() throws Exception {
        MainActivity main = start();
        logIn(main, PHONE, PASSWORD);
        waitForConfig(true);
        clickMe(main, R.id.layoutShare);
        ShareWebActivity share = waitFor(ShareWebActivity.class);
        assertEquals(User.getInstance().getData().getToken(),
                signedParams(loadedUrl(share), server.baseUrl() + "/share/invite").get("token"));

        Object page = shadowOf((WebView) share.findViewById(R.id.webContent)).getJavascriptInterface("AndroidFunction");
        // The JavaScript bridge method is called by reflection, and setAccessible lets it be
        // invoked whatever the class's access.
        Method webForShare = page.getClass().getMethod("WebForShare", String.class);
        webForShare.setAccessible(true);
        // The fields are separated by '|': title, text, image, link.
        webForShare.invoke(page, "Invite friends|Trade with me|http://127.0.0.1/static/share.png|http://127.0.0.1/share/invite?code=10001");
        List<String[]> shared = UMShareAPI.get(app()).shared();
        // The share record holds them in the order title, text, link, image.
        assertArrayEquals(new String[]{"Invite friends", "Trade with me", "http://127.0.0.1/share/invite?code=10001",
                "http://127.0.0.1/static/share.png"}, shared.get(shared.size() - 1));
        share.finish();

        // Without shareActivity in the config, after a fresh start the share entry only shows a
        // toast and the main screen stays on top.
        server.config().config().remove("shareActivity");
        main = start();
        waitForConfig(false);
        clickMe(main, R.id.layoutShare);
        assertEquals("No activity to share", toastText());
        assertEquals(main, after(100));
    }

    @Test
    public void newsAndPool91PagesLoadTheirLinksThe91PoolOneSignedAfterALogin() {
        MainActivity main = start();
        clickMe(main, R.id.layoutNews);
        NewsActivity news = waitFor(NewsActivity.class);
        // The news page needs no login and loads its fixed link unsigned.
        assertEquals(HttpManager.HOST_NEWS_FULL_URL, loadedUrl(news));
        news.finish();
        waitFor(MainActivity.class);

        clickMe(main, R.id.layout91Pool);
        // The pool page asks for a login first. After login, a second tap opens the page signed
        // with the token.
        logInOn(waitFor(LoginActivity.class));
        waitFor(MainActivity.class);
        clickMe(main, R.id.layout91Pool);
        Pool91WebActivity pool = waitFor(Pool91WebActivity.class);
        assertTrue(pool.findViewById(R.id.webContent).isShown());
        assertEquals(User.getInstance().getData().getToken(),
                signedParams(loadedUrl(pool), HttpManager.HOST_91_POOL_FULL_URL).get("token"));
    }
}
