/*
 * Drives the security center of a logged-in user against a local exchange server seeded with one
 * account, and checks both the screens and the server's stored account afterwards. Each test
 * begins with openSecurityCenter, which launches the app, logs in from the main screen and waits
 * until the center's rows are filled. The jobs then open from those rows, take a verification code
 * the server sent to the phone, and return to the same SecurityActivity instance. The last test
 * restarts the server on the same port to show that a session the server no longer holds logs the
 * app out.
 */
package com.telreria.exchange;

import android.app.Activity;
import android.widget.TextView;

import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.account.newpwd.NewPwdActivity;
import com.telreria.exchange.module.user.account.tradepwd.TradePwdActivity;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.module.user.identity.IdentityActivity;
import com.telreria.exchange.module.user.security.SecurityActivity;

import org.junit.Before;
import org.junit.Test;

import server.Account;
import server.ExchangeServer;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The security center and the jobs reached from it, by a user logged in through the app.
 */
public class SecurityJobsTest extends AppTest {

    private static final String PHONE = "13800138000";
    private static final String EMAIL = "alice@exchange.test";
    private static final String PASSWORD = "alice-pass-1";

    /**
     * Built from the constants, so the login in openSecurityCenter and the checks against
     * server.accounts() refer to one account; the session test calls it again to seed a second
     * server the same way.
     */
    private static Seed seed() {
        return Seed.fromJson("{\"accounts\": [{\"phone\": \"" + PHONE + "\", \"areaCode\": \"86\","
                + " \"email\": \"" + EMAIL + "\", \"loginPassword\": \"" + PASSWORD + "\"}]}");
    }

    @Before
    public void seedServer() throws Exception {
        // Runs before every test, so each one starts against a server that holds only this
        // account.
        serve(seed());
    }


    /**
     * Starts the app, logs in from the Me tab's login button, and opens the security center from
     * the Me tab once its rows are filled.
     */
    private SecurityActivity openSecurityCenter() {
        launch();
        MainActivity main = waitFor(MainActivity.class);
        logIn(main, PHONE, PASSWORD);
        click(main, R.id.layoutSecurity);
        SecurityActivity security = waitFor(SecurityActivity.class);
        // The rows are filled only after the screen opens, so a non-empty bound phone marks that
        // the account data has arrived; asserting on the rows any earlier could read empty texts.
        waitUntil("the security center is filled", () -> !shown(security, R.id.textBindPhone).isEmpty());
        return security;
    }

    private static String shown(Activity screen, int textId) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) screen.findViewById(textId)).getText().toString();
    }

    @Test
    public void loginPasswordIsChangedWithACode() {
        SecurityActivity security = openSecurityCenter();
        click(security, R.id.layoutPassword);
        NewPwdActivity newPwd = waitFor(NewPwdActivity.class);
        // The code is read from the server only after this tap asks for it, so the request has to
        // come before codeSentTo.
        click(newPwd, R.id.btnRequestCode);
        type(newPwd, R.id.editPassword, PASSWORD);
        type(newPwd, R.id.editNewPassword, "alice-pass-2");
        type(newPwd, R.id.editNewPassword2, "alice-pass-2");
        type(newPwd, R.id.editVerifyCode, codeSentTo(server, PHONE));
        click(newPwd, R.id.btnResetPwd);
        waitForToast("Login password changed");
        // Equality with the instance from openSecurityCenter shows the job finished back onto the
        // same screen rather than on a newly started one.
        assertEquals(security, waitFor(SecurityActivity.class));
        assertEquals("alice-pass-2", server.accounts().find(PHONE).loginPassword());
    }

    @Test
    public void tradePasswordIsSetWithACode() {
        SecurityActivity security = openSecurityCenter();
        assertEquals("Set trade password", shown(security, R.id.textCashPasswordState));
        click(security, R.id.layoutSetTradePwd);
        TradePwdActivity tradePwd = waitFor(TradePwdActivity.class);
        click(tradePwd, R.id.btnRequestCode);
        type(tradePwd, R.id.editPassword, "alice-trade-1");
        type(tradePwd, R.id.editPassword1, "alice-trade-1");
        type(tradePwd, R.id.editVerifyCode, codeSentTo(server, PHONE));
        click(tradePwd, R.id.btnResetPwd);
        waitForToast("Trade password set");
        assertEquals(security, waitFor(SecurityActivity.class));
        assertTrue(server.accounts().find(PHONE).checkTradePassword("alice-trade-1"));
        // The state row turns to the masked text only after the center reloads, so it is awaited
        // instead of asserted at once.
        waitUntil("the trade password shows as set", () -> "******".equals(shown(security, R.id.textCashPasswordState)));
    }

    @Test
    public void securityCenterShowsTheAccountAndIdentityIsConfirmed() {
        SecurityActivity security = openSecurityCenter();
        assertEquals(PHONE, shown(security, R.id.textBindPhone));
        assertEquals(EMAIL, shown(security, R.id.textBindEmail));
        assertEquals("Change", shown(security, R.id.textLoginPasswordState));
        assertEquals("Set trade password", shown(security, R.id.textCashPasswordState));
        assertEquals("Not confirmed", shown(security, R.id.textIdentifyConfirmState));
        click(security, R.id.layoutIdentityConfirm);
        IdentityActivity identity = waitFor(IdentityActivity.class);
        type(identity, R.id.editName, "Alice Example");
        type(identity, R.id.editIdNo, "110105198503120039");
        click(identity, R.id.btnConfirm);
        waitForToast("Identity confirmed");
        assertEquals(security, waitFor(SecurityActivity.class));
        Account account = server.accounts().find(PHONE);
        assertEquals("Alice Example", account.realName());
        waitUntil("the identity shows as confirmed", () -> "Alice Example".equals(shown(security, R.id.textIdentifyConfirmState)));
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsTheAppOut() throws Exception {
        SecurityActivity security = openSecurityCenter();
        int port = server.port();
        server.stop();
        // A new server on the same port from the same seed keeps the app's address valid, while
        // the session the app holds was issued by the stopped server.
        server = new ExchangeServer(port, seed()).start();
        // Finishing the center returns to the main screen, whose security row must then check the
        // login again before it opens anything.
        security.finish();
        MainActivity main = waitFor(MainActivity.class);
        click(main, R.id.layoutSecurity);
        waitFor(LoginActivity.class);
        assertFalse(User.getInstance().isLogin());
    }
}
