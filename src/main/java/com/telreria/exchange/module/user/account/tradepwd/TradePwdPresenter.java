/*
 * Drives the trade-password screen. It checks whether a Google code is bound to decide whether
 * that field is shown, and validates the form in a fixed order. It requests a verification code
 * and runs a countdown on the send button. It then submits the new password with the logged-in
 * user's token and secret key. Countdown ticks arrive through onCount from the CountDown base
 * class.
 */
package com.telreria.exchange.module.user.account.tradepwd;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;
import com.telreria.exchange.module.user.account.common.CountDown;
import com.telreria.exchange.module.user.account.tradepwd.data.TradePwdRepository;
import com.telreria.exchange.module.user.account.tradepwd.data.TradePwdRepositoryImpl;
import com.telreria.exchange.module.user.account.tradepwd.viewmodel.TradePwdRes;
import com.telreria.exchange.module.user.data.User;

public class TradePwdPresenter extends CountDown implements TradePwdContract.Presenter {

    private Context mContext;
    private CodePresenter mCodePresenter;
    private TradePwdContract.View mNewPWDView;
    /**
     * Created per presenter and used only for the set-password request.
     */
    private TradePwdRepository mDataRepository;

    public TradePwdPresenter(Context context, TradePwdContract.View view) {
        mContext = context;
        mNewPWDView = view;
        mDataRepository = new TradePwdRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, mNewPWDView);
    }


    @Override
    public void start() {
        // Only the visibility of the Google code field is set up on start.
        checkGoogleCode();
    }

    @Override
    public void checkGoogleCode() {
        boolean isBindGoogleCode = User.isBindGoogleCode();
        mNewPWDView.onUpdateGoogleCode(isBindGoogleCode);
    }

    @Override
    public boolean checkInput(String password, String password1, String code, String googleCode) {
        // Checks stop at the first failure, and each failure sends one message: empty password,
        // empty confirmation, mismatch, missing Google code when one is bound, then empty
        // verification code. For example, "abc" and "abd" give the mismatch message and return
        // false, even when the code fields are empty.
        boolean isSuccess = false;
        if (TextUtils.isEmpty(password)) {
            mNewPWDView.onMessage(mContext.getString(R.string.trade_pwd_not_empty));

        } else if (TextUtils.isEmpty(password1)) {
            mNewPWDView.onMessage(mContext.getString(R.string.please_input_trade_password));

        } else if (!password.equals(password1)) {
            mNewPWDView.onMessage(mContext.getString(R.string.twice_password_not_equal));

        } else if (User.isBindGoogleCode() && TextUtils.isEmpty(googleCode)) {
            mNewPWDView.onMessage(mContext.getResources().getString(R.string.please_google_code));

        } else if (TextUtils.isEmpty(code)) {
            mNewPWDView.onMessage(mContext.getString(R.string.please_check_code));

        } else {
            isSuccess = true;
        }

        return isSuccess;
    }

    /**
     * While counting, the button stays disabled and shows the countdown text; when the count
     * finishes it is re-enabled with the request label.
     */
    @Override
    protected void onCount(boolean isFinish, int time, String text) {
        if (!isFinish) {
            mNewPWDView.onUpdateSendBtn(false, text);
        } else {
            mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void requestCode() {
        // Disabling the button before the call keeps it from being pressed again while the request
        // is pending.
        mNewPWDView.onUpdateSendBtn(false, mContext.getResources().getString(R.string.requesting));
        // code type 7: change trade password
        mCodePresenter.requestCodeLogined(
                7,
                new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCode data, String msg) {
                        // Success needs both a finished request and a successful result body. Then
                        // startCounter takes over the button through onCount; otherwise the button
                        // is re-enabled at once.
                        if (isSuccess && HttpManager.isRequestSuccess(data)) {
                            startCounter();
                        } else {
                            mNewPWDView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
                        }

                        return 0;
                    }
                });
    }


    @Override
    public void requestSetTradePwd(String password, String code, String googleCode) {
        // Nothing is sent when no user is logged in.
        if (User.getInstance().isLogin()) {
            // The account type comes from CodePresenterImpl for the logged-in user.
            int accountType = CodePresenterImpl.getAccountTypeLogined();
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestSetTradePwd(token, secretKey, password, code, googleCode, accountType, new DataSourceListener.OnRequestListener<TradePwdRes>() {
                @Override
                public int onFinish(boolean isSuccess, TradePwdRes data, String msg) {
                    // The loading shown by the fragment is dismissed on every outcome.
                    mNewPWDView.dismissLoading();
                    if (isSuccess && HttpManager.isRequestSuccess(data)) {
                        // Only a successful result closes the screen and shows the server message;
                        // a failure produces no message here.
                        mNewPWDView.onSetTradePwdSuccess();
                        mNewPWDView.onMessage(data.getMsg());
                    }
                    return 0;
                }
            });

        }

    }
}
