/*
 * V1 source for a pair's configuration: it puts the exchange code into a sorted parameter map and
 * posts it as "CoinType" through the shared HttpManager, passing along this source, both listeners
 * and the original args.
 */
package com.telreria.exchange.module.home.trade.frame.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.frame.data.v1.CoinTradeV1;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Version 1 pair configuration; args[0] is the exchange code, sent in the URL.
 */
public class CoinTradeV1DataSource extends SimpleDataSource<CoinTradeV1> {

    @Override
    public void getRemoteData(BaseDataSource<CoinTradeV1> dataSource,
                              DataSourceListener.OnRequestListener<CoinTradeV1> listener,
                              DataSourceListener.OnRequestDataSourceListener<CoinTradeV1> listener2,
                              Object... args) {
        // A TreeMap keeps the parameters ordered by key name.
        SortedMap<String, String> params = new TreeMap<>();
        // args[0] must be a String or null; another type throws ClassCastException, and an empty
        // args array throws ArrayIndexOutOfBoundsException.
        params.put("exchangeCode", (String) args[0]);
        HttpManager.getInstance().post("CoinType", params, true, dataSource, listener, listener2, args);
    }
}
