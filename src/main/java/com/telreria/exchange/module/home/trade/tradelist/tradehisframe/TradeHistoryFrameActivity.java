/*
 * Shows the history frame fragment full-screen and gives it the intent's "data" bundle as its
 * arguments, from which the fragment later reads the exchange code; a missing bundle leaves the
 * arguments null.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisframe;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class TradeHistoryFrameActivity extends BaseActivity {

    private TradeHistoryFrameFragment mFragment;

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new TradeHistoryFrameFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }
}
