/*
 * Handles login-check requests through the inherited SimpleRepository machinery. requestLoginCheck
 * asks for remote data under one data-type key. getDataSource maps that key to a
 * LoginCheckCodeDataSource, which it creates on first use and then reuses.
 */
package com.telreria.exchange.module.user.account.logincheck.data.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.logincheck.data.source.LoginCheckCodeDataSource;

public class LoginCheckRepositoryImpl extends SimpleRepository implements LoginCheckRepository {

    /**
     * The same key is used in getDataSource and requestLoginCheck; any other value makes
     * getDataSource return null.
     */
    private static final int DATA_TYPE_LOGIN_CHECK_CODE = 4;

    private LoginCheckCodeDataSource loginCheckCodeDaraSource;

    @Override
    public BaseDataSource getDataSource(int dataType) {
        BaseDataSource dataSource = null;
        switch (dataType) {
            case DATA_TYPE_LOGIN_CHECK_CODE:
                // Created on the first request and kept in the field, so later requests share one
                // instance.
                if (loginCheckCodeDaraSource == null) {
                    loginCheckCodeDaraSource = new LoginCheckCodeDataSource();
                }
                dataSource = loginCheckCodeDaraSource;
                break;

        }
        return dataSource;
    }


    @Override
    public void requestLoginCheck(int userId, String phoneCode, String mailCode, int type, DataSourceListener.OnRequestListener requestListener) {
        // Arguments go in the order userId, phoneCode, mailCode, type, which is the order
        // LoginCheckCodeDataSource.getRemoteData reads them back by index.
        getRemoteDataOnly(DATA_TYPE_LOGIN_CHECK_CODE,
                requestListener, userId, phoneCode, mailCode, type);
    }
}
