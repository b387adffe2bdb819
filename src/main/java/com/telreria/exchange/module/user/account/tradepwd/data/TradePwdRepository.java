/*
 * Declares the single request for setting a trade password, reporting the outcome through a
 * request listener.
 */
package com.telreria.exchange.module.user.account.tradepwd.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface TradePwdRepository {
    void requestSetTradePwd(String token, String signKey, String tradePassword, String code, String totpCode, int type, DataSourceListener.OnRequestListener listener);
}
