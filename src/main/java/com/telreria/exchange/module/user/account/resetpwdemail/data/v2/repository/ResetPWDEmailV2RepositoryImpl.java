/*
 * Version 2 reset-email repository that reads only from the remote source. requestResetPWDEmail
 * packs the email into a parameter array and hands it, with a source-type key, to the inherited
 * remote-fetch helper. getDataSource maps that same key to the data source that builds the HTTP
 * request.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.resetpwdemail.data.ResetPWDEmailRepository;
import com.telreria.exchange.module.user.account.resetpwdemail.data.v2.source.ResetPWDEmailResV2DataSource;

public class ResetPWDEmailV2RepositoryImpl extends SimpleRepository implements ResetPWDEmailRepository {

    /**
     * Key shared by getDataSource and requestResetPWDEmail; getDataSource returns null for any
     * other value, so both places must use this constant.
     */
    private final static int DATA_SOURCE_TYPE_RESET_PWD_EMAIL = 1;
    private ResetPWDEmailResV2DataSource resetPWDEmailResV2DataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        switch (type) {
            case DATA_SOURCE_TYPE_RESET_PWD_EMAIL:
                // The source is created on the first lookup and reused afterwards, so each
                // repository instance holds at most one.
                if (resetPWDEmailResV2DataSource == null) {
                    resetPWDEmailResV2DataSource = new ResetPWDEmailResV2DataSource();
                }
                dataSource = resetPWDEmailResV2DataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestResetPWDEmail(String email, DataSourceListener.OnRequestListener listener) {
        // The email must stay at index 0 because the data source reads params[0] and casts it to a
        // String.
        getRemoteDataOnly(DATA_SOURCE_TYPE_RESET_PWD_EMAIL, listener, new Object[]{email});
    }

}
