/*
 * Hosts LoginCheckFragment and hands it the account taken from the launching intent. initData runs
 * after the fragment is attached. Because setAccount stores the value and writes it to the field
 * only once a binding exists, the account shows whether or not the view is bound yet.
 */
package com.telreria.exchange.module.user.account.logincheck;

import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

public class LoginCheckActivity extends BaseActivity {

    private LoginCheckFragment needLoginCodeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_need_login_code);
        needLoginCodeFragment = new LoginCheckFragment();
        attachFragment(needLoginCodeFragment, R.id.fragmentContainer);

        initData();
    }

    private void initData() {
        // If there is no "data" bundle, the account field stays empty.
        Bundle datas = getIntent().getBundleExtra("data");
        if (datas != null) {
            String account = datas.getString("account");
            needLoginCodeFragment.setAccount(account);
        }
    }


}
