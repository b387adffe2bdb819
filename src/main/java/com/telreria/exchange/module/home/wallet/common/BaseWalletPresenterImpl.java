/*
 * Holds a coin's id, name and usable total, read once from a Bundle in initData, and hands them to
 * callers through the three getters.
 */
package com.telreria.exchange.module.home.wallet.common;

import android.os.Bundle;

public abstract class BaseWalletPresenterImpl implements BaseWalletPresenter {
    private int mCoinId;

    private String mCoinName;

    private double mCoinTotalUsable;

    @Override
    public int getCoinId() {
        return mCoinId;
    }

    @Override
    public String getCoinName() {
        return mCoinName;
    }

    @Override
    public double getCoinUsable() {
        return mCoinTotalUsable;
    }

    @Override
    public void initData(Bundle bundle) {
        // A null bundle leaves every field at its default: id 0, name null, total 0.0.
        if (bundle != null) {
            mCoinId = bundle.getInt("coinId");
            mCoinName = bundle.getString("name");
            mCoinTotalUsable = bundle.getDouble("total");
        }
    }
}
