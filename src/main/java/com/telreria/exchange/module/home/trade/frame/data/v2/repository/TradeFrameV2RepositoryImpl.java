/*
 * Resolves trade-page requests to two lazily built data sources. requestCoinTrade and
 * requestMarket each pass a source id and their arguments to the inherited getRemoteDataOnly.
 * getDataSource maps those same ids to a CoinTradeV2DataSource or a TradeMarketV2DataSource. Each
 * source is created on its first lookup and reused after that, so all requests for one id share an
 * instance. requestUserWallet sends nothing.
 */
package com.telreria.exchange.module.home.trade.frame.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.trade.frame.data.TradeFrameRepository;
import com.telreria.exchange.module.home.trade.frame.data.v2.source.CoinTradeV2DataSource;
import com.telreria.exchange.module.home.trade.frame.data.v2.source.TradeMarketV2DataSource;

/**
 *  功能描述：交易主页 - 数据中心实现 - V2
 */
public class TradeFrameV2RepositoryImpl extends SimpleRepository implements TradeFrameRepository {

    // 数据源 - ID - 交易对配置
    private static final int DATA_SOURCE_TYPE_COIN_TRADE = 1;
    // 数据源 - ID - 市场深度
    private static final int DATA_SOURCE_TYPE_MARKET = 2;

    /**
     * Null until getDataSource first sees its id, then kept for the repository's lifetime.
     */
    private CoinTradeV2DataSource coinTradeDataSource;
    private TradeMarketV2DataSource tradeMarketDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        // Any id other than the two constants skips both cases, so null is returned.
        BaseDataSource dataSource = null;
        switch (type) {
            case DATA_SOURCE_TYPE_COIN_TRADE:
                if (coinTradeDataSource == null) {
                    coinTradeDataSource = new CoinTradeV2DataSource();
                }
                dataSource = coinTradeDataSource;
                break;
            case DATA_SOURCE_TYPE_MARKET:
                if (tradeMarketDataSource == null) {
                    tradeMarketDataSource = new TradeMarketV2DataSource();
                }
                dataSource = tradeMarketDataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestCoinTrade(String exchangePairCode, DataSourceListener.OnRequestListener listener) {
        // exchangePairCode becomes args[0], which CoinTradeV2DataSource casts to String.
        getRemoteDataOnly(DATA_SOURCE_TYPE_COIN_TRADE, listener, exchangePairCode);
    }

    /**
     * The source casts args[1] back to Integer, so stallDepth reaches it boxed.
     */
    @Override
    public void requestMarket(String exchangePairCode, int stallDepth, String rateWay, DataSourceListener.OnRequestListener listener) {
        // Argument order matters: the source reads the code, the level count and the precision.
        getRemoteDataOnly(DATA_SOURCE_TYPE_MARKET, listener, exchangePairCode, stallDepth, rateWay);
    }

    /**
     * The version 2 API has no trade wallet request; the trade pages take balances from UserAssets,
     * which the wallet request fills.
     */
    @Override
    public void requestUserWallet(String token, DataSourceListener.OnRequestListener listener) {

    }
}
