/*
 * Pairs the reset-password view and presenter. The view forwards clicks and input; the presenter
 * validates them, requests codes and the reset, and calls back through onResetPasswordSuccess and
 * onUpdateSendBtn.
 */
package com.telreria.exchange.module.user.account.resetpwd;

import android.content.Context;
import android.os.Bundle;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface ResetPWDContract {

    interface Presenter extends BasePresenter {

        boolean checkInput(String password, String confirmPassword, String code);

        String getAccount();

        String getCode();

        void gotoResetPasswordSuccessActivity(Context context);

        void initData(Bundle initData);

        void onDestroy();

        void requestCode(String account);

        void requestResetPassword(String account, String password, String code);

    }

    interface View extends BaseView<Presenter> {

        void onResetPasswordSuccess();

        /**
         * Sets the send-code button's enabled state and label together, as countdown ticks change
         * both.
         */
        void onUpdateSendBtn(boolean enabled, String str);
    }

}
