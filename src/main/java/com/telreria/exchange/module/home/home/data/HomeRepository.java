/*
 * Declares the home screen's data requests (banner, market list, exchange type list, market chart,
 * token login), each reporting its result asynchronously through a
 * DataSourceListener.OnRequestListener.
 */
package com.telreria.exchange.module.home.home.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface HomeRepository {
    void requestBanner(DataSourceListener.OnRequestListener listener);

    void requestHomeMarket(String exchangeCode, DataSourceListener.OnRequestListener listener);

    void requestExchangeTypeList(DataSourceListener.OnRequestListener listener);

    void requestHomeMarketChart(String exchangeType, String line, int count, DataSourceListener.OnRequestListener listener);

    void requestLoginWithToken(String account, String token,
                               DataSourceListener.OnRequestListener listener);
}
