/*
 * Exchanges a token for a login result by posting a signed "LoginByToken" request. Unlike the
 * other sources here, it signs through the SignUtil overload that also takes the uuid and the name
 * "MD5".
 */
package com.telreria.exchange.module.home.home.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.data.v2.LoginResTokenV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class LoginWithTokenV2DataSource extends SimpleDataSource<LoginResTokenV2> {

    @Override
    public void getRemoteData(BaseDataSource<LoginResTokenV2> dataSource,
                              DataSourceListener.OnRequestListener<LoginResTokenV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<LoginResTokenV2> listener2,
                              Object... args) {
        String token = (String) args[0];
        // uuid takes part only in the signature; the posted map carries token, timestamp and
        // signStr.
        String uuid = (String) args[1];

        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("token", token);
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        // signStr is added after signing, so the signature covers token and timestamp plus the
        // common parameters.
        String signStr = SignUtil.signKeyNew(uuid, paramsMap, HttpManager.getInstance().createCommonParams(), "MD5");
        paramsMap.put("signStr", signStr);
        HttpManager.getInstance().post("LoginByToken", paramsMap, false, dataSource, listener, listener2, args);
    }
}
