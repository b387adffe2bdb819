/*
 * V1 source for the order book: it puts the exchange code, level count and rateWay into a sorted
 * parameter map and posts it as "MarketDepth" through the shared HttpManager, passing along this
 * source, both listeners and the original args.
 */
package com.telreria.exchange.module.home.trade.frame.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.frame.data.v1.TradeMarketV1;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Version 1 order book; args are the exchange code, the level count and the precision, sent in the URL.
 */
public class TradeMarketV1DataSource extends SimpleDataSource<TradeMarketV1> {

    @Override
    public void getRemoteData(BaseDataSource<TradeMarketV1> dataSource,
                              DataSourceListener.OnRequestListener<TradeMarketV1> listener,
                              DataSourceListener.OnRequestDataSourceListener<TradeMarketV1> listener2,
                              Object... args) {
        // Sorted by key, so the order is exchangeCode, rateWay, stallDepth regardless of the order
        // of the puts below.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("exchangeCode", (String) args[0]);
        // String.valueOf takes the boxed int, so 20 becomes "20"; a null args[1] becomes the text
        // "null".
        params.put("stallDepth", String.valueOf(args[1]));
        // args[2] must be a String or null, or the cast throws.
        params.put("rateWay", (String) args[2]);
        HttpManager.getInstance().post("MarketDepth", params, true, dataSource, listener, listener2, args);
    }
}
