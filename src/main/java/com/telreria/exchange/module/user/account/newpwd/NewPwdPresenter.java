/*
 * Drives the password change flow for a logged-in user. start reports whether a Google code is
 * bound. requestCode asks CodePresenter for a code and, on success, starts the inherited
 * countdown, whose ticks in onCount update the send button. requestResetPWD picks phone or mail as
 * the check channel and submits through NewPwdRepository. checkInput reports the first problem
 * through onMessage and returns whether submission may go ahead.
 */
package com.telreria.exchange.module.user.account.newpwd;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;
import com.telreria.exchange.module.user.account.common.CountDown;
import com.telreria.exchange.module.user.account.newpwd.data.NewPwdRepository;
import com.telreria.exchange.module.user.account.newpwd.data.NewPwdRepositoryImpl;
import com.telreria.exchange.module.user.account.newpwd.viewmodel.NewPwdRes;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.LogUtils;

/**
 * Extends CountDown so that startCounter and the onCount callback drive the resend button timer.
 */
public class NewPwdPresenter extends CountDown implements NewPwdContract.Presenter {

    private Context mContext;

    private NewPwdContract.View mNewPWDView;
    private CodePresenter mCodePresenter;
    private NewPwdRepository mDataRepository;

    public NewPwdPresenter(Context mContext, NewPwdContract.View mNewPWDView) {
        this.mContext = mContext;
        this.mNewPWDView = mNewPWDView;
        this.mDataRepository = new NewPwdRepositoryImpl();
        // The same view is passed to CodePresenterImpl as well as kept here.
        this.mCodePresenter = new CodePresenterImpl(mContext, mNewPWDView);
    }

    @Override
    public void checkGoogleCode() {
        mNewPWDView.onUpdateGoogleCode(User.isBindGoogleCode());
    }

    @Override
    public boolean checkInput(String oldPwd, String newPwd, String confirmPwd, String mailCode, String authCode) {
        // Checks run in order and stop at the first failure, so only one message is shown; for
        // example old "a", new "" and confirm "b" reports only please_input_new_password and
        // returns false.
        boolean isOpen = false;
        if (TextUtils.isEmpty(oldPwd)) {
            mNewPWDView.onMessage(mContext.getString(R.string.old_pwd_not_empty));
        } else if (TextUtils.isEmpty(newPwd)) {
            mNewPWDView.onMessage(mContext.getString(R.string.please_input_new_password));
        } else if (TextUtils.isEmpty(confirmPwd)) {
            mNewPWDView.onMessage(mContext.getString(R.string.please_input_confirm_password));
        } else if (!newPwd.equals(confirmPwd)) {
            mNewPWDView.onMessage(mContext.getString(R.string.twice_password_not_equal));
        } else if (User.isBindGoogleCode() && TextUtils.isEmpty(authCode)) {//如果有绑定Google，则判断Google是否输入
            mNewPWDView.onMessage(mContext.getResources().getString(R.string.please_google_code));
        } else if (TextUtils.isEmpty(mailCode)) {
            mNewPWDView.onMessage(mContext.getString(R.string.please_check_code));
        } else {
            isOpen = true;
        }
        return isOpen;
    }

    @Override
    public void start() {
        checkGoogleCode();
    }

    @Override
    protected void onCount(boolean finish, int remainSeconds, String secondText) {
        // While counting, the button stays disabled and shows secondText; when finished, it is
        // re-enabled with the request label.
        if (!finish) {
            mNewPWDView.onUpdateSendBtn(false, secondText);
        } else {
            mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void requestCode() {
        // The button is disabled before the request goes out, so it cannot be tapped again while
        // waiting.
        mNewPWDView.onUpdateSendBtn(false, mContext.getResources().getString(R.string.requesting));
        mCodePresenter.requestCodeLogined(6, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean success, BaseCode data, String errorMsg) {
                // Both the transport flag and HttpManager.isRequestSuccess must hold; otherwise
                // the button is re-enabled at once with no countdown.
                if (success && HttpManager.isRequestSuccess(data)) {
                    startCounter();
                } else {
                    mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
                }
                return 0;
            }
        });
    }

    @Override
    public void requestResetPWD(String oldPwd, String newPwd, String mailCode, String authCode) {
        // Nothing is sent unless a user is logged in.
        if (User.getInstance().isLogin()) {
            String phone = null;
            String email = null;
            // Each lookup has its own try block, so a failure reading the phone still lets the
            // email be read; a failed lookup leaves the value null.
            try {
                phone = User.getInstance().getData().getUserInfo().getFtelephone();
            } catch (Exception e) {
                LogUtils.exception(e);
            }

            try {
                email = User.getInstance().getData().getUserInfo().getFemail();
            } catch (Exception e) {
                LogUtils.exception(e);
            }

            // Type 1 is used unless the phone is empty and an email exists, which gives 2; for
            // example, a null phone with an email set gives 2, while both empty gives 1.
            int checkCodeType = 1;
            if (TextUtils.isEmpty(phone) && !TextUtils.isEmpty(email)) {
                checkCodeType = 2;
            }
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestResetPWD(token, secretKey, oldPwd, newPwd, mailCode, authCode, checkCodeType, new DataSourceListener.OnRequestListener<NewPwdRes>() {
                @Override
                public int onFinish(boolean success, NewPwdRes newPwdRes, String errorMsg) {
                    // Loading is dismissed for every response; only a success that passes
                    // isRequestSuccess closes the screen and shows the server message.
                    mNewPWDView.dismissLoading();
                    if (success && HttpManager.isRequestSuccess(newPwdRes)) {
                        mNewPWDView.onResetPWDSuccess();
                        mNewPWDView.onMessage(newPwdRes.getMsg());
                    }
                    return 0;
                }
            });
        }
    }
}
