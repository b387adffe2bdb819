/*
 * Screen that hosts a CommonWebFragment in a frame layout. It passes the Bundle stored under the
 * "data" intent extra to the fragment as its arguments.
 */
package com.telreria.exchange.module.common.commonweb;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class CommonWebActivity extends BaseActivity {

    private CommonWebFragment mFragment;

    //初始化数据
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        // The Bundle is null when the intent has no "data" extra. The fragment tolerates null
        // arguments and simply loads no page.
        mFragment.setArguments(bundle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);
        mFragment = new CommonWebFragment();
        attachFragment(mFragment,R.id.layoutFragment);
        // This must run after mFragment is assigned, or setArguments throws a
        // NullPointerException.
        initData();
    }
}
