/*
 * Hosts a BannerFragment in a frame layout and hands it the Bundle stored under the intent extra
 * "data" as the fragment's arguments.
 */
package com.telreria.exchange.module.banner;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class BannerActivity extends BaseActivity {

    private BannerFragment mFragment;

    // ========================================================================
    // private
    // ========================================================================

    private void initData() {
        // If the intent has no such extra, null is passed on, so the fragment finds no arguments
        // and loads no page.
        Bundle arguments = getIntent().getBundleExtra("data");
        mFragment.setArguments(arguments);
    }


    // ========================================================================
    // override method
    // ========================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new BannerFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

}
