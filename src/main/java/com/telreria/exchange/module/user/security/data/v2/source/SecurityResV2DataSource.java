/*
 * Builds and posts the signed SecurityCenter request. getRemoteData reads the token and secret key
 * from params, signs a sorted parameter map, adds the signature to that map and passes it to
 * HttpManager with the caller's callbacks.
 */
package com.telreria.exchange.module.user.security.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.security.data.v2.SecurityResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 安全设置 v2
 */

public class SecurityResV2DataSource extends SimpleDataSource<SecurityResV2>{
    @Override
    public void getRemoteData(BaseDataSource<SecurityResV2> dataSource, DataSourceListener.OnRequestListener<SecurityResV2> listener,DataSourceListener.OnRequestDataSourceListener<SecurityResV2> dataSourceListener,Object... params) {
        String token = (String) params[0];
        String secretKey = (String) params[1];

        // TreeMap keeps the keys sorted, so the signing helper always sees them in a fixed order.
        // signStr is put in only after signing, so it is never part of its own input.
        SortedMap<String, String> sParaTemp = new TreeMap<String, String>();
        sParaTemp.put("token",token);
        sParaTemp.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(secretKey,sParaTemp, HttpManager.getInstance().createCommonParams());

        sParaTemp.put("signStr",signStr);
        HttpManager.getInstance().post("SecurityCenter",sParaTemp, false,dataSource, listener,dataSourceListener,params);
    }
}
