/*
 * Hosts the password change screen: it sets a generic fragment frame layout and attaches a new
 * NewPwdFragment into its layoutFragment container.
 */
package com.telreria.exchange.module.user.account.newpwd;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class NewPwdActivity extends BaseActivity {

    private NewPwdFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new NewPwdFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
