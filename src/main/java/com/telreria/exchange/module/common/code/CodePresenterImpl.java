/*
 * Sends verification-code requests through a CodeRepository, picking the phone or the email
 * request by account type: 1 for phone, 2 for email. The logged-in variants read the token and
 * secret key from the User singleton and pass them along with the account. The no-login variants
 * send only the account and the code type. Each request wraps the caller's listener in an
 * anonymous listener that goes through callback. A missing login, an unknown account type or
 * missing user info produces at most a view message, no request, and no listener call.
 */
package com.telreria.exchange.module.common.code;

import android.content.Context;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.data.CodeRepository;
import com.telreria.exchange.module.common.code.data.CodeRepositoryImpl;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;
import com.telreria.exchange.module.user.account.login.viewmodel.LoginRes;
import com.telreria.exchange.module.user.data.User;

/**
 * Every repository callback shows the "code sent" message when the request succeeds and then
 * forwards the result to the caller's listener.
 */
public class CodePresenterImpl implements CodePresenter {

    private Context mContext;
    private BaseView mView;

    private CodeRepository mDataRepository;


    public CodePresenterImpl(Context context, BaseView baseView) {
        this.mContext = context;
        this.mView = baseView;

        // The presenter creates its own repository, and every request below goes through it.
        mDataRepository = new CodeRepositoryImpl();
    }

    @Override
    public void start() {

    }

    /**
     * Shows the "code sent" message when the server accepted the request. Returns 0 when no
     * listener is given; otherwise returns whatever the listener returns.
     */
    private int callback(boolean result, BaseCode response, String msg, DataSourceListener.OnRequestListener listener) {
        // A message needs both a true result and a success code in the response. A completed call
        // with a failure code shows nothing here and is left to the listener.
        if (result && HttpManager.isRequestSuccess(response)) {
            mView.onMessage(mContext.getResources().getString(R.string.register_verify_code_send_success));
        }
        return listener == null ? 0 : listener.onFinish(result, response, msg);
    }

    /**
     * Uses the data stored in the User singleton, which may be null when nobody is logged in,
     * giving 1.
     */
    public static int getAccountTypeLogined() {
        return getAccountTypeLogined(User.getInstance().getData());
    }

    /**
     * Returns 2 only when the user info has no phone but does have an email; otherwise it returns
     * 1, including when data is null. For example, an empty phone with email "a@b" gives 2, and a
     * phone plus an email gives 1.
     */
    public static int getAccountTypeLogined(LoginRes.DataBean data) {
        int accountType = 1;
        if (data != null) {
            LoginRes.DataBean.UserInfoBean dataBean = data.getUserInfo();
            if (TextUtils.isEmpty(dataBean.getFtelephone()) && !TextUtils.isEmpty(dataBean.getFemail())) {
                accountType = 2;
            }
        }
        return accountType;
    }

