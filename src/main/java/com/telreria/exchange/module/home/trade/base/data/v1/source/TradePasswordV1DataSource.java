/*
 * Fetches the V1 trade-password status over HTTP. getRemoteData posts to the "TradePassword"
 * endpoint with an empty parameter map. The data source, both listeners and any extra params are
 * passed through to HttpManager.
 */
package com.telreria.exchange.module.home.trade.base.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.base.data.v1.TradePasswordV1;

import java.util.TreeMap;

/**
 * 功能描述：交易密码状态 - 获取数据
 */
public class TradePasswordV1DataSource extends SimpleDataSource<TradePasswordV1> {


    @Override
    public void getRemoteData(BaseDataSource<TradePasswordV1> iDataSource, DataSourceListener.OnRequestListener<TradePasswordV1> listener, DataSourceListener.OnRequestDataSourceListener<TradePasswordV1> requestListener, Object... params) {
        // The map is sorted, but the request carries no parameters.
        TreeMap<String, String> parameters = new TreeMap<>();
        HttpManager.getInstance().post("TradePassword", parameters,true, iDataSource, listener, requestListener, params);
    }
}
