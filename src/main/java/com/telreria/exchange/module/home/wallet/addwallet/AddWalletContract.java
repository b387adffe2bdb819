/*
 * Defines the two sides of the add-wallet screen. The view shows loading, messages, send-code
 * button state, Google-code visibility and a scanned address. The presenter validates and submits
 * the address, requests the verification code, handles camera permission and QR scanning, and ends
 * its countdown in onDestroy.
 */
package com.telreria.exchange.module.home.wallet.addwallet;

import android.app.Activity;
import android.content.Intent;

import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.wallet.common.BaseWalletPresenter;

/**
 * 简介：添加提币地址
 */
public interface AddWalletContract {

    interface View extends BaseView<Presenter> {

        void showLoading();

        void onAddWalletSuccess();

        /**
         * Sets the button's enabled state and its label together; this serves both the countdown
         * text and the restored request label.
         */
        void onUpdateSendCodeBtn(boolean isEnable, String msg);

        void onUpdateGoogleCode(boolean isShow);

        void onUpdateWalletAddress(String address);
    }

    interface Presenter extends BaseWalletPresenter {

        void requestSendCode();

        void requestAddWallet(String coinName, String address, String remark, String code, String googleCode);

        void checkGoogleCode();

        void gotoQRScannerActivity(Activity activity);

        void setWalletAddress(Intent data);

        boolean checkPermissionAndRequestPermission(Activity activity);

        void handlePermissionRequestResult(Activity activity,
                                           int requestCode,
                                           String[] permissions,
                                           int[] grantResults);

        void onDestroy();
    }
}
