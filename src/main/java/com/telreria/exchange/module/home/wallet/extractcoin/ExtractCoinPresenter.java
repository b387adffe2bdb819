/*
 * Drives the extraction screen. It loads the coin's extraction rules, runs the logged-in
 * verification-code request with a countdown on the send button, and validates and submits the
 * withdrawal through ExtractCoinRepository, reporting each outcome back to the View. Every request
 * reads the token and secret key from the User singleton and answers through an OnRequestListener,
 * whose onFinish updates the view and dismisses the loading overlay. The selected address and its
 * id are plain fields that the fragment sets and that are read back on submit. The CountDowner is
 * created in the constructor with this presenter as its listener, and onDestroy stops it.
 */
package com.telreria.exchange.module.home.wallet.extractcoin;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.telreria.exchange.R;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.CodePresenter;
import com.telreria.exchange.module.common.code.CodePresenterImpl;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;
import com.telreria.exchange.module.home.wallet.common.BaseWalletPresenterImpl;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.extractcoin.data.ExtractCoinRepository;
import com.telreria.exchange.module.home.wallet.extractcoin.data.ExtractCoinRepositoryImpl;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractCoinRes;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractPrinciple;
import com.telreria.exchange.module.user.account.common.CountDowner;
import com.telreria.exchange.module.user.data.User;
import com.telreria.exchange.util.ExEventBus;
import com.telreria.exchange.util.LogUtils;

