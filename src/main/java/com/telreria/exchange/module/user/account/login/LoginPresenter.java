/*
 * Login presenter that also serves as its own countdown, since it extends CountDown and is the
 * Runnable on which request-code ticks run. Login requests go through LoginRepository, and the
 * response code is mapped to view callbacks. After a login-code response it sets mNeedLoginCode,
 * which makes later onCheckInput calls in the fragment require the code field. A successful
 * request also saves the account as the last login account, and start reads that back to prefill
 * the form.
 */
package com.telreria.exchange.module.user.account.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.user.account.common.CountDown;
import com.telreria.exchange.module.user.account.login.data.LoginRepository;
import com.telreria.exchange.module.user.account.login.data.LoginRepositoryImpl;
import com.telreria.exchange.module.user.account.login.viewmodel.LoginRes;
import com.telreria.exchange.module.user.account.util.AccountSettings;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;

/**
 * 登录逻辑
 */
public class LoginPresenter extends CountDown
        implements LoginContract.Presenter {

    private Activity mContext;
    private LoginContract.View mLoginView;

    private LoginRepository mDataRepository;

    private CodePresenter mCodePresenter;

    /**
     * Only ever set to true, by the "90003" response, so once a login code is demanded it stays
     * required for the life of this presenter.
     */
    private boolean mNeedLoginCode = false;

    public LoginPresenter(Activity context, LoginContract.View loginView) {
        this.mContext = context;
        this.mLoginView = loginView;
        mDataRepository = new LoginRepositoryImpl();
        // The login view is handed to the code presenter, so its messages go to the same toast
        // path.
        mCodePresenter = new CodePresenterImpl(mContext, this.mLoginView);
    }

    @Override
    public void start() {
        mLoginView.onSetLoginAccount(AccountSettings.getInstance().getLastLoginAccount());
    }

    @Override
    public boolean checkInput() {
        return mLoginView.onCheckInput();
    }

    @Override
    public void gotoFindPasswordActivity(Context context, String account) {
        Bundle bundle = new Bundle();
        bundle.putString("account", account);
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/findPassword", bundle);
    }

    @Override
    public void gotoRegisterActivity(Context context) {
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/register");
    }

    @Override
    public boolean isNeedLoginCode() {
        return mNeedLoginCode;
    }


    /**
     * Runs on the countdown thread. Each unfinished tick keeps the button disabled and shows text
     * such as "120 s", and the finished call re-enables it with the original request-code label.
     */
    @Override
    protected void onCount(boolean isFinished, int counter, String text) {
        if(!isFinished) {
            mLoginView.onUpdateSendBtn(false, text);
        } else {
            mLoginView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void onDestroy() {
        // Stops the countdown thread at its next loop check, so ticks stop reaching the view after
        // destruction.
        onDestroyCounter();
    }

    private void handleLoginResult(final LoginRes result){
        String code = result.getCode();
        // Only "00000" counts as success, which loads the User singleton from the response,
        // toasts, and finishes the screen. Every other code ends in onLoginFail to dismiss the
        // loading view, and "90003" additionally turns on the login-code requirement and reveals
        // the code row.
        if (code.equals("00000")) {
            User.getInstance().setUpWithLoginRes(result);
            mLoginView.onMessage(mContext.getResources().getString(R.string.login_success));
            mLoginView.onLoginSuccess();
        } else if (code.equals("90001")) {
            mLoginView.onLoginFail();
        } else if (code.equals("311")
                || code.equals("401")
                || code.equals("402")) {
            mLoginView.onLoginFail();
        } else if (code.equals("90003")) {
            mNeedLoginCode = true;
            mLoginView.onNeedLoginCode();
            mLoginView.onLoginFail();
        } else {
            mLoginView.onLoginFail();
        }
    }

    @Override
    public void requestLogin(final String account, final String password, int type, String code) {

        // Both failure paths below show the generic login-fail message and then dismiss loading
        // through onLoginFail. handleLoginResult itself shows no message on a non-success code.
        mDataRepository.requestLogin(account, password, type, code, "" , new DataSourceListener.OnRequestListener<LoginRes>(){
            @Override
            public int onFinish(boolean isSuccess, LoginRes result, String message) {
                if (isSuccess) {
                    if (result != null) {
                        // The account is saved when HttpManager.isRequestSuccess accepts the
                        // response, before handleLoginResult is consulted, so the two tests decide
                        // independently.
                        if (HttpManager.isRequestSuccess(result)) {
                            AccountSettings.getInstance().setLastLoginAccount(account);
                        }

                        handleLoginResult(result);
                    } else {
                        mLoginView.onMessage(mContext.getResources().getString(R.string.login_fail));
                        mLoginView.onLoginFail();
                    }
                } else {
                    mLoginView.onMessage(mContext.getResources().getString(R.string.login_fail));
                    mLoginView.onLoginFail();
                }
                return 0;
            }
        });
    }

    @Override
    public void requestVerifyCode(String account, int type) {
        // The account type is derived from the account text here rather than taken from the type
        // argument.
        int accountType = Utils.getAccountType(account);
        // 发送验证码
        startCounter();
        mCodePresenter.requestCodeNoLogin(account, accountType, 18, null);

    }
}
