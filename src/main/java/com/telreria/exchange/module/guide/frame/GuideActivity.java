/*
 * Hosts the guide screen by creating a GuideFragment and attaching it to the layoutFragment
 * container; onBackPressed is empty, so the back key does nothing on this screen.
 */
package com.telreria.exchange.module.guide.frame;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

/**
 * 引导界面
 */
public class GuideActivity extends BaseActivity {

    /**
     * 引导片段
     */
    private GuideFragment mFragment;

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 设置内容视图
        setContentView(R.layout.activity_base_fragment_frame);

        // 创建片段
        mFragment = new GuideFragment();

        // 挂载引导片段
        attachFragment(mFragment, R.id.layoutFragment);

    }

}
