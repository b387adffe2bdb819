/*
 * Builds and signs the form for the reset-email request and posts it to the FindPWDEmail endpoint.
 * It passes the listeners and the original parameters straight through to the HTTP manager.
 */
package com.telreria.exchange.module.user.account.resetpwdemail.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.resetpwdemail.data.v2.ResetPWDEmailResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ResetPWDEmailResV2DataSource extends SimpleDataSource<ResetPWDEmailResV2> {
    @Override
    public void getRemoteData(BaseDataSource<ResetPWDEmailResV2> dataSource, DataSourceListener.OnRequestListener<ResetPWDEmailResV2> listener, DataSourceListener.OnRequestDataSourceListener<ResetPWDEmailResV2> whereListener, Object... params) {
        // params[0] must be the email as a String; an empty array or another type throws here.
        String email = (String) params[0];
        // A TreeMap keeps the keys sorted (email before timestamp), so the signer always sees them
        // in a fixed order.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("email", email);
        // Milliseconds since the epoch at the moment the request is built.
        map.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams());
        // signStr is added only after signing, so the signature is computed from email, timestamp
        // and the common parameters and does not include itself.
        map.put("signStr", signStr);
        HttpManager.getInstance().post("FindPWDEmail", map, false, dataSource, listener, whereListener, params);
    }
}
