/*
 * Hosts MessageFragment in the shared fragment-frame layout, attaching a new instance to the
 * layoutFragment container each time the activity is created.
 */
package com.telreria.exchange.module.home.message;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

/**
 * 消息Activity
 */
public class MessageActivity extends BaseActivity {

    private MessageFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new MessageFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
