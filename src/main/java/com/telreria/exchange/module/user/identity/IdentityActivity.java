/*
 * Hosts the real-name verification screen: it sets a generic fragment frame layout and attaches an
 * IdentityFragment into its container, which holds all of the form logic.
 */
package com.telreria.exchange.module.user.identity;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class IdentityActivity extends BaseActivity {

    private IdentityFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new IdentityFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
