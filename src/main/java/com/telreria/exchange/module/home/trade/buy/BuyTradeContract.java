/*
 * Pairs the buy-trade view and presenter: the presenter submits a buy order with price, amount and
 * an optional password, and the view is told of success and when to close loading.
 */
package com.telreria.exchange.module.home.trade.buy;

import com.telreria.exchange.module.home.trade.base.BaseTradeContract;

public interface BuyTradeContract
{
    interface View<T extends Presenter> extends BaseTradeContract.View<T>
    {
        void onBuyTradeSuccess();
        void closeLoading();
    }

    interface Presenter extends BaseTradeContract.Presenter
    {
        void requestBuyTrade(String exchangeCode, String tradeNum, String tradePrice, String password, boolean isShowPwd);
    }
}
