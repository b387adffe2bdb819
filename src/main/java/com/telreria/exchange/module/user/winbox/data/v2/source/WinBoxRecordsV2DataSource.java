/*
 * Sends the records request in the same way as the activate source, but the body holds only the
 * token and a millisecond timestamp before signing. It posts under the name WinBoxRecords through
 * HttpManager.
 */
package com.telreria.exchange.module.user.winbox.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WinBoxRecordsV2DataSource extends SimpleDataSource<WinBoxRecords> {

    @Override
    public void getRemoteData(BaseDataSource<WinBoxRecords> dataSource, DataSourceListener.OnRequestListener<WinBoxRecords> listener, DataSourceListener.OnRequestDataSourceListener<WinBoxRecords> sourceListener, Object... params) {
        // Needs at least two String params, in the order token then tokenKey.
        String token = (String) params[0];
        String tokenKey = (String) params[1];

        SortedMap<String, String> requestBody = new TreeMap<>();
        requestBody.put("token", token);
        requestBody.put("timestamp", String.valueOf(new Date().getTime()));
        // Unlike the activate source, this call passes an extra "MD5" argument to signKeyNew;
        // signStr is added last, so it is not in its own input.
        requestBody.put("signStr", SignUtil.signKeyNew(tokenKey, requestBody, HttpManager.getInstance().createCommonParams(), "MD5"));

        HttpManager.getInstance().post("WinBoxRecords", requestBody, false, dataSource, listener, sourceListener, params);
    }
}
