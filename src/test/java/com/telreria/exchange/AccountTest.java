/*
 * Drives the account screens end to end against a local exchange server loaded from the seed,
 * checking both what the app shows and what the server recorded. The tests cover registration by
 * phone and e-mail with server-sent codes and the register form's own checks. They also cover a
 * password login that asks for a check code, then logout from the home menu and a login by stored
 * token after the process restarts.
 */
package com.telreria.exchange;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.telreria.exchange.module.home.MainActivity;
import com.telreria.exchange.module.home.me.MeFragment;
import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.account.register.RegisterActivity;
import com.telreria.exchange.module.user.data.User;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AccountTest extends AppTest {

    @Before
    public void startApp() throws Exception {
        // Runs before each test: a fresh server from the seed, with the app pointed at it and
        // logged out.
        serve(Seed.load());
    }


    /**
     * Fills in the register screen and asks the server for a code.
     */
    private String fillRegister(Activity register, String account) {
        type(register, R.id.editAccount, account);
        type(register, R.id.editPassword, "secret-1");
        type(register, R.id.editPassword2, "secret-1");
        click(register, R.id.btnRequestCode);
        // Both password fields get the same value; the code is read from the server's outbox,
        // which codeSentTo then empties.
        return codeSentTo(server, account);
    }

    @Test
    public void registerByPhoneAndByEmail() {
        Activity register = open("etc://user:8888/register");
        click(register, R.id.btnRegister);
        // The empty-form check is local, so the toast is there without waiting.
        assertEquals("Please enter your account", toastText());

        String code = fillRegister(register, "13800138000");
        // Picks a code that surely differs from the real one: 111111 when the real code is 000000,
        // otherwise 000000.
        type(register, R.id.editVerifyCode, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.btnRegister);
        waitForToast("Wrong or expired verification code");
        assertNull(server.accounts().find("13800138000"));

        type(register, R.id.editVerifyCode, code);
        click(register, R.id.btnRegister);
        waitFor(LoginActivity.class);
        // The server keeps the password exactly as it was typed on the form.
        assertEquals("secret-1", server.accounts().find("13800138000").loginPassword());

        register = open("etc://user:8888/register");
        type(register, R.id.editVerifyCode, fillRegister(register, "ann@mail.test"));
        click(register, R.id.btnRegister);
        waitFor(LoginActivity.class);
        assertNotNull(server.accounts().find("ann@mail.test"));

        // a code for a phone already registered is refused, not said to be sent
        register = open("etc://user:8888/register");
        // Cleared so the loop below checks only the toasts of this code request.
        ShadowToast.reset();
        type(register, R.id.editAccount, "13800138000");
        click(register, R.id.btnRequestCode);
        waitForToast("This phone number is already registered");
        // Every toast shown since the reset is checked, not just the latest.
        for (Toast toast : shadowOf(app()).getShownToasts()) {
            assertNotEquals("Verification code sent", text(toast.getView()));
        }
    }

    @Test
    public void registerChecksItsFieldsBeforeAskingTheServer() {
        Activity register = open("etc://user:8888/register");
        // Five digits are neither a phone number nor an e-mail, so the code request is refused
        // locally.
        type(register, R.id.editAccount, "12345");
        click(register, R.id.btnRequestCode);
        assertEquals("Enter a valid phone number or e-mail", toastText());
        type(register, R.id.editAccount, "13700137000");
        type(register, R.id.editPassword, "secret-1");
        type(register, R.id.editPassword2, "secret-2");
        type(register, R.id.editVerifyCode, "123456");
        click(register, R.id.btnRegister);
        assertEquals("The passwords do not match", toastText());
        type(register, R.id.editPassword2, "secret-1");
        type(register, R.id.editVerifyCode, "");
        click(register, R.id.btnRegister);
        assertEquals("Please enter the verification code", toastText());
        // Half a second for any stray request; an empty outbox and no account show that none of
        // these steps reached the server.
        after(500);
        assertTrue(server.outbox().messages().isEmpty());
        assertNull(server.accounts().find("13700137000"));
    }

    @Test
    public void loginWithACheckCodeThenLogoutAndLoginByTokenAfterARestart() throws Exception {
        Activity register = open("etc://user:8888/register");
        type(register, R.id.editVerifyCode, fillRegister(register, "13900139000"));
        click(register, R.id.btnRegister);
        waitFor(LoginActivity.class);
        // From now on a password login for this account also needs a check code.
        server.accounts().requireLoginCheck("13900139000");

        launch();
        MainActivity main = waitFor(MainActivity.class);
        click(main, R.id.btnIndicatorMe);
        click(main, R.id.btnLogin);
        Activity login = waitFor(LoginActivity.class);
        // The code row stays hidden until the server asks for it.
        assertFalse(login.findViewById(R.id.layoutCode).isShown());
        type(login, R.id.editAccount, "13900139000");
        type(login, R.id.editPassword, "secret-1");
        click(login, R.id.btnLogin);
        waitUntil("the code row", () -> login.findViewById(R.id.layoutCode).isShown());
        // A password alone has not logged the user in.
        assertFalse(User.getInstance().isLogin());

        click(login, R.id.btnRequestCode);
        type(login, R.id.editVerifyCode, codeSentTo(server, "13900139000"));
        click(login, R.id.btnLogin);
        waitFor(MainActivity.class);
        assertTrue(User.getInstance().isLogin());
        assertTrue(tab(main, MeFragment.class).findViewById(R.id.layoutLogined).isShown());
        assertEquals("13900139000", text(tab(main, MeFragment.class).findViewById(R.id.textPhone)));

        // the toolbar's menu offers to log out
        click(main, R.id.btnIndicatorHome);
        click(main, R.id.menuMore);
        PopupWindow menu = shadowOf(app()).getLatestPopupWindow();
        ListView entries = menu.getContentView().findViewById(R.id.listSelector);
        // The last row of the menu's list is built through its adapter and clicked by position, as
        // a tap would be.
        View last = entries.getAdapter().getView(entries.getCount() - 1, null, entries);
        assertEquals("Log out", text(last));
        entries.performItemClick(last, entries.getCount() - 1, 0);
        // after(0) runs the posted logout work before the toast is read.
        after(0);
        assertEquals("Logged out", toastText());
        assertFalse(User.getInstance().isLogin());

        // logged in again, the app is restarted and logs in with its stored token
        open("etc://user:8888/login");
        Activity again = waitFor(LoginActivity.class);
        type(again, R.id.editAccount, "13900139000");
        type(again, R.id.editPassword, "secret-1");
        click(again, R.id.btnLogin);
        waitUntil("logged in", () -> User.getInstance().isLogin());
        // Drops the in-memory user while stored data stays, so the app is logged out until the
        // next launch uses the stored token.
        restartProcess();
        assertFalse(User.getInstance().isLogin());
        launch();
        MainActivity restarted = waitFor(MainActivity.class);
        waitUntil("logged in by token", () -> User.getInstance().isLogin());
        assertTrue(tab(restarted, MeFragment.class).findViewById(R.id.layoutLogined).isShown());
    }
}
