/*
 * Fetches the exchange pair list the same way as the banner source. It puts only a millisecond
 * timestamp in a sorted map, signs it with the common parameters, and posts it to
 * "ExchangePairList" with the listeners passed through unchanged.
 */
package com.telreria.exchange.module.home.home.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.data.v2.ExchangeTypeListV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ExchangeTypeListV2DataSource extends SimpleDataSource<ExchangeTypeListV2> {

    @Override
    public void getRemoteData(BaseDataSource<ExchangeTypeListV2> dataSource,
                              DataSourceListener.OnRequestListener<ExchangeTypeListV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<ExchangeTypeListV2> listener2,
                              Object... args) {
        SortedMap<String, String> paramsMap = new TreeMap<>();
        // Date.getTime() gives milliseconds since the epoch, so each call signs a fresh timestamp.
        // signStr is added only after signing, so it is never part of its own input.
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(paramsMap, HttpManager.getInstance().createCommonParams());
        paramsMap.put("signStr", signStr);
        HttpManager.getInstance().post("ExchangePairList", paramsMap, false, dataSource, listener, listener2, args);
    }
}
