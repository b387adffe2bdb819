/*
 * Declares the one asynchronous call that requests a password reset and reports through a
 * listener.
 */
package com.telreria.exchange.module.user.account.resetpwd.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface ResetPWDRepository {
    void requestResetPassword(String account, String newPwd, String phoneCode, String totpCode, int type, DataSourceListener.OnRequestListener listener);
}
