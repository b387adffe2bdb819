/*
 * Fetches the withdrawal settings for one coin. It builds a sorted map of token, coinCode and a
 * millisecond timestamp, signs it with the caller's key and the common HTTP parameters, adds the
 * result as signStr, and posts it under "ExtractPrinciple". objs must hold token, secretKey and
 * coinCode as Strings at indexes 0 to 2.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.ExtractPrincipleV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ExtractPrincipleV2DataSource extends SimpleDataSource<ExtractPrincipleV2> {
    @Override
    public void getRemoteData(BaseDataSource<ExtractPrincipleV2> dataSource, DataSourceListener.OnRequestListener<ExtractPrincipleV2> listener, DataSourceListener.OnRequestDataSourceListener<ExtractPrincipleV2> dsListener, Object... objs) {
        String token = (String) objs[0];
        String secretKey = (String) objs[1];
        String coinCode = (String) objs[2];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("coinCode", coinCode);
        params.put("timestamp", String.valueOf(new Date().getTime()));

        // Uses the three-argument signKeyNew overload, unlike the withdrawal request, which names
        // "MD5" explicitly.
        String sign = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", sign);

        HttpManager.getInstance().post("ExtractPrinciple", params, false, dataSource, listener, dsListener, objs);
    }
}
