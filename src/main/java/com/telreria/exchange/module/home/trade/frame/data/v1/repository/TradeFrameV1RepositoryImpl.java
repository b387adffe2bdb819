/*
 * V1 data repository for the trade screen. Each request method names one of three int types and
 * hands it, with the listener and the request arguments, to SimpleRepository.getRemoteDataOnly.
 * getDataSource maps a type to its V1 data source, creating each one on first use and returning
 * the same object afterwards.
 */
package com.telreria.exchange.module.home.trade.frame.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.trade.frame.data.TradeFrameRepository;
import com.telreria.exchange.module.home.trade.frame.data.v1.source.CoinTradeV1DataSource;
import com.telreria.exchange.module.home.trade.frame.data.v1.source.TradeMarketV1DataSource;
import com.telreria.exchange.module.home.trade.frame.data.v1.source.UserWalletV1DataSource;

/**
 *  功能描述：交易主页 - 数据中心实现 - V1
 */
public class TradeFrameV1RepositoryImpl extends SimpleRepository implements TradeFrameRepository {

    // 数据源 - ID - 交易对配置
    private static final int DATA_SOURCE_TYPE_COIN_TRADE = 1;
    // 数据源 - ID - 市场深度
    private static final int DATA_SOURCE_TYPE_MARKET = 2;
    // 数据源 - ID - 用户钱包
    private static final int DATA_SOURCE_TYPE_USER_WALLET = 3;

    private CoinTradeV1DataSource coinTradeDataSource;
    private TradeMarketV1DataSource tradeMarketDataSource;
    private UserWalletV1DataSource userWalletDataSource;

    /**
     * Any other type falls through the switch and returns null.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        // Each case creates its source once and caches it in the matching field.
        switch (type) {
            case DATA_SOURCE_TYPE_COIN_TRADE:
                if (coinTradeDataSource == null) {
                    coinTradeDataSource = new CoinTradeV1DataSource();
                }
                dataSource = coinTradeDataSource;
                break;
            case DATA_SOURCE_TYPE_MARKET:
                if (tradeMarketDataSource == null) {
                    tradeMarketDataSource = new TradeMarketV1DataSource();
                }
                dataSource = tradeMarketDataSource;
                break;
            case DATA_SOURCE_TYPE_USER_WALLET:
                if (userWalletDataSource == null) {
                    userWalletDataSource = new UserWalletV1DataSource();
                }
                dataSource = userWalletDataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestCoinTrade(String exchangePairCode, DataSourceListener.OnRequestListener listener) {
        // The exchange code is the only argument; CoinTradeV1DataSource reads it as args[0].
        getRemoteDataOnly(DATA_SOURCE_TYPE_COIN_TRADE, listener, exchangePairCode);
    }

    @Override
    public void requestMarket(String exchangePairCode, int stallDepth, String rateWay, DataSourceListener.OnRequestListener listener) {
        // Listed in the order TradeMarketV1DataSource reads them: args[0] code, args[1] depth,
        // args[2] rateWay.
        getRemoteDataOnly(DATA_SOURCE_TYPE_MARKET, listener, exchangePairCode, stallDepth, rateWay);
    }

    @Override
    public void requestUserWallet(String token, DataSourceListener.OnRequestListener listener) {
        // The token is the only argument; UserWalletV1DataSource reads it as args[0].
        getRemoteDataOnly(DATA_SOURCE_TYPE_USER_WALLET, listener, token);
    }
}
