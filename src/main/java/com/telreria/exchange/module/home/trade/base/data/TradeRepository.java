/*
 * Declares the single trade-data request, which asks whether a trade password is needed and
 * reports back through a listener.
 */
package com.telreria.exchange.module.home.trade.base.data;

import com.telreria.exchange.base.data.DataSourceListener;

/**
 *  功能描述：交易 - 数据中心接口
 */
public interface TradeRepository {

    void requestNeedPassword(DataSourceListener.OnRequestListener listener);
}
