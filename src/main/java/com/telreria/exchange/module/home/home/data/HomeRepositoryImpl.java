/*
 * Adapts a versioned home data source to the version-independent view models used by the home
 * screen. The constructor picks the delegate once, and every request goes through it. Each request
 * wraps the caller's listener in a typed listener that converts the raw response with the matching
 * converter. It then forwards isSuccess, the converted object and errorMsg unchanged. The caller's
 * listener is raw-typed, so it receives Banner, ExchangeTypeList, HomeMarket, KLine or
 * LoginResToken objects depending on the request.
 */
package com.telreria.exchange.module.home.home.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.home.data.v1.BannerV1;
import com.telreria.exchange.module.home.home.data.v1.ExchangeTypeListV1;
import com.telreria.exchange.module.home.home.data.v1.HomeMarketV1;
import com.telreria.exchange.module.home.home.data.v1.repository.HomeV1RepositoryImpl;
import com.telreria.exchange.module.home.home.data.v2.BannerV2;
import com.telreria.exchange.module.home.home.data.v2.ExchangeTypeListV2;
import com.telreria.exchange.module.home.home.data.v2.HMChartV2;
import com.telreria.exchange.module.home.home.data.v2.HomeMarketV2;
import com.telreria.exchange.module.home.home.data.v2.LoginResTokenV2;
import com.telreria.exchange.module.home.home.data.v2.repository.HomeV2RepositoryImpl;
import com.telreria.exchange.module.home.home.viewmodel.Banner;
import com.telreria.exchange.module.home.home.viewmodel.ExchangeTypeList;
import com.telreria.exchange.module.home.home.viewmodel.HomeMarket;
import com.telreria.exchange.module.home.home.viewmodel.LoginResToken;
import com.telreria.exchange.module.home.home.viewmodel.converter.v1.BannerV1Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v1.ExchangeTypeListV1Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v1.HMChartV1Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v1.HomeMarketV1Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v2.BannerV2Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v2.ExchangeTypeListV2Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v2.HMChartV2Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v2.HomeMarketV2Converter;
import com.telreria.exchange.module.home.home.viewmodel.converter.v2.LoginResTokenV2Converter;
import com.telreria.exchange.module.market.kline.data.KLine;

public class HomeRepositoryImpl implements HomeRepository {
    /**
     * Set only in the constructor. Every request method delegates to it and relies on it being the
     * source version that matches the case it runs.
     */
    private HomeRepository mDataRepository;

    public HomeRepositoryImpl() {
        // the data source version in use is fixed to 2
        switch (2) {
            case 1:
                mDataRepository = new HomeV1RepositoryImpl();
                break;
            case 2:
                mDataRepository = new HomeV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestBanner(final DataSourceListener.OnRequestListener listener) {
        // Because the switch value is constant, only the case 2 branch runs. The V2 listener type
        // here must match the HomeV2RepositoryImpl delegate chosen in the constructor. Adding a
        // version means adding a case in the constructor and in every method.
        switch (2) {
            case 1:
                mDataRepository.requestBanner(new DataSourceListener.OnRequestListener<BannerV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, BannerV1 data, String errorMsg) {
                        Banner banner = new BannerV1Converter().convert(data);
                        return listener.onFinish(isSuccess, banner, errorMsg);
                    }
                });
                break;
            case 2:
                mDataRepository.requestBanner(new DataSourceListener.OnRequestListener<BannerV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, BannerV2 data, String errorMsg) {
                        // Conversion runs before isSuccess is looked at. BannerV2Converter
                        // therefore receives whatever data arrives on a failed request too.
                        Banner banner = new BannerV2Converter().convert(data);
                        // The int returned by the caller's listener is handed back unchanged to
                        // the data source that invoked this callback.
                        return listener.onFinish(isSuccess, banner, errorMsg);
                    }
                });
                break;
        }
    }

    @Override
    public void requestExchangeTypeList(final DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 1:
                mDataRepository.requestExchangeTypeList(new DataSourceListener.OnRequestListener<ExchangeTypeListV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, ExchangeTypeListV1 data, String errorMsg) {
                        ExchangeTypeList typeList = new ExchangeTypeListV1Converter()
                                .convert(data);
                        return listener.onFinish(isSuccess, typeList, errorMsg);
                    }
                });
                break;
            case 2:
                mDataRepository.requestExchangeTypeList(new DataSourceListener.OnRequestListener<ExchangeTypeListV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, ExchangeTypeListV2 data, String errorMsg) {
                        // Converts the V2 type list into the shared ExchangeTypeList before the
                        // caller sees it, whether or not the request succeeded.
                        ExchangeTypeList typeList = new ExchangeTypeListV2Converter()
                                .convert(data);
                        return listener.onFinish(isSuccess, typeList, errorMsg);
                    }
                });
                break;
        }
    }

    @Override
    public void requestHomeMarket(String exchangeCode, final DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 1:
                mDataRepository.requestHomeMarket(exchangeCode, new DataSourceListener.OnRequestListener<HomeMarketV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, HomeMarketV1 data, String errorMsg) {
                        HomeMarket market = new HomeMarketV1Converter().convert(data);
                        return listener.onFinish(isSuccess, market, errorMsg);
                    }
                });
                break;
            case 2:
                mDataRepository.requestHomeMarket(exchangeCode, new DataSourceListener.OnRequestListener<HomeMarketV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, HomeMarketV2 data, String errorMsg) {
                        // The exchange code passed in is sent to the data source unchanged, and
                        // the converted HomeMarket goes to the caller.
                        HomeMarket market = new HomeMarketV2Converter().convert(data);
                        return listener.onFinish(isSuccess, market, errorMsg);
                    }
                });
                break;
        }
    }

    @Override
    public void requestHomeMarketChart(String exchangeType, String line, int count, final DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 1:
                mDataRepository.requestHomeMarketChart(exchangeType, line, count, new DataSourceListener.OnRequestListener() {
                    @Override
                    public int onFinish(boolean isSuccess, Object data, String errorMsg) {
                        KLine kLine = new HMChartV1Converter().convert(errorMsg);
                        return listener.onFinish(isSuccess, kLine, errorMsg);
                    }
                });
                break;
            case 2:
                mDataRepository.requestHomeMarketChart(exchangeType, line, count
                        , new DataSourceListener.OnRequestListener<HMChartV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, HMChartV2 data, String errorMsg) {
                        KLine kLine = new HMChartV2Converter().convert(errorMsg);
                        return listener.onFinish(isSuccess, kLine, errorMsg);
                    }
                });
                break;
        }
    }

    @Override
    public void requestLoginWithToken(String account, String token, final DataSourceListener.OnRequestListener listener) {
        // This method has only the version 2 branch. Inside the callback, token names the
        // converted LoginResToken and shadows the String token parameter.
        switch (2) {
            case 2:
                mDataRepository.requestLoginWithToken(account, token
                        , new DataSourceListener.OnRequestListener<LoginResTokenV2>() {
                            @Override
                            public int onFinish(boolean isSuccess, LoginResTokenV2 data
                                    , String errorMsg) {
                                LoginResToken token = new LoginResTokenV2Converter()
                                        .convert(data);
                                return listener.onFinish(isSuccess, token, errorMsg);
                            }
                        });
                break;
        }
    }
}
