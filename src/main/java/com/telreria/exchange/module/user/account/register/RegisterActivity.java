/*
 * Hosts the registration screen: it inflates a generic fragment frame and attaches a new
 * RegisterFragment to its layoutFragment container.
 */
package com.telreria.exchange.module.user.account.register;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class RegisterActivity extends BaseActivity {
    private RegisterFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new RegisterFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
