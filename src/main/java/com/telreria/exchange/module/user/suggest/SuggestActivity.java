/*
 * Hosts SuggestFragment in the shared fragment-frame layout. The fragment does all the feedback
 * work, and the activity only keeps a reference to it.
 */
package com.telreria.exchange.module.user.suggest;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class SuggestActivity extends BaseActivity
{
    private SuggestFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new SuggestFragment();
        attachFragment(mFragment, R.id.layoutFragment);
    }
}
