/*
 * Serves login requests through the v2 data source. requestLogin passes its arguments as
 * positional params to getRemoteDataOnly with the login data type. getDataSource maps that type to
 * a LoginResV2DataSource, which is created on first use and reused after that.
 */
package com.telreria.exchange.module.user.account.login.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.login.data.LoginRepository;
import com.telreria.exchange.module.user.account.login.data.v2.source.LoginResV2DataSource;

public class LoginV2RepositoryImpl extends SimpleRepository implements LoginRepository {

    /**
     * The only data type getDataSource recognizes; any other value makes it return null.
     */
    private static final int DATA_TYPE_LOGIN_RES = 1;

    private LoginResV2DataSource loginResDataSource;

    @Override
    public BaseDataSource getDataSource(int dataType) {
        BaseDataSource dataSource = null;
            switch (dataType) {
                case DATA_TYPE_LOGIN_RES:
                    // Created once and cached in the field, so later calls return the same
                    // instance.
                    if (loginResDataSource == null) {
                        loginResDataSource = new LoginResV2DataSource();
                    }
                    dataSource = loginResDataSource;
                    break;
            }

        return dataSource;
    }

    @Override
    public void requestLogin(String loginName,
                             String password,
                             int type,
                             String code,
                             String areaCode,
                             DataSourceListener.OnRequestListener listener) {
        // The argument order here must match the indexes LoginResV2DataSource reads: name at 0,
        // password at 1, type at 2, code at 3, area code at 4.
        getRemoteDataOnly(DATA_TYPE_LOGIN_RES,
                listener,
                loginName,
                password,
                type,
                code,
                areaCode);

    }
}
