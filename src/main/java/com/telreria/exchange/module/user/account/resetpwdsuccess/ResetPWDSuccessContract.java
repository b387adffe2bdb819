/*
 * Pairs the reset-success view, which needs no callbacks, with a presenter whose only action opens
 * the login screen.
 */
package com.telreria.exchange.module.user.account.resetpwdsuccess;

import android.content.Context;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface ResetPWDSuccessContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter {
        void gotoLoginActivity(Context context);
    }
}
