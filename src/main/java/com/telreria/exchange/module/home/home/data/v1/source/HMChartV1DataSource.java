/*
 * Gives the chart two paths. The local one returns the first KLine held by the KLineLocalData
 * singleton. The remote one posts an encrypted step and exchange type code to MarketKLine.
 */
package com.telreria.exchange.module.home.home.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.viewmodel.KLineLocalData;
import com.telreria.exchange.module.market.kline.data.KLine;

import java.util.SortedMap;
import java.util.TreeMap;

public class HMChartV1DataSource extends SimpleDataSource {
    @Override
    public void getLocalData(BaseDataSource repository, DataSourceListener.OnRequestListener requestListener, DataSourceListener.OnRequestDataSourceListener dataSourceListener, Object... params) {
        String exchangeTypeCode = (String) params[0];
        KLine localData;
        // The size check keeps get(0) from throwing on an empty cache; in that case null is still
        // reported with success true.
        if (KLineLocalData.getInstance().getKLines().size() > 0) {
            localData = KLineLocalData.getInstance().getKLines().get(0);
        } else {
            localData = null;
        }
        requestDataByState(requestListener.onFinish(true, localData, null), repository, requestListener, dataSourceListener, params);
    }

    @Override
    public void getRemoteData(BaseDataSource repository, DataSourceListener.OnRequestListener requestListener, DataSourceListener.OnRequestDataSourceListener dataSourceListener, Object... params) {
        // Expects at least two String params in this order, as requestHomeMarketChart supplies
        // them; fewer params or other types throw here.
        String exchangeTypeCode = (String) params[0];
        String minute = (String) params[1];
        SortedMap<String, String> paramsMap = new TreeMap<>();
        // The minute value is sent under the key step, and each value is encrypted before it goes
        // into the sorted map.
        paramsMap.put("step", HttpManager.encryptParams(minute));
        paramsMap.put("exchangeTypeCode", HttpManager.encryptParams(exchangeTypeCode));
        HttpManager.getInstance().post("MarketKLine", paramsMap, true, repository, requestListener, dataSourceListener, params);
    }
}
