/*
 * Hosts the reset-success fragment in the shared fragment frame layout.
 */
package com.telreria.exchange.module.user.account.resetpwdsuccess;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;
import com.telreria.exchange.util.ExEventBus;

public class ResetPWDSuccessActivity extends BaseActivity {

    private ResetPWDSuccessFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new ResetPWDSuccessFragment();

        attachFragment(mFragment, R.id.layoutFragment);
    }

    /**
     * Back does not call super, so instead of simply closing it opens the login screen through the
     * event bus; this activity is not finished here.
     */
    @Override
    public void onBackPressed() {
        ExEventBus.getDefault().startActivity(this, "etc://user:8888/login");
    }
}
