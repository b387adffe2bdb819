/*
 * Declares the single call that submits a suggestion with credentials, type, content and pid, and
 * reports the outcome through a listener.
 */
package com.telreria.exchange.module.user.suggest.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface SuggestRepository {

    void requestSuggestCommit(String token, String secretKey, int type, String content, String pid, DataSourceListener.OnRequestListener listener);

}
