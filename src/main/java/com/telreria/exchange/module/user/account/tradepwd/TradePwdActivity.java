/*
 * Hosts the trade-password fragment and passes the launching intent's "data" bundle to it as
 * arguments.
 */
package com.telreria.exchange.module.user.account.tradepwd;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class TradePwdActivity extends BaseActivity {

    private TradePwdFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new TradePwdFragment();

        attachFragment(mFragment, R.id.layoutFragment);

        // Runs after attachFragment so that mFragment already exists; the fragment reads these
        // arguments in its onBind to get the button title.
        initData();
    }

    private void initData() {
        // Null when the intent has no "data" extra; the fragment then leaves its title unset.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
