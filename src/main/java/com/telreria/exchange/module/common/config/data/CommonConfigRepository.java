/*
 * Requests the common configuration and reports the outcome to the given listener.
 */
package com.telreria.exchange.module.common.config.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface CommonConfigRepository {
    void requestCommonConfig(String timeStamp, String signStr, DataSourceListener.OnRequestListener listener);
}
