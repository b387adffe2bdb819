/*
 * Pairs the presenter and view roles for the trade list frame, adding single and cancel-all
 * requests and an exchange switch to the base trade list contract. The view gains a toggle for the
 * cancel-all button and a delayed-run hook, which the presenter uses to schedule work after a
 * cancel succeeds.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe;

import com.telreria.exchange.module.home.trade.tradelist.base.BaseTradeListContract;

public class TradeListFrameContract {
    public interface Presenter extends BaseTradeListContract.Presenter {

        /**
         * 请求取消交易
         *
         * @param tradeId
         */
        void requestCancelTrade(String exchangeCode, String tradeId);

        /**
         * 请求取消所有交易
         *
         * @param tradeIds
         */
        void requestCancelAllTrade(String exchangeCode, String tradeIds);

        /**
         * 切换交易所
         *
         * @param exchangeCode
         */
        void setExchangeCode(String exchangeCode);
    }

    public interface View extends BaseTradeListContract.View<Presenter> {
        /**
         * 取消按钮控制
         *
         * @param enable
         */
        void enableCancelBtn(boolean enable);

        /**
         * 延迟执行
         *
         * @param runnable
         */
        void postDelay(Runnable runnable, long delayMillis);
    }
}
