/*
 * Hosts ExtractHistoryFragment in the shared fragment-frame layout and passes the intent's "data"
 * bundle to it as the fragment's arguments.
 */
package com.telreria.exchange.module.home.wallet.extracthis;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ExtractHistoryActivity extends BaseActivity {
    private ExtractHistoryFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ExtractHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    /**
     * The fragment reads these arguments in its onBind through getArguments and hands them to the
     * presenter, which builds the coin list from them.
     */
    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
