/*
 * Presenter contract that exposes a coin's id, name and usable amount, which initData reads from a
 * Bundle.
 */
package com.telreria.exchange.module.home.wallet.common;

import android.os.Bundle;

import com.telreria.exchange.base.mvp.BasePresenter;

public interface BaseWalletPresenter extends BasePresenter {
    void initData(Bundle bundle);

    int getCoinId();

    String getCoinName();

    double getCoinUsable();
}
