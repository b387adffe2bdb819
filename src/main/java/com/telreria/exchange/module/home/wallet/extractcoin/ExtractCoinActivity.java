/*
 * Hosts the coin-extraction screen: it inflates the layout, attaches a new ExtractCoinFragment
 * into the layoutFragment container, and then passes the launching intent's "data" bundle to that
 * fragment as its arguments.
 */
package com.telreria.exchange.module.home.wallet.extractcoin;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ExtractCoinActivity extends BaseActivity {
    private ExtractCoinFragment mFragment;

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        if (mFragment != null) {
            mFragment.setArguments(bundle);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_extracting_coin);
        mFragment = new ExtractCoinFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }
}
