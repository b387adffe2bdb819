/*
 * Sends the reset request through SimpleRepository's remote-only path, using a data source that is
 * created on first use and kept for later calls. The five request arguments are packed in a fixed
 * order into an Object array, and the data source unpacks them by position.
 */
package com.telreria.exchange.module.user.account.resetpwd.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.resetpwd.data.ResetPWDRepository;
import com.telreria.exchange.module.user.account.resetpwd.data.v2.source.ResetPWDResV2DataSource;

public class ResetPWDV2RepositoryImpl extends SimpleRepository implements ResetPWDRepository {

    /**
     * Key of the only data source this repository supplies.
     */
    private static final int DATA_SOURCE_TYPE_RESET_PASSWORD    = 1;

    private ResetPWDResV2DataSource     mResetPasswordResDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        // Any type other than the reset-password key returns null.
        switch (type){
            case DATA_SOURCE_TYPE_RESET_PASSWORD:
                // Created on the first request and reused afterwards.
                if(mResetPasswordResDataSource == null) {
                    mResetPasswordResDataSource = new ResetPWDResV2DataSource();
                }
                dataSource = mResetPasswordResDataSource;
                break;
            default:
                break;
        }
        return dataSource;
    }

    @Override
    public void requestResetPassword(String account, String newPwd, String phoneCode, String totpCode, int type, DataSourceListener.OnRequestListener listener) {
        // The order account, newPwd, phoneCode, totpCode, type must match the indexes read in
        // ResetPWDResV2DataSource, and type is boxed to an Integer here.
        getRemoteDataOnly(getDataSource(DATA_SOURCE_TYPE_RESET_PASSWORD), listener, new Object[]{account, newPwd, phoneCode, totpCode, type});
    }
}
