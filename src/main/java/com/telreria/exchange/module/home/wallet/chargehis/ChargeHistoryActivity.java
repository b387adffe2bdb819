/*
 * Hosts a ChargeHistoryFragment in the shared fragment frame layout. It hands the launching
 * Intent's "data" bundle to that fragment as its arguments.
 */
package com.telreria.exchange.module.home.wallet.chargehis;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ChargeHistoryActivity extends BaseActivity {

    private ChargeHistoryFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ChargeHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        Intent intent = getIntent();
        // If the Intent has no "data" extra, this is null. The fragment then passes null on, and
        // the presenter's setArguments ignores it.
        Bundle data = intent.getBundleExtra("data");
        mFragment.setArguments(data);
    }

}
