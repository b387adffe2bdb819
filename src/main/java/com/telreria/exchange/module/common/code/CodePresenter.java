/*
 * Contract for requesting a verification code for a logged-in user or without login. Overloads
 * take an explicit account and account type, and every result goes back through an
 * OnRequestListener.
 */
package com.telreria.exchange.module.common.code;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.mvp.BasePresenter;

public interface CodePresenter extends BasePresenter {

    void requestCodeLogined(int type, DataSourceListener.OnRequestListener listener);

    void requestCodeLogined(String username, int accountType, int type, DataSourceListener.OnRequestListener listener);

    void requestCodeNoLogin(int type, DataSourceListener.OnRequestListener listener);

    void requestCodeNoLogin(String username, int accountType, int type, DataSourceListener.OnRequestListener listener);

}
