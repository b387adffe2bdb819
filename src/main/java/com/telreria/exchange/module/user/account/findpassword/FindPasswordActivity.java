/*
 * Hosts the find-password screen: it attaches a FindPasswordFragment to the shared frame layout
 * and passes along the Bundle stored under the intent extra "data" as the fragment's arguments.
 */
package com.telreria.exchange.module.user.account.findpassword;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class FindPasswordActivity extends BaseActivity {
    private FindPasswordFragment mFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_fragment_frame);

        mFragment = new FindPasswordFragment();
        attachFragment(mFragment, R.id.layoutFragment);

        initData();
    }

    private void initData() {
        // If the extra is absent this is null, and the fragment's getArguments null check then
        // skips prefilling the account.
        Bundle bundle = getIntent().getBundleExtra("data");
        mFragment.setArguments(bundle);
    }
}
