/*
 * Hosts the security settings screen by inflating a generic fragment-frame layout and attaching a
 * new SecurityFragment to its layoutFragment container each time it is created.
 */
package com.telreria.exchange.module.user.security;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class SecurityActivity extends BaseActivity {

    private SecurityFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new SecurityFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
