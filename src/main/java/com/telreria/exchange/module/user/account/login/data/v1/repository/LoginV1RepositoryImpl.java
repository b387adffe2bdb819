/*
 * Serves version 1 login requests by creating a LoginResV1DataSource on first use and passing each
 * request to SimpleRepository's getRemoteDataOnly under one data-type key.
 */
package com.telreria.exchange.module.user.account.login.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.login.data.LoginRepository;
import com.telreria.exchange.module.user.account.login.data.v1.source.LoginResV1DataSource;

public class LoginV1RepositoryImpl extends SimpleRepository implements LoginRepository {

    /**
     * getDataSource switches on this key, and requestLogin passes the same constant, so the lookup
     * always resolves to the login data source.
     */
    private static final int DATA_TYPE_LOGIN_RES = 1;

    private LoginResV1DataSource loginResDataSource;

    @Override
    public BaseDataSource getDataSource(int dataType) {
        switch (dataType){
            case DATA_TYPE_LOGIN_RES:
                // Created on the first request and reused by later calls.
                if(loginResDataSource == null){
                    loginResDataSource = new LoginResV1DataSource();
                }
                return loginResDataSource;
        }
        // Any data type other than DATA_TYPE_LOGIN_RES gets null.
        return null;
    }



    @Override
    public void requestLogin(String loginUser, String password, int loginLimitType, String googleCode, String ip, DataSourceListener.OnRequestListener listener) {
        // After the key and listener, the arguments are forwarded in the order loginUser,
        // password, loginLimitType, googleCode, ip.
        getRemoteDataOnly(DATA_TYPE_LOGIN_RES,listener,loginUser,password,loginLimitType,googleCode,ip);
    }

}
