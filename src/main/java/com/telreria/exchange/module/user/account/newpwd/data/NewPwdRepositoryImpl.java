/*
 * Forwards password-reset requests to a versioned repository and adapts the results for callers.
 * The constructor builds the V2 repository. requestResetPWD passes every argument to it unchanged
 * and wraps the caller's listener, so each NewPwdResV2 is converted to a NewPwdRes before the
 * caller receives it.
 */
package com.telreria.exchange.module.user.account.newpwd.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.newpwd.data.v2.NewPwdResV2;
import com.telreria.exchange.module.user.account.newpwd.data.v2.repository.NewPwdV2RepositoryImpl;
import com.telreria.exchange.module.user.account.newpwd.viewmodel.NewPwdRes;
import com.telreria.exchange.module.user.account.newpwd.viewmodel.converter.NewPwdResV2Converter;

public class NewPwdRepositoryImpl implements NewPwdRepository {

    private NewPwdRepository mDataRepository;

    public NewPwdRepositoryImpl() {
        // The switch is on the constant 2, so it always picks the V2 implementation.
        switch (2) {
            case 2:
                mDataRepository = new NewPwdV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestResetPWD(String token, String signKey, String originPwd, String newPwd, String code, String totpCode, int codeType, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2:
                mDataRepository.requestResetPWD(token, signKey, originPwd, newPwd, code, totpCode, codeType,new DataSourceListener.OnRequestListener<NewPwdResV2>() {
                    @Override
                    public int onFinish(boolean isNetWorkNormal, NewPwdResV2 newPwdResV2, String why) {
                        NewPwdRes newPwdRes = new NewPwdResV2Converter().convert(newPwdResV2);
                        // Network status and the reason string pass through untouched, and the
                        // caller's return value becomes this callback's return value.
                        return listener.onFinish(isNetWorkNormal, newPwdRes, why);
                    }
                });
                break;
            default:
                break;
        }
    }
}
