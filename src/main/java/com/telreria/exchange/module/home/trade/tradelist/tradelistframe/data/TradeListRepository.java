/*
 * Declares the cancel-trade request on top of the base trade list repository: credentials,
 * exchange code and trade id go in, and the outcome returns through the listener.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.tradelist.base.data.BaseTradeListRepository;

public interface TradeListRepository extends BaseTradeListRepository {

    void requestCancelTrade(String token, String secretKey, String exchangeCode, String tid, DataSourceListener.OnRequestListener listener);
}
