/*
 * Declares the K-line screen's two requests, candle data by step and exchange name and market data
 * by exchange name, each answered through a listener.
 */
package com.telreria.exchange.module.market.kline.data.repository;

import com.telreria.exchange.base.data.DataSourceListener;

public interface KLineActivityRepository {
    void requestKLine(final String step, String exName, DataSourceListener.OnRequestListener onRequestListener);

    void requestMarket(String exName, DataSourceListener.OnRequestListener onRequestListener);
}
