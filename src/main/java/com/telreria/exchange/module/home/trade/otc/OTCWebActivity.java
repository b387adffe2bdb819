/*
 * Hosts an OTCWebFragment in the shared fragment-frame layout and forwards the launching intent's
 * "data" bundle as the fragment's arguments.
 */
package com.telreria.exchange.module.home.trade.otc;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class OTCWebActivity extends BaseActivity {
    private OTCWebFragment mFragment;

    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        mFragment.setArguments(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new OTCWebFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        // Must follow the fragment's creation, since initData sets arguments on mFragment; the
        // fragment later reads its "url" from that bundle.
        initData();
    }

}
