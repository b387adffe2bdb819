/*
 * Declares the single operation that asks the backend to send a password reset email.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface ResetPWDEmailRepository {
    void requestResetPWDEmail(String email, DataSourceListener.OnRequestListener listener);
}
