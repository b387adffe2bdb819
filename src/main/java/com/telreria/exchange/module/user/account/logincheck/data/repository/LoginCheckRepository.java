/*
 * Contract for submitting a login check of phone and mail codes, with the result sent to a
 * listener.
 */
package com.telreria.exchange.module.user.account.logincheck.data.repository;

import com.telreria.exchange.base.data.DataSourceListener;

public interface LoginCheckRepository {

    void requestLoginCheck(int userId, String phoneCode, String mailCode, int type, DataSourceListener.OnRequestListener requestListener);
}
