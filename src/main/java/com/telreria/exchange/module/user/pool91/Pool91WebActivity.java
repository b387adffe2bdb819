/*
 * Hosts a Pool91WebFragment in the shared fragment frame layout and forwards the intent's "data"
 * bundle as the fragment's arguments.
 */
package com.telreria.exchange.module.user.pool91;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class Pool91WebActivity extends BaseActivity {
    private Pool91WebFragment mFragment;

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }

    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new Pool91WebFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        // Needs mFragment created above, or setArguments would be called on null.
        initData();
    }
}
