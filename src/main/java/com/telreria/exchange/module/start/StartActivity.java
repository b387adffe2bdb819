/*
 * Hosts the start screen. It loads a frame layout, attaches StartFragment into it and initialises
 * ShareManager with this activity.
 */
package com.telreria.exchange.module.start;

import android.os.Bundle;

import com.telreria.exchange.BaseApplication;
import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;
import com.telreria.exchange.share.ShareManager;

public class StartActivity extends BaseActivity {
    private StartFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new StartFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        ShareManager.getInstance(BaseApplication.getContext()).init(StartActivity.this);
    }

    /**
     * Overriding without calling super makes Back do nothing here, so this screen is left only
     * when StartFragment finishes it.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }

}
