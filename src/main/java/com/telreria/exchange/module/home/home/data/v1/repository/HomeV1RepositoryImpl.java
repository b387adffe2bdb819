/*
 * Serves home-screen requests by pairing each one with a data source and a fetch helper inherited
 * from SimpleRepository: local-first for the market list, remote-only for the chart, and fake-only
 * for the banner. The three sources are created lazily in getDataSource on first use and then
 * reused, keyed by the int type that each request method passes to its helper.
 */
package com.telreria.exchange.module.home.home.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.home.data.HomeRepository;
import com.telreria.exchange.module.home.home.data.v1.source.BannerV1DataSource;
import com.telreria.exchange.module.home.home.data.v1.source.HMChartV1DataSource;
import com.telreria.exchange.module.home.home.data.v1.source.HomeMarketV1DataSource;

public class HomeV1RepositoryImpl extends SimpleRepository implements HomeRepository {

    /**
     * These keys must match the cases in getDataSource; any other value makes it return null.
     */
    private static final int DATA_SOURCE_TYPE_HOME_MARKET = 1;
    private static final int DATA_SOURCE_TYPE_HM_CHART = 2;
    private static final int DATA_SOURCE_TYPE_BANNER = 3;
    private HomeMarketV1DataSource homeMarketDataSource;
    private HMChartV1DataSource hmChartDataSource;
    private BannerV1DataSource bannerDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        switch (type) {
            case DATA_SOURCE_TYPE_HOME_MARKET:
                if (homeMarketDataSource == null) {
                    homeMarketDataSource = new HomeMarketV1DataSource();
                }
                return homeMarketDataSource;
            case DATA_SOURCE_TYPE_HM_CHART:
                if (hmChartDataSource == null) {
                    hmChartDataSource = new HMChartV1DataSource();
                }
                return hmChartDataSource;
            case DATA_SOURCE_TYPE_BANNER:
                if (bannerDataSource == null) {
                    bannerDataSource = new BannerV1DataSource();
                }
                return bannerDataSource;
        }

        return null;
    }

    @Override
    public void requestLoginWithToken(String token, String userId, DataSourceListener.OnRequestListener requestListener) {

    }

    @Override
    public void requestHomeMarket(String coinCodes, DataSourceListener.OnRequestListener requestListener) {
        // coinCodes becomes the one extra param handed on with type key 1.
        getLocalDataFirst(DATA_SOURCE_TYPE_HOME_MARKET, requestListener, coinCodes);
    }

    @Override
    public void requestHomeMarketChart(String exchangeTypeCode, String minute, int currentKLineUnit, DataSourceListener.OnRequestListener requestListener) {
        // The order here sets the indices HMChartV1DataSource reads: exchangeTypeCode is params[0]
        // and minute is params[1]. currentKLineUnit is not passed on.
        getRemoteDataOnly(DATA_SOURCE_TYPE_HM_CHART, requestListener, exchangeTypeCode, minute);
    }

    @Override
    public void requestExchangeTypeList(DataSourceListener.OnRequestListener requestListener) {

    }

    @Override
    public void requestBanner(DataSourceListener.OnRequestListener requestListener) {
        // Banner content comes only from the in-memory fake source under key 3, with no extra
        // params.
        getFakeDataOnly(DATA_SOURCE_TYPE_BANNER, requestListener);
    }


}
