/*
 * Declares the one asynchronous call that fetches a page of suggestion history and reports it to a
 * listener.
 */
package com.telreria.exchange.module.user.suggesthis.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface SuggestHistoryRepository {

    void requestSuggestHistory(String token, String secretKey, int type, int pageNO, DataSourceListener.OnRequestListener listener);

}
