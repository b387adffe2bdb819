/*
 * Pairs the password change view and presenter: the presenter validates input, requests a
 * verification code and submits the reset, while the view reacts by closing, showing or hiding the
 * Google code field, or updating the send button.
 */
package com.telreria.exchange.module.user.account.newpwd;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface NewPwdContract {

    interface Presenter extends BasePresenter {

        void checkGoogleCode();

        boolean checkInput(String oldPwd, String newPwd, String confirmPwd, String mailCode, String authCode);

        void requestCode();

        void requestResetPWD(String oldPwd, String newPwd, String mailCode, String authCode);

    }

    interface View extends BaseView<Presenter> {

        void onResetPWDSuccess();

        void onUpdateGoogleCode(boolean isBind);

        void onUpdateSendBtn(boolean enable, String content);
    }

}
