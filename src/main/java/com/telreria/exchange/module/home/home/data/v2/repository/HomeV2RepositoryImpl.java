/*
 * Routes the home screen's five requests (banner, exchange pair list, home market, market chart
 * and token login) to data sources that are created on first use. Each request method passes a
 * type constant, the listener and its own arguments to getRemoteDataOnly or getLocalDataFirst from
 * SimpleRepository. getDataSource maps that constant back to a source object. The extra arguments
 * reach each source as a positional Object array, so the order passed here must match the indexes
 * the source reads.
 */
package com.telreria.exchange.module.home.home.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.home.data.HomeRepository;
import com.telreria.exchange.module.home.home.data.v2.source.BannerV2DataSource;
import com.telreria.exchange.module.home.home.data.v2.source.ExchangeTypeListV2DataSource;
import com.telreria.exchange.module.home.home.data.v2.source.HMChartV2DataSource;
import com.telreria.exchange.module.home.home.data.v2.source.HomeMarketV2DataSource;
import com.telreria.exchange.module.home.home.data.v2.source.LoginWithTokenV2DataSource;

public class HomeV2RepositoryImpl extends SimpleRepository implements HomeRepository {

    /**
     * Type keys shared by the request methods and getDataSource; each value must stay unique,
     * because the switch picks the source by it.
     */
    private static final int DATA_SOURCE_TYPE_HOME_MARKET = 1;
    private static final int DATA_SOURCE_TYPE_HM_CHART = 2;
    private static final int DATA_SOURCE_TYPE_BANNER = 3;
    private static final int DATA_SOURCE_TYPE_EXCHANGE_TYPE_LIST = 4;
    private static final int DATA_SOURCE_TYPE_LOGIN_WITH_TOKEN = 5;

    private HomeMarketV2DataSource homeMarketDataSource;
    private HMChartV2DataSource hmChartDataSource;
    private BannerV2DataSource bannerDataSource;
    private ExchangeTypeListV2DataSource exchangeTypeListV2DataSource;
    private LoginWithTokenV2DataSource loginWithTokenV2DataSource;

    /**
     * Returns the cached source for a type and builds it on the first call. An unknown type such
     * as 0 or 6 falls through the switch and yields null. Each field below is assigned only while
     * it is null, so later calls for the same type get the same instance.
     */
    @Override
    public BaseDataSource getDataSource(int type) {
        BaseDataSource dataSource = null;
        switch (type) {
            case DATA_SOURCE_TYPE_HOME_MARKET:
                if (homeMarketDataSource == null) {
                    homeMarketDataSource = new HomeMarketV2DataSource();
                }
                dataSource = homeMarketDataSource;
                break;
            case DATA_SOURCE_TYPE_HM_CHART:
                if (hmChartDataSource == null) {
                    hmChartDataSource = new HMChartV2DataSource();
                }
                dataSource = hmChartDataSource;
                break;
            case DATA_SOURCE_TYPE_BANNER:
                if (bannerDataSource == null) {
                    bannerDataSource = new BannerV2DataSource();
                }
                dataSource = bannerDataSource;
                break;
            case DATA_SOURCE_TYPE_EXCHANGE_TYPE_LIST:
                if (exchangeTypeListV2DataSource == null) {
                    exchangeTypeListV2DataSource = new ExchangeTypeListV2DataSource();
                }
                dataSource = exchangeTypeListV2DataSource;
                break;
            case DATA_SOURCE_TYPE_LOGIN_WITH_TOKEN:
                if (loginWithTokenV2DataSource == null) {
                    loginWithTokenV2DataSource = new LoginWithTokenV2DataSource();
                }
                dataSource = loginWithTokenV2DataSource;
                break;
        }
        return dataSource;
    }

    @Override
    public void requestBanner(DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_BANNER, listener);
    }

    @Override
    public void requestExchangeTypeList(DataSourceListener.OnRequestListener listener) {
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXCHANGE_TYPE_LIST, listener);
    }

    @Override
    public void requestHomeMarket(String rightCoinCode, DataSourceListener.OnRequestListener listener) {
        // Of the five requests, only the market request goes through getLocalDataFirst.
        // rightCoinCode becomes args[0], which HomeMarketV2DataSource sends as exchangeCode.
        getLocalDataFirst(DATA_SOURCE_TYPE_HOME_MARKET, listener, rightCoinCode);
    }

    @Override
    public void requestHomeMarketChart(String exchangeTypeCode, String rightCoinCode, int increment, DataSourceListener.OnRequestListener listener) {
        // The arguments arrive as args[0] to args[2]. HMChartV2DataSource reads the second as
        // charType and casts the third back to int, so increment must stay an int here.
        getRemoteDataOnly(DATA_SOURCE_TYPE_HM_CHART, listener, exchangeTypeCode, rightCoinCode, increment);
    }

    @Override
    public void requestLoginWithToken(String token, String uuid, DataSourceListener.OnRequestListener listener) {
        // uuid becomes args[1]; the login source uses it only for signing, not as a request field.
        getRemoteDataOnly(DATA_SOURCE_TYPE_LOGIN_WITH_TOKEN, listener, token, uuid);
    }
}
