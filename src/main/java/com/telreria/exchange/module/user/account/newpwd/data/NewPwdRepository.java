/*
 * Declares the password-change request contract: credentials, verification codes and a listener
 * that receives the result.
 */
package com.telreria.exchange.module.user.account.newpwd.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface NewPwdRepository {
    void  requestResetPWD(String token, String signKey, String originPwd, String newPwd, String code, String totpCode, int codeType, DataSourceListener.OnRequestListener listener);
}
