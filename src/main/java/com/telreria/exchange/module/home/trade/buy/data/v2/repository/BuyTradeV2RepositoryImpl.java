/*
 * Routes the buy-order call to one lazily created data source, which fetches remotely only.
 * requestBuyTrade passes its six strings, in order, to getRemoteDataOnly under type 200, and
 * getDataSource hands back the cached BuyTradeV2DataSource for that type. requestNeedPassword does
 * nothing.
 */
package com.telreria.exchange.module.home.trade.buy.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.trade.buy.data.BuyTradeRepository;
import com.telreria.exchange.module.home.trade.buy.data.v2.source.BuyTradeV2DataSource;

/**
 * 2.0 买入交易数据管理
 *
 */

public class BuyTradeV2RepositoryImpl extends SimpleRepository implements BuyTradeRepository {

    // 获取v2.0的买入交易数据源
    private static final int DATA_SOURCE_TYPE_BUY_TRADE = 200;

    private BuyTradeV2DataSource mBuyTradeDataSource;

    /**
     * Returns null for any type other than 200. The data source is created on the first request
     * and the same instance is reused afterwards.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        switch (type) {
            case DATA_SOURCE_TYPE_BUY_TRADE:
                if (mBuyTradeDataSource == null) {
                    mBuyTradeDataSource = new BuyTradeV2DataSource();
                }
                dataSource = mBuyTradeDataSource;
                break;
            default:
                break;
        }
        return dataSource;
    }

    @Override
    public void requestBuyTrade(String token, String key, String exchangeCode, String paymentCount
            , String price, String tradePwd, DataSourceListener.OnRequestListener listener) {
        // The argument order here must match the indexes args[0] to args[5] that
        // BuyTradeV2DataSource.getRemoteData reads.
        getRemoteDataOnly(DATA_SOURCE_TYPE_BUY_TRADE, listener,
                token, key, exchangeCode, paymentCount, price, tradePwd);
    }

    @Override
    public void requestNeedPassword(DataSourceListener.OnRequestListener listener) {

    }
}
