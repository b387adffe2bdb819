/*
 * Hosts the email reset fragment in the shared fragment-frame layout and hands it the bundle
 * stored under the intent's "data" extra as its arguments.
 */
package com.telreria.exchange.module.user.account.resetpwdemail;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ResetPWDEmailActivity extends BaseActivity {

    private ResetPWDEmailFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ResetPWDEmailFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData(){
        Intent intent = getIntent();
        // Without a "data" extra the bundle is null, and the fragment then has no account to read.
        Bundle bundle = intent.getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
