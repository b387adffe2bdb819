/*
 * Routes the K-line screen's two requests to data sources chosen by an integer key, and passes the
 * caller's arguments as varargs to getRemoteDataFirst. Each source is created on its first lookup
 * and then reused by this repository instance. Because KLinePresenter builds its own repository,
 * each presenter gets its own pair of sources.
 */
package com.telreria.exchange.module.market.kline.data.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.home.data.v2.source.HomeMarketV2DataSource;
import com.telreria.exchange.module.market.kline.data.source.KLineDataSource;

public class KLineActivityRepositoryImpl extends SimpleRepository implements KLineActivityRepository {

    private static final int DATA_SOURCE_TYPE_KLINE = 1;
    private static final int DATA_SOURCE_TYPE_MARKET = 2;

    private KLineDataSource kLineDataSource;
    private HomeMarketV2DataSource homeMarketDataSource;

    /**
     * Lazily creates and caches one source per key; a key other than the two constants returns
     * null.
     */
    @Override
    public BaseDataSource getDataSource(int key) {
        BaseDataSource dataSource = null;
        switch (key) {
            case DATA_SOURCE_TYPE_KLINE:
                if (kLineDataSource == null) {
                    kLineDataSource = new KLineDataSource();
                }
                dataSource = kLineDataSource;
                break;
            case DATA_SOURCE_TYPE_MARKET:
                if (homeMarketDataSource == null) {
                    homeMarketDataSource = new HomeMarketV2DataSource();
                }
                dataSource = homeMarketDataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestKLine(final String step, String exName, DataSourceListener.OnRequestListener onRequestListener) {
        // Passes step before exName; KLineDataSource reads them back as params[0] and params[1],
        // so the order must match.
        getRemoteDataFirst(DATA_SOURCE_TYPE_KLINE, onRequestListener, step, exName);
    }

    @Override
    public void requestMarket(String exName, DataSourceListener.OnRequestListener onRequestListener) {
        // Only the exchange name is forwarded as a parameter to the market source.
        getRemoteDataFirst(DATA_SOURCE_TYPE_MARKET, onRequestListener, exName);
    }
}
