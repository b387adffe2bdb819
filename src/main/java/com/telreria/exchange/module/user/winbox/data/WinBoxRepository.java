/*
 * Declares the two win box calls, activating a code and fetching records, each taking the user's
 * token and secret key and replying through a listener.
 */
package com.telreria.exchange.module.user.winbox.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface WinBoxRepository {
    void requestActiveWinBox(String token, String secretKey, String fcode,
                             DataSourceListener.OnRequestListener listener);

    void requestWinBoxRecords(String token, String secretKey,
                              DataSourceListener.OnRequestListener listener);
}
