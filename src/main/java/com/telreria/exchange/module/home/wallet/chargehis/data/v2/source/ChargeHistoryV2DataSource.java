/*
 * Builds and sends the signed ChargeHistory POST. It unpacks the payload by position, puts the
 * request fields into a key-sorted map, adds a signature over them, and hands the map to
 * HttpManager with the listeners.
 */
package com.telreria.exchange.module.home.wallet.chargehis.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.extracthis.data.v2.ExtractHistoryV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ChargeHistoryV2DataSource extends SimpleDataSource<ExtractHistoryV2> {
    @Override
    public void getRemoteData(BaseDataSource<ExtractHistoryV2> dataSource, DataSourceListener.OnRequestListener<ExtractHistoryV2> listener, DataSourceListener.OnRequestDataSourceListener<ExtractHistoryV2> dataSourceListener, Object... payload) {
        // Indexes 0–4 follow the repository's argument order. pageNo and pageSize arrive boxed as
        // Integer and are unboxed by the casts.
        String token = (String) payload[0];
        String signKey = (String) payload[1];
        String coinCode = (String) payload[2];
        int pageNo = (int) payload[3];
        int pageSize = (int) payload[4];
        // TreeMap keeps keys in String order (coinCode, pageNo, pageSize, timestamp, token), which
        // gives the signer a fixed order.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("token", token);
        sortedMap.put("coinCode", coinCode);
        sortedMap.put("pageNo", String.valueOf(pageNo));
        sortedMap.put("pageSize", String.valueOf(pageSize));
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        // signKey itself is never put into the map. The signature is computed before signStr is
        // added, so signStr is not part of its own input.
        sortedMap.put("signStr", SignUtil.signKeyNew(signKey, sortedMap, HttpManager.getInstance().createCommonParams()));
        HttpManager.getInstance().post("ChargeHistory", sortedMap, false,
                dataSource, listener, dataSourceListener, payload);
    }
}
