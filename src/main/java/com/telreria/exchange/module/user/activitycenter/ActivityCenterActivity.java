/*
 * Hosts the activity-center fragment in a generic frame layout and passes it the "data" bundle
 * from the launching intent.
 */
package com.telreria.exchange.module.user.activitycenter;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class ActivityCenterActivity extends BaseActivity {

    private ActivityCenterFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new ActivityCenterFragment();
        attachFragment(mFragment, R.id.layoutFragment);
        initData();
    }

    private void initData() {
        // getBundleExtra returns null when the intent has no "data" extra, and the fragment then
        // receives null arguments.
        Bundle bundle = this.getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
