/*
 * Screen for suggestion history. It inflates a generic frame layout and attaches a newly created
 * SuggestHistoryFragment into its layoutFragment container, where the list work happens.
 */
package com.telreria.exchange.module.user.suggesthis;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class SuggestHistoryActivity extends BaseActivity {

    private SuggestHistoryFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new SuggestHistoryFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }

}
