/*
 * Pairs the security screen's view callbacks with its presenter actions. The presenter pushes one
 * display string per binding to the view, and the view asks the presenter to open the screens that
 * change them.
 */
package com.telreria.exchange.module.user.security;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;

public interface SecurityContract {

    interface View extends BaseView<Presenter> {

        void onUpdatePhoneBindState(String state);

        void onUpdateEmailBindState(String state);

        void onUpdateGoogleBindState(String state);

        /**
         * isRes is true when identity is confirmed, which stops the fragment from opening the
         * identity screen again.
         */
        void onUpdateIdentityState(String state,boolean isRes);

        /**
         * isConfrim reports whether a trade password is already set.
         */
        void onUpdateTradePasswordState(String state,boolean isConfrim);

        void closeLoading();
    }

    interface Presenter extends BasePresenter {

        void requestBindInfo();

        void gotoIdentityActivity(Fragment fragment);

        void gotoSetTradePwdActivity(Fragment fragment);

        void gotoFindPWDActivity (Context context);
    }

}
