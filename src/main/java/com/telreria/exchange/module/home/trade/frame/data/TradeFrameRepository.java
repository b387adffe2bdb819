/*
 * Declares the asynchronous requests the trade screen makes for pair configuration, market data
 * and the user wallet, each answering through a DataSourceListener callback.
 */
package com.telreria.exchange.module.home.trade.frame.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface TradeFrameRepository {
    /**
     * 请求交易对配置
     */
    void requestCoinTrade(String exchangePairCode, DataSourceListener.OnRequestListener listener);
    
    /**
     * 请求市场数据
     */
    void requestMarket(String exchangePairCode, int stallDepth, String rateWay, DataSourceListener.OnRequestListener listener);
    
    void requestUserWallet(String token, DataSourceListener.OnRequestListener listener);
}
