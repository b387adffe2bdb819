/*
 * Supplies security data by lazily creating one SecurityResV2DataSource and sending
 * requestBindInfo through SimpleRepository as a remote-only fetch. The token and secret key travel
 * as variadic params in that order, and the data source reads them back by index.
 */
package com.telreria.exchange.module.user.security.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.security.data.SecurityRepository;
import com.telreria.exchange.module.user.security.data.v2.source.SecurityResV2DataSource;

/**
 * 安全仓库 v2
 */
public class SecurityV2RepositoryImpl extends SimpleRepository implements SecurityRepository {

    /**
     * Type key that getRemoteDataOnly passes and getDataSource matches, so both places must use
     * the same value.
     */
    private static final int DATA_SOURCE_TYPE_SECURITY = 1;
    private SecurityResV2DataSource securityResV2DataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        // Any type other than DATA_SOURCE_TYPE_SECURITY falls through and returns null.
        switch (type)
        {
            case DATA_SOURCE_TYPE_SECURITY:
                if (securityResV2DataSource == null)
                    securityResV2DataSource = new SecurityResV2DataSource();
                dataSource = securityResV2DataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestBindInfo(String token, String secretKey, DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_SECURITY, listener, token, secretKey);
    }
}