    @Override
    public void requestCodeLogined(final int type, final DataSourceListener.OnRequestListener listener) {
        // Without a login only the relogin message is shown, and the listener is never called.
        if (!User.getInstance().isLogin()) {
            mView.onMessage(mContext.getString(R.string.please_relogin));
        } else {
            LoginRes.DataBean.UserInfoBean bean = User.getInstance().getData().getUserInfo();
            // The session token is sent as filialeId together with the secret key on both the
            // phone and the email request.
            String filialeId = User.getInstance().getData().getToken();
            String key = User.getInstance().getData().getSecretKey();
            // This is computed from the same user data read above, so the chosen request matches
            // the phone or email taken from bean.
            final int accountType = getAccountTypeLogined(User.getInstance().getData());
            if (accountType == 1) {
                mDataRepository.requestPhoneCodeLogined(bean.getFtelephone(), type, filialeId, key, new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean result, BaseCode response, String msg) {
                        return callback(result, response, msg, listener);
                    }
                });
            } else  {
                // Reached for account type 2, the only other value getAccountTypeLogined returns.
                mDataRepository.requestEmailCodeLogined(bean.getFemail(), type, filialeId, key, new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean result, BaseCode response, String msg) {
                        return callback(result, response, msg, listener);
                    }
                });
            }
        }
    }

    @Override
    public void requestCodeLogined(final String account, int accountType, final int type, final DataSourceListener.OnRequestListener listener) {
        if (!User.getInstance().isLogin()) {
            mView.onMessage(mContext.getString(R.string.please_relogin));
        } else {
            String filialeId = User.getInstance().getData().getToken();
            String key = User.getInstance().getData().getSecretKey();
            // The caller's accountType is not checked against the account string. 1 sends a phone
            // request and 2 an email request, both with the token and key. Any other value, for
            // example 3, only shows the account_priciple message.
            switch (accountType) {
                case 1: {
                    mDataRepository.requestPhoneCodeLogined(account, type, filialeId, key, new DataSourceListener.OnRequestListener<BaseCode>() {
                        @Override
                        public int onFinish(boolean result, BaseCode response, String msg) {
                            return callback(result, response, msg, listener);
                        }
                    });
                }
                break;

                case 2: {
                    mDataRepository.requestEmailCodeLogined(account, type, filialeId, key, new DataSourceListener.OnRequestListener<BaseCode>() {
                        @Override
                        public int onFinish(boolean result, BaseCode response, String msg) {
                            return callback(result, response, msg, listener);
                        }
                    });
                }
                break;
                default:
                    // No request is made and the listener is not called, so a caller waiting on it
                    // receives no result.
                    mView.onMessage(mContext.getResources().getString( R.string.account_priciple));
                    break;
            }
        }
    }

    @Override
    public void requestCodeNoLogin(final int type, final DataSourceListener.OnRequestListener listener) {
        // This variant still needs a logged-in user because it takes the phone or email from the
        // stored user info, even though the request itself carries no token or key.
        if (!User.getInstance().isLogin()) {
            mView.onMessage(mContext.getString(R.string.unlogin));
        } else {

            LoginRes.DataBean.UserInfoBean bean = User.getInstance().getData().getUserInfo();
            // With no user info nothing is sent and the listener is not called.
            if (bean != null) {
                // A phone number takes precedence. Otherwise email is used, even when it is empty.
                // Both requests pass type through.
                if (!TextUtils.isEmpty(bean.getFtelephone())) {
                    mDataRepository.requestPhoneCodeNoLogin(bean.getFtelephone(), type, new DataSourceListener.OnRequestListener<BaseCode>() {
                        @Override
                        public int onFinish(boolean result, BaseCode response, String msg) {
                            return callback(result, response, msg, listener);
                        }
                    });
                } else {
                    mDataRepository.requestEmailCodeNoLogin(bean.getFemail(), type, new DataSourceListener.OnRequestListener<BaseCode>() {
                        @Override
                        public int onFinish(boolean result, BaseCode response, String msg) {
                            return callback(result, response, msg, listener);
                        }
                    });
                }
            }
        }
    }

    @Override
    public void requestCodeNoLogin(String account, int accountType, int type, final DataSourceListener.OnRequestListener listener) {
        // No login check is made here: the caller supplies the account. For example, ("a@b", 2,
        // type) calls requestEmailCodeNoLogin with "a@b".
        switch (accountType) {
            case 1: {
                mDataRepository.requestPhoneCodeNoLogin(account, type, new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean result, BaseCode response, String msg) {
                        return callback(result, response, msg, listener);
                    }
                });
            }
            break;
            case 2: {
                mDataRepository.requestEmailCodeNoLogin(account, type, new DataSourceListener.OnRequestListener<BaseCode>() {
                    @Override
                    public int onFinish(boolean result, BaseCode response, String msg) {
                        return callback(result, response, msg, listener);
                    }
                });
            }
            break;
            default:
                // An unknown type only shows a message, and the listener is not called.
                mView.onMessage(mContext.getResources().getString(R.string.account_priciple));
        }
    }

}
