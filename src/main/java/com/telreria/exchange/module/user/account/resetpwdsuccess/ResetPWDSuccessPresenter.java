/*
 * Opens the login screen through the event bus. The context and view from the constructor are
 * stored, and start does nothing.
 */
package com.telreria.exchange.module.user.account.resetpwdsuccess;

import android.content.Context;

import com.telreria.exchange.util.ExEventBus;

public class ResetPWDSuccessPresenter implements ResetPWDSuccessContract.Presenter {

    private Context mContext;
    private ResetPWDSuccessContract.View mResetPWDSuccessView;

    public ResetPWDSuccessPresenter(Context context, ResetPWDSuccessContract.View view) {
        mContext = context;
        mResetPWDSuccessView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void gotoLoginActivity(Context context) {
        // Uses the context passed in, not the stored one, to start the login screen.
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/login");
    }
}
