/*
 * Hosts the login screen by attaching a new LoginFragment to the shared frame layout on each
 * creation.
 */
package com.telreria.exchange.module.user.account.login;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        LoginFragment fragment = new LoginFragment();
        attachFragment(fragment, R.id.layoutFragment);
    }

}
