/*
 * V1 repository that serves the need-password request from the remote source only.
 * requestNeedPassword hands source ID 103 and the listener to getRemoteDataOnly from
 * SimpleRepository. getDataSource maps that same ID to a TradePasswordV1DataSource.
 */
package com.telreria.exchange.module.home.trade.base.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.trade.base.data.TradeRepository;
import com.telreria.exchange.module.home.trade.base.data.v1.source.TradePasswordV1DataSource;

/**
 *  功能描述：交易 - 数据中心实现 - V1
 */
public class TradeV1RepositoryImpl extends SimpleRepository implements TradeRepository {

    // 数据源 - ID - 检查是否需要交易密码
    private static final int DATA_SOURCE_TYPE_CHECK_NEED_PASSWORD = 103;

    // 数据源 - 是否需要交易密码
    private TradePasswordV1DataSource tradePasswordDataSource;

    @Override
    public BaseDataSource getDataSource(int sourceId) {
        BaseDataSource dataSource = null;
        // Any ID other than the need-password one yields null.
        switch (sourceId) {

            case DATA_SOURCE_TYPE_CHECK_NEED_PASSWORD:
                // Created on the first lookup and reused afterwards, so each repository keeps one
                // data-source instance across requests.
                if (tradePasswordDataSource == null) {
                    tradePasswordDataSource = new TradePasswordV1DataSource();
                }
                dataSource = tradePasswordDataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestNeedPassword(DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_CHECK_NEED_PASSWORD, listener);
    }

}
