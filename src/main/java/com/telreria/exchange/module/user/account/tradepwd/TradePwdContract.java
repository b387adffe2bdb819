/*
 * Defines how the trade-password screen and its presenter talk to each other. The presenter
 * validates input, requests a verification code and submits the new password. The view shows or
 * hides the Google code field, updates the send button and handles the success result.
 */
package com.telreria.exchange.module.user.account.tradepwd;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface TradePwdContract {
    interface View extends BaseView<TradePwdContract.Presenter> {

        void onUpdateGoogleCode(boolean isVisible);

        void onUpdateSendBtn(boolean enabled, String text);

        void onSetTradePwdSuccess();
    }

    interface Presenter extends BasePresenter {
        void checkGoogleCode();

        /**
         * Returns true only when every field passes; otherwise the view receives a message naming
         * the first problem.
         */
        boolean checkInput(String password, String password1, String code, String googleCode);

        void requestCode();

        void requestSetTradePwd(String password, String code, String googleCode);
    }
}
