/*
 * Supplies the V2 cancel-trade data source and issues the cancel request through it as a
 * remote-only fetch. requestCancelTrade passes a type key and the four request values to the
 * inherited getRemoteDataOnly. getDataSource maps that key to one lazily created
 * CancelTradeV2DataSource.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.repository.BaseTradeListV2RepositoryImpl;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.TradeListRepository;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.source.CancelTradeV2DataSource;

public class TradeListV2RepositoryImpl extends BaseTradeListV2RepositoryImpl implements TradeListRepository {

    private static final int DATA_SOURCE_TYPE_CANCEL_TRADE = 2;

    private CancelTradeV2DataSource cancelTradeV2DataSource;

    @Override
    public BaseDataSource getDataSource(int type) {

        switch (type) {

            // The data source is built on the first request for this type and reused afterwards;
            // any other type returns null.
            case DATA_SOURCE_TYPE_CANCEL_TRADE:
                if (cancelTradeV2DataSource == null) {
                    cancelTradeV2DataSource = new CancelTradeV2DataSource();
                }
                return cancelTradeV2DataSource;

            default:
                return null;
        }
    }

    @Override
    public void requestCancelTrade(String token, String secretKey, String exchangeCode, String tid, DataSourceListener.OnRequestListener listener) {

        // The values are passed positionally, and CancelTradeV2DataSource reads them back as
        // indexes 0 to 3 in this order, so reordering them here would mismatch token, secret key,
        // exchange code and trade id.
        getRemoteDataOnly(DATA_SOURCE_TYPE_CANCEL_TRADE, listener,
                token,
                secretKey,
                exchangeCode,
                tid);
    }
}
