/*
 * Repository contract for paged trade lists and trade history by symbol, both authenticated with a
 * token and secret key and answered through a listener.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface BaseTradeListRepository {

    void requestTradeList(String token, String secretKey, String symbol, int pageNo, int pageSize, DataSourceListener.OnRequestListener onRequestListener);

    void requestTradeHis(String token, String secretKey, String symbol, int pageNo, int pageSize, DataSourceListener.OnRequestListener onRequestListener);
}
