/*
 * Declares the view and presenter pair for the trade history details screen, adding setters for
 * page, exchange code and trade type to the shared trade list contract.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradehisdetails;

import com.telreria.exchange.module.home.trade.tradelist.base.BaseTradeListContract;

/**
 * 交易历史详情界面契约接口定义
 */
public interface TradeHistoryDetailsContract {

    interface View extends BaseTradeListContract.View<Presenter> {

    }

    /**
     * The fragment sets the exchange code and trade type before start(), and raises the page
     * through setCurrentPage for load-more.
     */
    interface Presenter extends BaseTradeListContract.Presenter {

        String getExchangeCode();

        void setCurrentPage(int page);

        void setExchangeCode(String code);

        void setTradeType(int type);
    }
}
