/*
 * Defines the MVP contract for login. The presenter drives requests and the verification-code
 * countdown, and it calls back into the view for input checks, result handling and send-button
 * updates. Several view methods, onUpdateSendBtn among them, may be called from a background
 * thread by the presenter's countdown.
 */
package com.telreria.exchange.module.user.account.login;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface LoginContract {

    interface View extends BaseView<Presenter> {

        String getAccount();

        boolean onCheckInput();

        void onLoginFail();

        void onLoginFailNeedCode();

        void onLoginSuccess();

        void onNeedLoginCode();

        void onSetLoginAccount(String account);

        /**
         * enable controls whether the request-code button is clickable, and countText replaces its
         * label, for example "87 s" while counting.
         */
        void onUpdateSendBtn(boolean enable, String countText);
    }

    interface Presenter extends BasePresenter {

        boolean checkInput();

        void gotoFindPasswordActivity(Context context, String account);

        void gotoRegisterActivity(Context context);

        boolean isNeedLoginCode();

        void onDestroy();

        /**
         * type is 0 when the fragment judges the account to be a mobile number and 1 otherwise,
         * and code may be empty when no login code is needed.
         */
        void requestLogin(String account, String password, int type, String code);

        void requestVerifyCode(String account, int type);
    }
}
