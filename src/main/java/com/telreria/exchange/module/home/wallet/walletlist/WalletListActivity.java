/*
 * Hosts WalletListFragment in layoutFragment and gives it the "data" bundle from the launching
 * intent as its arguments.
 */
package com.telreria.exchange.module.home.wallet.walletlist;

import android.content.Intent;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.BaseActivity;

/**
 * 钱包地址列表
 */
public class WalletListActivity extends BaseActivity {
    private WalletListFragment walletListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_wallet_list);

        walletListFragment = new WalletListFragment();
        attachFragment(walletListFragment, R.id.layoutFragment);

        initData();
    }

    /**
     * If the intent has no "data" extra, getBundleExtra returns null and the fragment receives
     * null arguments.
     */
    private void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("data");
        walletListFragment.setArguments(bundle);
    }
}
