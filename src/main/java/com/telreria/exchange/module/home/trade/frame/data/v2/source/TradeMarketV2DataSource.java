package com.telreria.exchange.module.home.trade.frame.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.frame.data.v2.TradeMarketV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Loads the order book of one pair from the MarketDepth endpoint: args are the exchange code, the
 * number of levels (stallDepth) and the price precision (rateWay, "0" for the default).
 */
public class TradeMarketV2DataSource extends SimpleDataSource<TradeMarketV2> {

    @Override
    public void getRemoteData(BaseDataSource<TradeMarketV2> dataSource,
                              DataSourceListener.OnRequestListener<TradeMarketV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<TradeMarketV2> listener2,
                              Object... args) {
        String exchangeCode = (String) args[0];
        int stallDepth = (Integer) args[1];
        String rateWay = (String) args[2];
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("exchangeCode", exchangeCode);
        paramsMap.put("stallDepth", String.valueOf(stallDepth));
        paramsMap.put("rateWay", rateWay);
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        // A public market request: signed without a user key, like the home market.
        String signStr = SignUtil.signKeyNew(paramsMap, HttpManager.getInstance().createCommonParams());
        paramsMap.put("signStr", signStr);
        HttpManager.getInstance().post("MarketDepth", paramsMap, false, dataSource, listener, listener2, args);
    }
}
