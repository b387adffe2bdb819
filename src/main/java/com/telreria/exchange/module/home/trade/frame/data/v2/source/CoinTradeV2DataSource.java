/*
 * Builds, signs and posts one pair's quotation request. The parameters sit in a TreeMap, which
 * keeps them sorted by key. A millisecond timestamp is added, and a signature is computed over the
 * map together with the common params. The signature is then stored in the map and the map is
 * posted.
 */
package com.telreria.exchange.module.home.trade.frame.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.frame.data.v2.CoinTradeV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Loads the quotation of one pair from the MarketExchange endpoint; args[0] is the exchange code.
 */
public class CoinTradeV2DataSource extends SimpleDataSource<CoinTradeV2> {

    @Override
    public void getRemoteData(BaseDataSource<CoinTradeV2> dataSource,
                              DataSourceListener.OnRequestListener<CoinTradeV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<CoinTradeV2> listener2,
                              Object... args) {
        // A missing or non-String first argument throws here, before any request is built.
        String exchangeCode = (String) args[0];
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("exchangeCode", exchangeCode);
        // The value is the current time in epoch milliseconds, so two calls rarely produce the
        // same parameters.
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(paramsMap, HttpManager.getInstance().createCommonParams());
        // signStr is added only after signing, so the signature covers exchangeCode and timestamp
        // but not itself.
        paramsMap.put("signStr", signStr);
        // The original args go along with the post unchanged.
        HttpManager.getInstance().post("MarketExchange", paramsMap, false, dataSource, listener, listener2, args);
    }
}
