/*
 * Defines the MVP pairing for the find-password screen. The view only receives the presenter and
 * messages through BaseView, and the presenter validates the account and opens the reset-password
 * screen.
 */
package com.telreria.exchange.module.user.account.findpassword;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface FindPasswordContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {

        boolean checkInput(String account, String code);

        void gotoResetPasswordActivity(Context context, String account, String code);

        void onDestroy();
    }
}
