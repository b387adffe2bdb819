/*
 * Sits between the charge-history view and ChargeHistoryRepositoryImpl. setArguments reads a coin
 * list and a default index from the bundle, turns each coin code into a spinner entry and pushes
 * the entries to the view. requestChargeHistory fetches one page with the logged-in user's token
 * and secret key and passes the rows to the view. Both its logged-in and logged-out branches end
 * by calling closeLoading, so the view's loading state is cleared.
 */
package com.telreria.exchange.module.home.wallet.chargehis;

import android.content.Context;
import android.os.Bundle;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.chargehis.data.ChargeHistoryRepository;
import com.telreria.exchange.module.home.wallet.chargehis.data.ChargeHistoryRepositoryImpl;
import com.telreria.exchange.module.home.wallet.chargehis.viewmodel.ChargeHistory;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.CoinSpinnerData;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.CoinCodeList;
import com.telreria.exchange.module.user.data.User;

import java.util.ArrayList;
import java.util.List;

/**
 * 充币记录的Presenter
 */
public class ChargeHistoryPresenter implements ChargeHistoryContract.Presenter {

    private Context mContext;

    private ChargeHistoryContract.View mChargeHisView;

    private ChargeHistoryRepository mDataRepository;

    private CoinCodeList mCoinCodeList;

    /**
     * Stays 0 until setArguments reads "index"; Bundle.getInt also returns 0 when the key is
     * absent.
     */
    private int mDefaultIndex = 0;

    public ChargeHistoryPresenter(Context context, ChargeHistoryContract.View chargeHisView) {
        mContext = context;
        mChargeHisView = chargeHisView;
        mDataRepository = new ChargeHistoryRepositoryImpl();
    }

    @Override
    public int getDefaultIndex() {
        return mDefaultIndex;
    }

    @Override
    public void start() {

    }

    @Override
    public void requestChargeHistory(String coinCode, int pageNo, int pageSize) {
        // Without a login no request is made, and only the loading state is cleared.
        if (User.getInstance().isLogin()) {
            String token = User.getInstance().getData().getToken();
            String secretKey = User.getInstance().getData().getSecretKey();
            mDataRepository.requestChargeHistory(token, secretKey, coinCode, pageNo, pageSize, new DataSourceListener.OnRequestListener<ChargeHistory>() {
                @Override
                public int onFinish(boolean isGetDataSuccess, ChargeHistory chargeHistory, String message) {
                    // Rows reach the view only when the call succeeded by both the flag and
                    // HttpManager.isRequestSuccess and data is non-null. On failure the view keeps
                    // its current list. A null rows value is shown as no data by the view.
                    if (isGetDataSuccess && HttpManager.isRequestSuccess(chargeHistory)) {
                        if (chargeHistory.getData() != null) {
                            mChargeHisView.onUpdateChargeHistory(chargeHistory.getData().getRows());
                        }
                    }
                    mChargeHisView.closeLoading();
                    return 0;
                }
            });
        } else {
            mChargeHisView.closeLoading();
        }
    }

    @Override
    public void setArguments(Bundle data) {
        if (data != null) {
            mCoinCodeList = data.getParcelable("coins");
            mDefaultIndex = data.getInt("index");
            // Without a coin list, onUpdateSpinnerData is never called, so the view keeps its
            // layout's default selector visibility.
            if (mCoinCodeList != null && mCoinCodeList.getCoinCode() != null) {
                List<CoinSpinnerData> spinnerDatas = new ArrayList<>();
                // Each code becomes both the id and the label. For example, coins ["BTC", "ETH"]
                // give two entries, BTC/BTC and ETH/ETH, and index 1 then preselects ETH.
                for (String coinCode : mCoinCodeList.getCoinCode()) {
                    CoinSpinnerData spinnerData = new CoinSpinnerData();
                    spinnerData.setCoinCode(coinCode);
                    spinnerData.setContent(coinCode);
                    spinnerDatas.add(spinnerData);
                }
                mChargeHisView.onUpdateSpinnerData(spinnerDatas);
            }
        }
    }

}
