/*
 * Hosts the password-reset fragment in a generic frame layout and hands it the "data" bundle from
 * the launching intent as its arguments.
 */
package com.telreria.exchange.module.user.account.resetpwd;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ResetPWDActivity extends BaseActivity {

    private ResetPWDFragment mFragment;

    private void initData() {
        Bundle data = getIntent().getBundleExtra("data");

        mFragment.setArguments(data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new ResetPWDFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        // Runs after the fragment is created, since it sets arguments on mFragment.
        initData();
    }
}
