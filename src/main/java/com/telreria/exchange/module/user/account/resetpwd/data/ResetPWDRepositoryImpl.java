/*
 * Adapts the v2 reset-password repository to the caller's listener. The request arguments are
 * forwarded unchanged, the v2 result is converted to the view-model type, and the caller's
 * listener is then called with it. That listener's return value is passed back as the wrapper's
 * own.
 */
package com.telreria.exchange.module.user.account.resetpwd.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.resetpwd.data.v2.ResetPWDResV2;
import com.telreria.exchange.module.user.account.resetpwd.data.v2.repository.ResetPWDV2RepositoryImpl;
import com.telreria.exchange.module.user.account.resetpwd.viewmodel.ResetPWDRes;
import com.telreria.exchange.module.user.account.resetpwd.viewmodel.converter.ResetPWDResV2Converter;

public class ResetPWDRepositoryImpl implements ResetPWDRepository {

    private ResetPWDRepository mDataRepository;

    public ResetPWDRepositoryImpl() {
        // Fixed delegate, so every request goes to the v2 implementation.
        mDataRepository = new ResetPWDV2RepositoryImpl();
    }

    @Override
    public void requestResetPassword(String account, String newPwd, String phoneCode, String totpCode, int type, DataSourceListener.OnRequestListener listener) {
        // Converts the v2 response into the view model before handing it on
        mDataRepository.requestResetPassword(account, newPwd, phoneCode, totpCode, type, new DataSourceListener.OnRequestListener<ResetPWDResV2>() {
            @Override
            public int onFinish(boolean success, ResetPWDResV2 result, String info) {
                // A new converter is built for each response, and the result is converted even
                // when success is false.
                ResetPWDRes res = new ResetPWDResV2Converter().convert(result);
                // The success flag and info text pass through unchanged.
                return listener.onFinish(success, res, info);
            }
        });
    }
}
