/*
 * Requests one page of withdrawal history for a coin and delivers the result through the listener
 * instead of a return value.
 */
package com.telreria.exchange.module.home.wallet.extracthis.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface ExtractHistoryRepository {

    void requestExtractHistory(String token, String sign, String coinCode, int pageNo, int pageSize, DataSourceListener.OnRequestListener listener);
}
