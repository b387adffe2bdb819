/*
 * Fetches banner data remotely. It builds a key-sorted parameter map holding only the current
 * time, signs it together with the shared common parameters, and posts it to "Banner", passing the
 * listeners and arguments straight to HttpManager.
 */
package com.telreria.exchange.module.home.home.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.data.v2.BannerV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class BannerV2DataSource extends SimpleDataSource<BannerV2> {

    @Override
    public void getRemoteData(BaseDataSource<BannerV2> dataSource,
                              DataSourceListener.OnRequestListener<BannerV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<BannerV2> listener2,
                              Object... args) {
        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr is added, so it covers only the timestamp plus
        // the common parameters.
        String signStr = SignUtil.signKeyNew(paramsMap, HttpManager.getInstance().createCommonParams());
        paramsMap.put("signStr", signStr);
        HttpManager.getInstance().post("Banner", paramsMap, false, dataSource, listener, listener2, args);
    }
}
