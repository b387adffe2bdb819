/*
 * Declares the single asynchronous call for fetching a user's score by token.
 */
package com.telreria.exchange.module.home.me.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface MeRepository {

    void requestUserScore(String token, String timestamp, DataSourceListener.OnRequestListener listener);

}
