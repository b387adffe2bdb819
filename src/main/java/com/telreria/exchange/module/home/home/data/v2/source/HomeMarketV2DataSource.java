/*
 * Loads home market data in two steps. getLocalData reports an empty HomeMarketV2 as an immediate
 * result, and getRemoteData posts a signed request for the given exchange code to "HomeMarketV1".
 * The repository reaches this source through getLocalDataFirst, the only one of its requests to
 * take that route.
 */
package com.telreria.exchange.module.home.home.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.data.v2.HomeMarketV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class HomeMarketV2DataSource extends SimpleDataSource<HomeMarketV2> {

    @Override
    public void getLocalData(BaseDataSource<HomeMarketV2> dataSource,
                             DataSourceListener.OnRequestListener<HomeMarketV2> listener,
                             final DataSourceListener.OnRequestDataSourceListener<HomeMarketV2> listener2,
                             Object... args) {
        // The local result is a newly built, default HomeMarketV2, not stored data. The value
        // onFinish returns tells requestDataByState how to continue.
        requestDataByState(listener.onFinish(true, new HomeMarketV2(), null), dataSource, listener, listener2, args);
    }

    @Override
    public void getRemoteData(BaseDataSource<HomeMarketV2> dataSource,
                              DataSourceListener.OnRequestListener<HomeMarketV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<HomeMarketV2> listener2,
                              Object... args) {
        // args[0] must be a String. It is the repository's rightCoinCode, and it is sent under the
        // key exchangeCode.
        String exchangeCode = (String) args[0];
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("exchangeCode", exchangeCode);
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(paramsMap, HttpManager.getInstance().createCommonParams());
        paramsMap.put("signStr", signStr);
        HttpManager.getInstance().post("HomeMarketV1", paramsMap, false, dataSource, listener, listener2, args);
    }
}
