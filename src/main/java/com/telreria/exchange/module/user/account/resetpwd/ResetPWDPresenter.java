/*
 * Drives the reset-password screen: it checks input, requests a reset verification code with a
 * countdown on the send button, and submits the new password. The account comes from the bundle
 * given to initData, and until that runs getAccount returns null. CountDown supplies the timer;
 * its onCount ticks become onUpdateSendBtn calls, and onDestroy hands teardown to it. Reset
 * replies go through ResetPWDRepositoryImpl and end with dismissLoading on the view.
 */
package com.telreria.exchange.module.user.account.resetpwd;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.user.account.common.CountDown;
import com.telreria.exchange.module.user.account.resetpwd.data.ResetPWDRepository;
import com.telreria.exchange.module.user.account.resetpwd.data.ResetPWDRepositoryImpl;
import com.telreria.exchange.module.user.account.resetpwd.viewmodel.ResetPWDRes;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.util.ExEventBus;

public class ResetPWDPresenter extends CountDown implements ResetPWDContract.Presenter {

    private String mAccount;

    private String mCode;
    private Context mContext;

    private CodePresenter mCodePresenter;//验证码

    private ResetPWDContract.View mResetPasswordView;
    private ResetPWDRepository mDataRepository;

    public ResetPWDPresenter(Context context, ResetPWDContract.View view) {
        this.mContext = context;
        mResetPasswordView = view;
        mDataRepository = new ResetPWDRepositoryImpl();
        // Receives the same view as this presenter.
        mCodePresenter = new CodePresenterImpl(mContext, view);
    }

    @Override
    public boolean checkInput(String password, String password2, String code) {
        // Checks fields in order and reports only the first empty one, e.g. an empty password and
        // an empty code give just the password message.
        boolean result = false;
        if (TextUtils.isEmpty(password))
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.trade_password_not_empty));
        else if (TextUtils.isEmpty(password2)) {
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.win_box_password_not_empty));
        } else if (TextUtils.isEmpty(code)) {
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.please_input_code));
        } else result = true;
        return result;
    }

    @Override
    public String getAccount() {
        return mAccount;
    }

    @Override
    public String getCode() {
        return mCode;
    }

    @Override
    public void gotoResetPasswordSuccessActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/resetPWDSuccess");
    }

    @Override
    public void initData(Bundle initData) {
        // Either key may be absent, in which case the matching field becomes null.
        mAccount = initData.getString("account");
        mCode = initData.getString("code");
    }

    @Override
    protected void onCount(boolean isStart, int second, String str) {
        // isStart false shows the countdown text on a disabled button; true enables it again with
        // the default request label.
        if (!isStart) {
            mResetPasswordView.onUpdateSendBtn(false, str);
        } else {
            mResetPasswordView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void onDestroy() {
        // Delegates to CountDown's counter teardown.
        onDestroyCounter();
    }

    @Override
    public void requestCode(String account) {
        if (TextUtils.isEmpty(account)) {
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
        } else if (!Utils.isRightAccount(account)) {
            mResetPasswordView.onMessage(mContext.getResources().getString(R.string.account_priciple));
        } else {
            int accountType = Utils.getAccountType(account);
            // An account that passes the format check can still map to type -1; that case gets the
            // same format message.
            if (accountType == -1) {
                mResetPasswordView.onMessage(mContext.getResources().getString(R.string.account_priciple));
            } else {
                // The button is disabled with a requesting label and the countdown starts before
                // the code request goes out.
                mResetPasswordView.onUpdateSendBtn(false, mContext.getResources().getString(R.string.requesting));
                startCounter();
                // 2: 重置密码验证码
                mCodePresenter.requestCodeNoLogin(account, accountType, 2, null);
            }
        }
    }

    @Override
    public void requestResetPassword(String account, String password, String code) {
        final int accountType = Utils.getAccountType(account);
        mDataRepository.requestResetPassword(account, password, code, null, accountType,
                new DataSourceListener.OnRequestListener<ResetPWDRes>() {
                    @Override
                    public int onFinish(boolean status, ResetPWDRes data, String msg) {
                        // When status is false only dismissLoading runs; when true, a successful
                        // reply triggers navigation, and the server message is shown either way.
                        if (status) {
                            if (HttpManager.isRequestSuccess(data)) {
                                mResetPasswordView.onResetPasswordSuccess();
                            }
                            mResetPasswordView.onMessage(data.getMsg());
                        }
                        // Runs on every reply, so the loading state shown by the fragment always
                        // ends.
                        mResetPasswordView.dismissLoading();
                        return 0;
                    }
                });
    }

    @Override
    public void start() {

    }

}
