/*
 * Hosts a ServerFragment in the shared fragment-frame layout; the layout is set first so the
 * layoutFragment container exists before the fragment is attached.
 */
package com.telreria.exchange.module.common.server;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ServerActivity extends BaseActivity {
    private ServerFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        this.mFragment = new ServerFragment();
        attachFragment(this.mFragment, R.id.layoutFragment);
    }
}
