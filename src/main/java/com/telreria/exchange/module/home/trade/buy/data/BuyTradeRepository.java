/*
 * Submits a buy order with session token, secret key, exchange code, amount, price and trade
 * password, reporting through an OnRequestListener.
 */
package com.telreria.exchange.module.home.trade.buy.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.base.data.TradeRepository;

public interface BuyTradeRepository extends TradeRepository
{
    void requestBuyTrade(String token, String privateKey, String exchangeCode, String tradeNum, String tradePrice, String password, DataSourceListener.OnRequestListener listener);
}
