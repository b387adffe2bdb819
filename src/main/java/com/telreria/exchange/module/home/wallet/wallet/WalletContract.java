/*
 * Declares the contract between the wallet screen's presenter and view. The presenter handles
 * login state, wallet loading, currency switching, navigation to the login, extraction and history
 * screens, deposit addresses, the clipboard and asset hiding. The view receives the resulting
 * totals, assets, wallet list and deposit address.
 */
package com.telreria.exchange.module.home.wallet.wallet;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;

import java.util.List;

public class WalletContract {
    public interface Presenter extends BasePresenter {
        boolean isLogin();

        void requestAllWallet();

        void switchMoney();

        void gotoLoginActivity(Context context);

        /**
         * The argument order differs: this call takes the position before the list, while both
         * history calls take it after the list.
         */
        void gotoExtractingCoinActivity(Context context, int position, List<Wallet.DataBean.WalletsBean> wallets);

        void gotoExtractHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position);

        void gotoChargeHistoryActivity(Context context, List<Wallet.DataBean.WalletsBean> wallets, int position);

        void requestWalletAddress(String coinName);

        void copyToClipboard(String text);

        void setUserAssetsState(boolean hide);

        void onDestroy();
    }

    public interface View extends BaseView<Presenter> {
        void onUpdateWalletTotals(double totalMoney, String unit);
        void onUpdateAssets(double totals, double freeze);
        void onUpdateWallet(List<Wallet.DataBean.WalletsBean> wallets);
        void onUpdateWalletAddress(String address);
    }
}
