/*
 * Checks that once a device passes the login check by code, the account logs in on the ordinary
 * login screen with just its password. The seeded account requires the check. The test opens the
 * check screen by its link with the account in a data bundle, sends the code, types the code the
 * server issued, then logs in.
 */
package com.telreria.exchange;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.telreria.exchange.module.user.account.login.LoginActivity;
import com.telreria.exchange.module.user.data.User;

import org.junit.Before;
import org.junit.Test;

import host.AppHost;
import server.Seed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class LoginCheckTest extends AppTest {

    private static final String PHONE = "13800138000";

    @Before
    public void startSeededServer() throws Exception {
        // an account whose login from a device not yet checked needs a login check code
        serve(Seed.fromJson("{accounts: ["
                + "{phone: '" + PHONE + "', areaCode: '86', loginPassword: 'pass-1234', needLoginCheck: true}]}"));
    }


    @Test
    public void aCheckedDeviceLogsInWithoutACode() {
        Bundle data = new Bundle();
        data.putString("account", PHONE);
        // The check screen takes the account from the data bundle and fills it in.
        Activity check = AppHost.launch(new Intent(Intent.ACTION_VIEW, Uri.parse("etc://user:8888/needLoginCode")).putExtra("data", data));
        assertEquals(PHONE, ((EditText) check.findViewById(R.id.editAccount)).getText().toString());
        click(check, R.id.btnSendCode);
        // The code is read back from the server for this phone, so the send click must come first.
        type(check, R.id.editCode, codeSentTo(server, PHONE));
        click(check, R.id.btnCheck);
        // The check screen finishing shows that the code was accepted.
        waitUntil("the check screen closes", check::isFinishing);

        Activity login = open("etc://user:8888/login");
        assertTrue(login instanceof LoginActivity);
        type(login, R.id.editAccount, PHONE);
        type(login, R.id.editPassword, "pass-1234");
        click(login, R.id.btnLogin);
        waitForToast("Logged in");
        assertTrue(User.getInstance().isLogin());
    }
}
