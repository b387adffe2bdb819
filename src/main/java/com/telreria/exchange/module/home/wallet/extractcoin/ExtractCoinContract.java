/*
 * Defines the view and presenter pair for the extraction screen. The presenter loads the coin's
 * extraction rules, sends the verification code, validates and submits a withdrawal, and holds the
 * selected wallet address. The view receives the results through its onUpdate callbacks and
 * onExtractSuccess. Presenter also extends BaseWalletPresenter, which supplies members the
 * fragment calls, such as initData, getCoinName, getCoinUsable and start.
 */
package com.telreria.exchange.module.home.wallet.extractcoin;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.wallet.common.BaseWalletPresenter;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractPrinciple;

import java.util.List;

public interface ExtractCoinContract {

    interface View extends BaseView<Presenter> {
        void onExtractSuccess();

        void onUpdateExtractPrinciple(ExtractPrinciple.DataBean data);

        void onUpdateGoogleCode(boolean isBindGoogle);

        void onUpdateSendCodeBtn(boolean enable, String text);

        void onUpdateWalletAddressList(List<WalletList.DataBean> data);
    }

    interface Presenter extends BaseWalletPresenter {

        void checkGoogleCode();

        String getSelectWalletAddress();

        /**
         * In ExtractCoinPresenter this stays -1 until an address is chosen, and becomes 0 when the
         * address was picked in the wallet-list activity.
         */
        int getSelectWalletAddressId();

        void gotoWalletListActivity(Fragment fragment, Bundle bundle);

        void onDestroy();

        void requestCode();

        void requestExtractCoin(String coinName, String address, String coinQuantity, String tradePassword, String verifyCode, String googleCode);

        void requestExtractPrinciple(String coinName);

        void requestWalletList(String coinName);

        void setSelectWalletAddress(int walletAddressId, String walletAddress);
    }
}
