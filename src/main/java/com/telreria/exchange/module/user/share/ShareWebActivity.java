/*
 * Hosts ShareWebFragment in the shared fragment-frame layout and passes the launching intent's
 * "data" bundle on as the fragment's arguments. It also forwards activity results to the Umeng
 * share API.
 */
package com.telreria.exchange.module.user.share;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;
import com.umeng.socialize.UMShareAPI;

public class ShareWebActivity extends BaseActivity
{

    private ShareWebFragment mFragment;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to UMShareAPI so that share flows started from the page receive
        // their outcome.
        UMShareAPI.get(ShareWebActivity.this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new ShareWebFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData()
    {
        Intent intent = this.getIntent();
        // Arguments are set right after attachFragment, and the fragment reads "url" from them in
        // onBind.
        Bundle bundle = intent.getBundleExtra("data");
        mFragment.setArguments(bundle);

    }

}
