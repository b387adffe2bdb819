/*
 * Hosts the about screen: it inflates the shared single-container frame layout and attaches a new
 * AboutUsFragment into its layoutFragment container each time the activity is created.
 */
package com.telreria.exchange.module.user.aboutus;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

    private AboutUsFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new AboutUsFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