public class ExtractCoinPresenter extends BaseWalletPresenterImpl implements ExtractCoinContract.Presenter,
        CountDowner.OnCountDownListener {
    private Context mContext;
    private ExtractCoinRepository mDataRepository;
    private ExtractCoinContract.View mExtractCoinView;
    private String mSelectWalletAddress;
    /**
     * -1 means nothing is selected yet. setSelectWalletAddress overwrites it, using 0 when the
     * address came from the list activity.
     */
    private int mSelectWalletAddressId = -1;
    private CountDowner mCountDowner;
    private CodePresenter mCodePresenter;

    /**
     * Request code for the wallet-list activity, which ExtractCoinFragment.onActivityResult checks
     * before reading the chosen address.
     */
    public static final int REQUEST_CODE_SELECT_ADDRESS = 1;

    public ExtractCoinPresenter(Context context, ExtractCoinContract.View view) {
        mContext = context;
        mExtractCoinView = view;
        mDataRepository = new ExtractCoinRepositoryImpl();
        mCodePresenter = new CodePresenterImpl(context, view);
        mCountDowner = new CountDowner();
        mCountDowner.setOnCountDownListener(this);
    }

    /**
     * Checks the fields in a fixed order (address, amount, trade password, Google code) and
     * reports only the first failure as a message. It returns true only when all of them pass.
     */
    private boolean checkInput(String walletAddress, String coinQuantity, String tradePassword, String googleCode) {
        boolean result = false;
        if (TextUtils.isEmpty(walletAddress)) {
            mExtractCoinView.onMessage(mContext.getString(R.string.address_not_empty));
        } else {
            try {
                // For example, "0" or "-1" is rejected and "0.5" passes. A null or non-numeric
                // string such as "abc" throws and lands in the catch below.
                if (Float.valueOf(coinQuantity) <= 0f) {
                    mExtractCoinView.onMessage(mContext.getString(R.string.extract_coin_not_zero));
                    return result;
                }
            } catch (Exception e) {
                LogUtils.exception(e);
                // an amount that cannot be parsed is rejected like a zero amount
                mExtractCoinView.onMessage(mContext.getString(R.string.extract_coin_not_zero));
                return result;
            }
            if (TextUtils.isEmpty(tradePassword)) {
                mExtractCoinView.onMessage(mContext.getString(R.string.trade_password_not_empty));
            } else {
                // The Google code is required only when the user has bound one, matching the field
                // visibility set in checkGoogleCode.
                if (User.isBindGoogleCode() && TextUtils.isEmpty(googleCode)) {
                    mExtractCoinView.onMessage(mContext.getResources().getString(R.string.please_google_code));
                } else {
                    result = true;
                }
            }
        }

        return result;
    }

    @Override
    public void checkGoogleCode() {
        // An exception while reading the binding state is only logged, and the Google-code field
        // keeps its current visibility.
        try {
            mExtractCoinView.onUpdateGoogleCode(User.isBindGoogleCode());
        } catch (Exception e) {
            LogUtils.exception(e);
        }
    }

    @Override
    public String getSelectWalletAddress() {
        return mSelectWalletAddress;
    }

    @Override
    public int getSelectWalletAddressId() {
        return mSelectWalletAddressId;
    }

    @Override
    public void gotoWalletListActivity(Fragment fragment, Bundle bundle) {
        // Opens the wallet-list route with the fragment's arguments and
        // REQUEST_CODE_SELECT_ADDRESS, so the pick can be matched in the fragment's
        // onActivityResult.
        ExEventBus.getDefault().startActivityFromFragment(fragment, "etc://wallet:8888/walletList", bundle,
                REQUEST_CODE_SELECT_ADDRESS);
    }

    /**
     * While counting, the button stays disabled and shows countText. At the end it is re-enabled
     * with the default send-code label.
     */
    @Override
    public void onCount(boolean isEnd, int which, String countText) {
        if (!isEnd) {
            mExtractCoinView.onUpdateSendCodeBtn(false, countText);
        } else {
            mExtractCoinView.onUpdateSendCodeBtn(true, mContext.getResources().getString(R.string.request_code_text));
        }
    }

    @Override
    public void onDestroy() {
        mCountDowner.onDestroyCounter();
    }

    @Override
    public void requestCode() {
        // 5: verification code type for extracting coin
        mCodePresenter.requestCodeLogined(5, new DataSourceListener.OnRequestListener<BaseCode>() {
            @Override
            public int onFinish(boolean result, BaseCode model, String error) {
                // Only a successful call with a server success code starts the countdown. Any
                // other outcome restores the button so the user can retry.
                if (result) {
                    if (HttpManager.isRequestSuccess(model)) {
                        mCountDowner.startCounter();
                    } else {
                        mExtractCoinView.onUpdateSendCodeBtn(true,
                                mContext.getString(R.string.request_code_text));
                    }
                } else {
                    mExtractCoinView.onUpdateSendCodeBtn(true,
                            mContext.getString(R.string.request_code_text));
                }

                return 0;
            }
        });
    }

    @Override
    public void requestExtractCoin(String coin, String walletAddress, String coinQuantity, String tradePassword,
                                   String verifyCode, String googleCode) {
        // When validation fails, nothing is sent and the loading window is closed.
        if (checkInput(walletAddress, coinQuantity, tradePassword, googleCode)) {
            // The token, secret key and account type all come from the logged-in user's data and
            // are sent with the withdrawal.
            final String token = User.getInstance().getData().getToken();
            final String signKey = User.getInstance().getData().getSecretKey();
            int userType = CodePresenterImpl.getAccountTypeLogined(User.getInstance().getData());

            // The amount is parsed again, this time as a double, after checkInput has confirmed it
            // parses as a positive number.
            mDataRepository.requestExtractCoin(token, signKey, coin, walletAddress, Double.parseDouble(coinQuantity),
                    tradePassword, verifyCode, googleCode, userType, new DataSourceListener.OnRequestListener<ExtractCoinRes>() {
                        @Override
                        public int onFinish(boolean result, ExtractCoinRes model, String error) {
                            // The overlay is dismissed first, so it closes whatever the reply is.
                            mExtractCoinView.dismissLoading();
                            if (result) {
                                if (HttpManager.isRequestSuccess(model)) {
                                    mExtractCoinView.onExtractSuccess();
                                }
                                // The server message is shown both on success and when the server
                                // rejects the request. When the call itself fails, no message is
                                // shown.
                                mExtractCoinView.onMessage(model.getMsg());
                            }
                            return 0;
                        }
                    });
        } else {
            mExtractCoinView.dismissLoading();
        }
    }

    @Override
    public void requestExtractPrinciple(String coin) {
        // The request is sent only for a logged-in user. Otherwise no request runs and no callback
        // fires.
        if (User.getInstance().isLogin()) {
            final String token = User.getInstance().getData().getToken();
            final String signKey = User.getInstance().getData().getSecretKey();

            mDataRepository.requestExtractPrinciple(token, signKey, coin, new DataSourceListener.OnRequestListener<ExtractPrinciple>() {
                @Override
                public int onFinish(boolean result, ExtractPrinciple model, String error) {
                    if (result) {
                        if (HttpManager.isRequestSuccess(model)) {
                            mExtractCoinView.onUpdateExtractPrinciple(model.getData());
                        }
                    }
                    // Dismisses the overlay shown in onBind whether or not the rules arrived.
                    mExtractCoinView.dismissLoading();
                    return 0;
                }
            });
        }
    }

    @Override
    public void requestWalletList(String coinname) {
        final String token = User.getInstance().getData().getToken();
        final String signKey = User.getInstance().getData().getSecretKey();

        // On success the list goes to onUpdateWalletAddressList, and on a server error its message
        // is shown. A failed call or a null model only dismisses the loading overlay.
        mDataRepository.requestWalletList(token, signKey, coinname, new DataSourceListener.OnRequestListener<WalletList>() {
            @Override
            public int onFinish(boolean result, WalletList model, String error) {
                if (result) {
                    if (model != null) {
                        if (HttpManager.isRequestSuccess(model)) {
                            mExtractCoinView.onUpdateWalletAddressList(model.getData());
                        } else {
                            mExtractCoinView.onMessage(model.getMsg());
                        }
                    }
                }
                mExtractCoinView.dismissLoading();
                return 0;
            }
        });
    }

    @Override
    public void setSelectWalletAddress(int walletAddressId, String walletAddress) {
        mSelectWalletAddressId = walletAddressId;
        mSelectWalletAddress = walletAddress;
    }

    @Override
    public void start() {
        checkGoogleCode();
    }
}
