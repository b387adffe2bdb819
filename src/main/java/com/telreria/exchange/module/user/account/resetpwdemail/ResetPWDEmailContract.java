/*
 * Pairs the presenter and view of the reset-password email screen. The presenter sends the email
 * and navigates to login, while the view reacts to a successful send and hides its loading state.
 */
package com.telreria.exchange.module.user.account.resetpwdemail;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface ResetPWDEmailContract {

    public interface Presenter extends BasePresenter {
        void requestSendEmail(String email);
        void gotoLoginActivity(Context context);
    }

    public interface View extends BaseView<ResetPWDEmailContract.Presenter> {
        void onSendEmailSuccess();
        @Override
        void dismissLoading();
    }
}
