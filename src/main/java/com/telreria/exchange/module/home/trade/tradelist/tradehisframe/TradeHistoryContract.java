/*
 * Declares the history frame's contract: the view reuses the shared trade-list view callbacks, and
 * the presenter also stores the pair's exchange code.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisframe;

import com.telreria.exchange.module.home.trade.tradelist.base.BaseTradeListContract;

public interface TradeHistoryContract {
    interface View extends BaseTradeListContract.View<TradeHistoryContract.Presenter>{

    }

    interface Presenter extends BaseTradeListContract.Presenter{
        String getExchangeCode();

        void setExchangeCode(String mExchangeCode);

    }
}
