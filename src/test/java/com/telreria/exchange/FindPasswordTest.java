/*
 * Runs both password recovery flows against a server seeded with one phone account and one email
 * account, each with an old password. The phone flow asks for a code, reads the one the server
 * produced with codeSentTo and sets a new password. The email flow confirms, then takes the
 * temporary password from the server's outbox. Both end in onlyNewPasswordLogsIn, which proves the
 * change on the login screen.
 */
package com.telreria.exchange;

import android.app.Activity;

import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.account.resetpwd.ResetPWDActivity;
import com.telreria.exchange.module.user.account.resetpwdemail.ResetPWDEmailActivity;
import com.telreria.exchange.module.user.account.resetpwdsuccess.ResetPWDSuccessActivity;
import com.telreria.exchange.module.user.data.User;

import org.junit.Before;
import org.junit.Test;

import server.Outbox;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FindPasswordTest extends AppTest {

    private static final String PHONE = "13800138000";
    private static final String EMAIL = "lin@mail.test";

    @Before
    public void startSeededServer() throws Exception {
        // Built from PHONE and EMAIL so the tests and the server's account lookup use the same
        // strings.
        serve(Seed.fromJson("{accounts: ["
                + "{phone: '" + PHONE + "', areaCode: '86', loginPassword: 'old-pass-1'},"
                + "{email: '" + EMAIL + "', loginPassword: 'old-pass-2'}]}"));
    }


    /**
     * Logs in on the login screen: the old password is refused, the new one logs in and closes it.
     */
    private void onlyNewPasswordLogsIn(LoginActivity login, String account, String oldPassword, String newPassword) {
        type(login, R.id.editAccount, account);
        type(login, R.id.editPassword, oldPassword);
        click(login, R.id.btnLogin);
        waitForToast("Wrong account or password");
        // The refused attempt must leave no login behind, or the later successful one would prove
        // nothing.
        assertFalse(User.getInstance().isLogin());

        type(login, R.id.editPassword, newPassword);
        click(login, R.id.btnLogin);
        waitForToast("Logged in");
        waitUntil("the login screen closes", login::isFinishing);
        assertTrue(User.getInstance().isLogin());
        // Ties the app's logged-in user to the right account: its fid must equal the id the server
        // holds for that account.
        assertEquals(server.accounts().find(account).id(), User.getInstance().getData().getUserInfo().getFid());
    }

    @Test
    public void byPhoneACodeSetsANewPassword() {
        Activity find = open("etc://user:8888/findPassword");
        type(find, R.id.editAccount, PHONE);
        click(find, R.id.btnNext);

        ResetPWDActivity reset = waitFor(ResetPWDActivity.class);
        // The code is requested first so that codeSentTo has one to return when the field is
        // filled below.
        click(reset, R.id.btnRequestCode);
        type(reset, R.id.editPassword, "new-pass-1");
        type(reset, R.id.editPassword2, "new-pass-1");
        type(reset, R.id.editVerifyCode, codeSentTo(server, PHONE));
        click(reset, R.id.btnResetPassword);

        click(waitFor(ResetPWDSuccessActivity.class), R.id.btnGotoLogin);
        onlyNewPasswordLogsIn(waitFor(LoginActivity.class), PHONE, "old-pass-1", "new-pass-1");
    }

    @Test
    public void byEmailATemporaryPasswordIsMailed() {
        Activity find = open("etc://user:8888/findPassword");
        type(find, R.id.editAccount, EMAIL);
        click(find, R.id.btnNext);

        click(waitFor(ResetPWDEmailActivity.class), R.id.btnConfirm);
        LoginActivity login = waitFor(LoginActivity.class);
        Outbox.Message mail = server.outbox().last(EMAIL);
        // The mailed code must be of the temporary-password type; its value then serves as the new
        // password.
        assertEquals(Outbox.TEMPORARY_PASSWORD, mail.codeType);

        onlyNewPasswordLogsIn(login, EMAIL, "old-pass-2", mail.code);
    }
}
