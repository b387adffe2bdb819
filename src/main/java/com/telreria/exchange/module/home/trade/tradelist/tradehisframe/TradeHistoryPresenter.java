/*
 * Presenter for the history frame that holds the pair's exchange code and, on start, requests that
 * code's trade history through the shared trade-list logic.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisframe;

import android.content.Context;

import com.telreria.exchange.module.home.trade.tradelist.base.BaseTradeListPresenter;
import com.telreria.exchange.module.home.trade.tradelist.tradehisframe.data.TradeHistoryRepositoryImpl;

public class TradeHistoryPresenter extends
        BaseTradeListPresenter<TradeHistoryRepositoryImpl, TradeHistoryContract.View>
        implements TradeHistoryContract.Presenter{

    private String mExchangeCode;

    public TradeHistoryPresenter(Context context, TradeHistoryContract.View view) {
        super(context, view);
    }

    @Override
    public String getExchangeCode() {
        return mExchangeCode;
    }

    @Override
    public void setExchangeCode(String mExchangeCode) {
        this.mExchangeCode = mExchangeCode;
    }

    /**
     * The code is read at start time, so setExchangeCode must come first or the request carries
     * null.
     */
    @Override
    public void start() {
        super.start();
        // -1 requests all trade types
        requestTradeHis(mExchangeCode, -1, 1);
    }
}
