/*
 * Declares the single call that fetches a user's security bindings from a key and secret,
 * reporting through a listener.
 */
package com.telreria.exchange.module.user.security.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface SecurityRepository {

    void requestBindInfo(String key, String secret, DataSourceListener.OnRequestListener listener);
}
