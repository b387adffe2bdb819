/*
 * Maps the trade-password request onto one lazily created remote data source and fetches from the
 * network only, with no cached or local path.
 */
package com.telreria.exchange.module.user.account.tradepwd.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.tradepwd.data.TradePwdRepository;
import com.telreria.exchange.module.user.account.tradepwd.data.v2.source.TradePwdResV2DataSource;

public class TradePwdV2RepositoryImpl extends SimpleRepository implements TradePwdRepository {

    /** 数据源种类 */
    private static final int DATA_SOURCE_TYPE_NEW_PWD = 1;

    private TradePwdResV2DataSource newPWDResV2DataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;

        switch (type) {
            case DATA_SOURCE_TYPE_NEW_PWD:
                // The data source is created on first use and the same instance is reused by later
                // calls on this repository.
                if (newPWDResV2DataSource == null) {
                    newPWDResV2DataSource = new TradePwdResV2DataSource();
                }
                dataSource = newPWDResV2DataSource;
                break;

        }

        // Any type other than DATA_SOURCE_TYPE_NEW_PWD yields null.
        return dataSource;
    }

    @Override
    public void requestSetTradePwd(String token, String signKey, String tradePassword, String code, String totpCode,
            int type, DataSourceListener.OnRequestListener listener) {
        // The argument order here must match the index-based casts in
        // TradePwdResV2DataSource.getRemoteData, where token is params[0] and type is params[5].
        getRemoteDataOnly(DATA_SOURCE_TYPE_NEW_PWD, listener, token, signKey, tradePassword, code, totpCode, type);
    }

}
