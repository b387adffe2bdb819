package com.telreria.exchange.module.user.news;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

/**
 * Hosts NewsFragment for etc://common:8888/news and hands it the "data" bundle (its "url").
 */
public class NewsActivity extends BaseActivity {
    private NewsFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new NewsFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        mFragment.setArguments(getIntent().getBundleExtra("data"));
    }

    @Override
    public void onBackPressed() {
        // The WebView goes back through its own pages first.
        if (!mFragment.onBackPressed()) {
            super.onBackPressed();
        }
    }
}
