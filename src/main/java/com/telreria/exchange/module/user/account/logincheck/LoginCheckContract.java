/*
 * Defines the callbacks between the login-code check screen and its presenter. The presenter sends
 * a code and verifies it, and reports back through success, failure and send-button updates.
 */
package com.telreria.exchange.module.user.account.logincheck;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface LoginCheckContract {
    interface View extends BaseView<Presenter>{
        void onLoginSuccess();
        void onLoginFail();
        /**
         * Lets the presenter's countdown switch the send button on or off and change its label.
         */
        void onUpdateSendBtn(boolean enable, String text);
    }
    interface Presenter extends BasePresenter{
        void onDestroy();
        void requestLoginCode(String account);
        void requestLoginCheck(String account, String code);
    }
}
