/*
 * Sell-order repository that resolves a data-source type to a lazily created
 * SellTradeV2DataSource. It forwards sell requests to that source, with the order fields as
 * positional arguments.
 */
package com.telreria.exchange.module.home.trade.sell.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.trade.sell.data.SellTradeRepository;
import com.telreria.exchange.module.home.trade.sell.data.v2.source.SellTradeV2DataSource;

public class SellTradeV2RepositoryImpl extends SimpleRepository implements SellTradeRepository {

    /**
     * Key passed to getRemoteDataOnly and matched in getDataSource; any other value there yields
     * no data source.
     */
    private static final int DATA_SOURCE_TYPE_SELL_TRADE = 300;

    private SellTradeV2DataSource sellTradeDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource dataSource = null;
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_SELL_TRADE:
                // The data source is created on the first lookup, and the same instance is
                // returned on later ones; any other type falls through and returns null.
                if (sellTradeDataSource == null) {
                    sellTradeDataSource = new SellTradeV2DataSource();
                }
                dataSource = sellTradeDataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestNeedPassword(DataSourceListener.OnRequestListener onRequestListener) {

    }

    @Override
    public void requestSellTrade(String token, String secretKey, String exchangeCode, String tradeAmount, String tradePrice, String tradePwd, DataSourceListener.OnRequestListener onRequestListener) {
        // The argument order here must match the positions SellTradeV2DataSource reads: token,
        // secretKey, exchangeCode, tradeAmount, tradePrice, tradePwd.
        getRemoteDataOnly(DATA_SOURCE_TYPE_SELL_TRADE, onRequestListener, token, secretKey, exchangeCode, tradeAmount, tradePrice, tradePwd);
    }
}
