/*
 * Presenter for the withdrawal-history screen. setArguments turns the "coins" CoinCodeList into
 * spinner entries and stores the default index for the view. requestExtractHistory checks login,
 * takes the token and key from User, and asks the repository for one page. When the result is
 * good, it hands the page's rows to the view. Each call ends with closeLoading, whether the
 * request succeeds, fails or is never made.
 */
package com.telreria.exchange.module.home.wallet.extracthis;

import android.content.Context;
import android.os.Bundle;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.extracthis.data.ExtractHistoryRepository;
import com.telreria.exchange.module.home.wallet.extracthis.data.ExtractHistoryRepositoryImpl;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.CoinSpinnerData;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.ExtractHistory;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.CoinCodeList;
import com.telreria.exchange.module.user.data.User;

import java.util.ArrayList;
import java.util.List;

public class ExtractHistoryPresenter implements ExtractHistoryContract.Presenter {
    private Context mContext;
    private ExtractHistoryContract.View mExtractHisView;
    private ExtractHistoryRepository mDataRepository;
    private CoinCodeList mCoinCodeList;
    /**
     * Bundle.getInt returns 0 for a missing "index", so the first coin is the default.
     */
    private int mDefaultIndex = 0;

    public ExtractHistoryPresenter(Context context, ExtractHistoryContract.View view) {
        mContext = context;
        mExtractHisView = view;
        mDataRepository = new ExtractHistoryRepositoryImpl();
    }

    @Override
    public void start() {

    }

    @Override
    public void requestExtractHistory(String coinCode, int page, int pageSize) {
        // When not logged in, nothing is requested; onUpdateExtractHistory is not called, but
        // closeLoading still is.
        if (!User.getInstance().isLogin()) {
            mExtractHisView.closeLoading();
            return;
        }

        String token = User.getInstance().getData().getToken();
        String secretKey = User.getInstance().getData().getSecretKey();
        mDataRepository.requestExtractHistory(token, secretKey, coinCode, page, pageSize, new DataSourceListener.OnRequestListener<ExtractHistory>() {
            @Override
            public int onFinish(boolean isSuccess, ExtractHistory data, String msg) {
                // Rows reach the view only when the call succeeded, HttpManager accepts the
                // response and data is non-null; otherwise the list on screen stays as it was.
                if (isSuccess) {
                    if (HttpManager.isRequestSuccess(data)) {
                        if (data.getData() != null) {
                            mExtractHisView.onUpdateExtractHistory(data.getData().getRows());
                        }
                    }
                }
                mExtractHisView.closeLoading();
                return 0;
            }
        });
    }

    @Override
    public void setArguments(Bundle bundle) {
        if (bundle == null)
            return;

        // A bundle without "coins" gives null here, and no spinner data is sent to the view.
        mCoinCodeList = bundle.getParcelable("coins");
        mDefaultIndex = bundle.getInt("index");
        if (mCoinCodeList != null && mCoinCodeList.getCoinCode() != null) {
            List<CoinSpinnerData> coinSpinnerDataList = new ArrayList<>();
            // Each coin code serves as both code and label, so coins ["BTC", "ETH"] with index 1
            // give two entries with "ETH" preselected.
            for (String coinCode : mCoinCodeList.getCoinCode()) {
                CoinSpinnerData coinSpinnerData = new CoinSpinnerData();
                coinSpinnerData.setCoinCode(coinCode);
                coinSpinnerData.setContent(coinCode);
                coinSpinnerDataList.add(coinSpinnerData);
            }
            mExtractHisView.onUpdateSpinnerData(coinSpinnerDataList);
        }
    }

    @Override
    public int getDefaultIndex(){
        return mDefaultIndex;
    }
}
