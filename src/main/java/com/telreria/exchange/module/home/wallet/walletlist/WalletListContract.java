/*
 * Defines how the wallet list screen and its presenter talk: the view receives fetched entries,
 * and the presenter fetches them by coin and opens the add-wallet screen.
 */
package com.telreria.exchange.module.home.wallet.walletlist;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.wallet.common.BaseWalletPresenter;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;

import java.util.List;

/**
 * 钱包列表接口文件
 */
public interface WalletListContract {
    interface View extends BaseView<Presenter> {
        /**
         * data may be null; the fragment treats null and empty the same way.
         */
        void onUpdateWalletList(List<WalletList.DataBean> data);
    }

    interface Presenter extends BaseWalletPresenter {
        void requestWalletList(String coin);

        void gotoAddWalletFragment(Fragment fragment, Bundle bundle);
    }
}
