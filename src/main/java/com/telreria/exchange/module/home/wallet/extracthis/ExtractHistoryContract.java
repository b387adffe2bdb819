/*
 * MVP contract for the withdrawal-history screen: the presenter loads history pages and turns
 * screen arguments into spinner entries, and the view shows the list, the spinner and the loading
 * state.
 */
package com.telreria.exchange.module.home.wallet.extracthis;

import android.os.Bundle;

import com.telreria.exchange.base.mvp.BasePresenter;
import com.telreria.exchange.base.mvp.BaseView;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.CoinSpinnerData;
import com.telreria.exchange.module.home.wallet.extracthis.viewmodel.ExtractHistory;

import java.util.List;

public interface ExtractHistoryContract {

    interface View extends BaseView<Presenter> {
        void closeLoading();

        /**
         * Receives only the rows of one page; a failed request never calls this.
         */
        void onUpdateExtractHistory(List<ExtractHistory.DataBean.RowsBean> data);

        void onUpdateSpinnerData(List<CoinSpinnerData> data);
    }

    interface Presenter extends BasePresenter {
        /**
         * 请求提币历史列表
         *
         * @param coinCode coinCode
         * @param pageNum  pageNum
         * @param pageSize pageSize
         */
        void requestExtractHistory(String coinCode, int pageNum, int pageSize);

        /**
         * Reads a CoinCodeList parcelable under "coins" and an int under "index"; a null bundle
         * changes nothing.
         */
        void setArguments(Bundle bundle);

        /**
         * Position in the spinner list to preselect, taken from the "index" argument.
         */
        int getDefaultIndex();
    }
}
