/*
 * Builds and posts the signed "CommonConfig" request and routes the response back through the
 * supplied source and listeners.
 */
package com.telreria.exchange.module.common.config.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.config.data.v2.CommonConfigV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class CommonConfigV2DataSource extends SimpleDataSource<CommonConfigV2> {

    @Override
    public void getRemoteData(BaseDataSource<CommonConfigV2> source, DataSourceListener.OnRequestListener<CommonConfigV2> listener, DataSourceListener.OnRequestDataSourceListener<CommonConfigV2> dataSourceListener, Object... params) {
        // Both casts require strings at index 0 and 1. The request map does not use these values:
        // its timestamp comes from the current clock, and they travel on only inside params.
        String timeStamp = (String) params[0];
        String signStr = (String) params[1];
        // A TreeMap keeps keys sorted, so iteration order is alphabetical and "signStr" comes
        // before "timestamp".
        SortedMap<String, String> requestParams = new TreeMap<>();
        requestParams.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed while the map holds only the timestamp, and the result is then
        // stored under "signStr" in that same map.
        requestParams.put("signStr", SignUtil.signKeyNew(requestParams, HttpManager.getInstance().createCommonParams()));
        // The original params array is forwarded unchanged next to the built request map.
        HttpManager.getInstance().post("CommonConfig", requestParams, false, source, listener, dataSourceListener,
                params);
    }

}
