/*
 * Checks the account and code the user entered, sends the login code, and runs the login check. It
 * extends CountDown: startCounter produces onCount ticks, which disable the send button with the
 * remaining time and re-enable it with the default label when the count ends. onDestroy stops the
 * counter. Sending a code is handed to a CodePresenterImpl that shares this screen's view. The
 * check goes through LoginCheckRepository with the id of the stored user from the User singleton.
 */
package com.telreria.exchange.module.user.account.logincheck;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.user.account.common.CountDown;
import com.telreria.exchange.module.user.account.logincheck.data.repository.LoginCheckRepository;
import com.telreria.exchange.module.user.account.logincheck.data.repository.LoginCheckRepositoryImpl;
import com.telreria.exchange.module.user.account.util.Utils;
import com.telreria.exchange.module.user.data.User;

public class LoginCheckPresenter extends CountDown implements LoginCheckContract.Presenter {

    private Context mContext;
    private LoginCheckContract.View mNeedLoginCodeView;
    private LoginCheckRepository mDataRepository;
    private CodePresenter mCodePresenter;

    public LoginCheckPresenter(Context context, LoginCheckContract.View view) {
        mContext = context;
        mNeedLoginCodeView = view;
        mDataRepository = new LoginCheckRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, mNeedLoginCodeView);
    }

    @Override
    protected void onCount(boolean end, int number, String time) {
        // While counting, the button is disabled and labelled with the remaining time; at the end
        // it is enabled with the request-code text.
        if (!end) {
            mNeedLoginCodeView.onUpdateSendBtn(false, time);
        } else {
            mNeedLoginCodeView.onUpdateSendBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void onDestroy() {
        onDestroyCounter();
    }

    @Override
    public void requestLoginCode(String account) {
        // An empty account only shows a message, and the counter never starts.
        if (TextUtils.isEmpty(account)) {
            mNeedLoginCodeView.onMessage(mContext.getString(R.string.need_login_code_fragment_account_error_tips));
            return;
        }

        boolean isPhone = Utils.isMobilePhoneNumber(account);
        boolean isEmail = Utils.isEmail(account);

        // The account must look like a phone number or an email address before any request is
        // sent.
        if (!isPhone && !isEmail) {
            mNeedLoginCodeView.onMessage(mContext.getString(R.string.register_please_account));
            return;
        }
        // The counter starts before the code request and runs no matter how that request turns
        // out.
        startCounter();
        int accountType = Utils.getAccountType(account);
        mCodePresenter.requestCodeNoLogin(account, accountType, 18, null);
    }

    @Override
    public void requestLoginCheck(String account, String code) {

        // Only the code is checked for emptiness here; the account is not validated on this path.
        if (TextUtils.isEmpty(code)) {
            mNeedLoginCodeView.onMessage(mContext.getString(R.string.please_check_code));
            return;
        }

        boolean isPhone = Utils.isMobilePhoneNumber(account);
        boolean isEmail = Utils.isEmail(account);

        // For a phone account with code "1234", phoneCode is 0, mobilecode is "1234" and emailcode
        // is "". An account that is neither phone nor email gets phoneCode 1 and two empty codes.
        int phoneCode = isPhone ? 0 : 1;
        String mobilecode = "";
        String emailcode = "";
        if (isPhone) {
            mobilecode = code;
        }
        if (isEmail) {
            emailcode = code;
        }

        // uid stays -1 when no user data or user info is stored.
        int uid = -1;

        if (User.getInstance().getData() != null && User.getInstance().getData().getUserInfo() != null) {
            uid = User.getInstance().getData().getUserInfo().getFid();
        }

        mDataRepository.requestLoginCheck(uid, mobilecode, emailcode, phoneCode, new DataSourceListener.OnRequestListener<BaseHttpResult>() {
            @Override
            public int onFinish(boolean isSuccess, BaseHttpResult result, String message) {
                // The isSuccess flag and the message are ignored; HttpManager.isRequestSuccess on
                // the result alone decides success or failure.
                if (HttpManager.isRequestSuccess(result)) {
                    mNeedLoginCodeView.onLoginSuccess();
                } else {
                    mNeedLoginCodeView.onLoginFail();
                }
                return 0;
            }
        });
    }
}
