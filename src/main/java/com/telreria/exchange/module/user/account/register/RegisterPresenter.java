/*
 * Drives registration: it validates input, requests verification codes and submits the
 * registration, reporting results to the view. It extends CountDown, so requestCode starts a
 * counter whose onCount ticks rewrite the code button until it finishes. The code request itself
 * goes through a CodePresenter that shares the same view. requestRegister calls the repository and
 * maps its outcome to success, failure or no view callback, and onDestroy stops the counter.
 */
package com.telreria.exchange.module.user.account.register;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.user.account.common.CountDown;
import com.telreria.exchange.module.user.account.login.LoginFragment;
import com.telreria.exchange.module.user.account.register.data.RegisterRepository;
import com.telreria.exchange.module.user.account.register.data.RegisterRepositoryImpl;
import com.telreria.exchange.module.user.account.register.viewmodel.RegisterRes;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.util.ExEventBus;

public class RegisterPresenter extends CountDown implements RegisterContract.Presenter {
    private RegisterRepository mDataRepository;
    private CodePresenter mCodePresenter;
    private Context mContext;
    private RegisterContract.View mRegisterView;

    public RegisterPresenter(Context context, RegisterContract.View registerView) {
        mContext = context;
        mRegisterView = registerView;
        mDataRepository = new RegisterRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, registerView);
    }

    @Override
    public void start() {

    }

    @Override
    public void requestCode(String account) {
        // The counter starts before the request is sent, so the button counts down whatever the
        // request's outcome.
        startCounter();
        int accountType = Utils.getAccountType(account);
        // Account type 1 sends action 12; every other type sends action 0.
        int action = 0;
        if (accountType == 1) {
            action = 12;
        }
        mCodePresenter.requestCodeNoLogin(account, accountType, action, null);
    }

    @Override
    public void onCount(boolean isFinish, int m, String s) {
        // While counting, the button stays disabled and shows s; on finish it is re-enabled with
        // the default request text.
        if (!isFinish) {
            mRegisterView.onUpdateSendCodeBtnText(false, s);
        } else {
            mRegisterView.onUpdateSendCodeBtnText(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void requestRegister(String account, String pwd, String code) {
        int accountType = Utils.getAccountType(account);
        mDataRepository.requestRegister(account, pwd, accountType, code, new DataSourceListener.OnRequestListener<RegisterRes>() {
            @Override
            public int onFinish(boolean isNetWorkNormal, RegisterRes registerRes, String why) {
                // A network failure or a null result triggers neither success nor failure on the
                // view, only the loading dismissal below.
                if (isNetWorkNormal && registerRes != null) {
                    if (HttpManager.isRequestSuccess(registerRes)) {
                        // Sets the static LoginFragment.mIsCleanCache flag before the view
                        // navigates on success.
                        LoginFragment.mIsCleanCache = true;

                        mRegisterView.onMessage(mContext.getString(R.string.register_success));
                        mRegisterView.onRegisterSuccess();
                    } else {
                        mRegisterView.onRegisterFail();
                    }
                }
                // Runs for every outcome, matching the showLoading the fragment calls before each
                // request.
                mRegisterView.dismissLoading();
                return 0;
            }
        });
    }

    @Override
    public boolean checkInput(String account, String pwd, String pwd2, String code) {
        // Checks run in order and stop at the first failure with a single message: for pwd "abc"
        // and pwd2 "abd" the confirm-password error is shown and false is returned.
        if (checkAccount(account)) {
            if (TextUtils.isEmpty(pwd)) {
                mRegisterView.onMessage(mContext.getResources().getString(R.string.password_not_empty));
            } else if (TextUtils.isEmpty(pwd2)) {
                mRegisterView.onMessage(mContext.getResources().getString(R.string.please_input_confirm_password));
            } else if (!pwd.equals(pwd2)) {
                mRegisterView.onMessage(mContext.getString(R.string.confirm_password_error));
            } else if (TextUtils.isEmpty(code)) {
                mRegisterView.onMessage(mContext.getString(R.string.code_not_empty));
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean checkAccount(String account) {
        if (TextUtils.isEmpty(account)) {
            mRegisterView.onMessage(mContext.getResources().getString(R.string.account_not_empty));
            return false;
        } else if (!Utils.isRightAccount(account)) {
            mRegisterView.onMessage(mContext.getString(R.string.account_priciple));
            return false;
        }
        return true;
    }

    @Override
    public void gotoLoginActivity(Context context) {
        // Navigation goes through ExEventBus with a route string rather than an explicit Intent.
        ExEventBus.getDefault().startActivity(context, "etc://user:8888/login");
    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }
}
