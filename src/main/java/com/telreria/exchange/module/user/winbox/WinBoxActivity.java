/*
 * Hosts the win box screen by inflating a generic fragment frame layout and attaching one
 * WinBoxFragment into its layoutFragment container.
 */
package com.telreria.exchange.module.user.winbox;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class WinBoxActivity extends BaseActivity {
    private WinBoxFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new WinBoxFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
