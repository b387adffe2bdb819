/*
 * Adds to the trade repository one call that submits a sell order from token, secret key, exchange
 * code, amount, price and trade password.
 */
package com.telreria.exchange.module.home.trade.sell.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.base.data.TradeRepository;

public interface SellTradeRepository extends TradeRepository {

    void requestSellTrade(String token, String secretKey, String exchangeCode, String tradeAmount, String tradePrice, String tradePwd, DataSourceListener.OnRequestListener onRequestListener);
}
