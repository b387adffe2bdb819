/*
 * Adapts the versioned reset-email repository to callers that expect the view-model result. The
 * constructor builds a version 2 delegate once. Each request forwards the email to that delegate,
 * then converts the version 2 response before handing it on to the caller's listener.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.resetpwdemail.data.v2.ResetPWDEmailResV2;
import com.telreria.exchange.module.user.account.resetpwdemail.data.v2.repository.ResetPWDEmailV2RepositoryImpl;
import com.telreria.exchange.module.user.account.resetpwdemail.viewmodel.ResetPWDEmailRes;
import com.telreria.exchange.module.user.account.resetpwdemail.viewmodel.converter.v2.ResetPWDEmailResV2Converter;

public class ResetPWDEmailRepositoryImpl implements ResetPWDEmailRepository {

    /**
     * Delegate chosen by the constructor; only the case 2 branch assigns it, and every request
     * goes through it.
     */
    private ResetPWDEmailRepository mDataRepository;

    public ResetPWDEmailRepositoryImpl() {
        // data version 2 is the only one in use
        switch (2) {
            case 2:
                mDataRepository = new ResetPWDEmailV2RepositoryImpl();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestResetPWDEmail(String email, final DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2:
                // The wrapping listener converts the version 2 result with a new converter on each
                // response. It passes isSuccess and msg through unchanged and returns whatever the
                // caller's listener returns.
                mDataRepository.requestResetPWDEmail(email, new DataSourceListener.OnRequestListener<ResetPWDEmailResV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, ResetPWDEmailResV2 data, String msg) {
                        ResetPWDEmailRes req = new ResetPWDEmailResV2Converter().convert(data);
                        return listener.onFinish(isSuccess, req, msg);
                    }
                });
                break;
            default:
                break;
        }
    }

}
