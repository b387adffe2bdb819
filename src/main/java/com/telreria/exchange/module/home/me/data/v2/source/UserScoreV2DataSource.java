/*
 * Builds and sends the signed user-score request. It reads the token and timestamp from the
 * varargs, fills a sorted parameter map, signs it and posts it to the UserScore endpoint through
 * HttpManager, which reports back through the two listeners.
 */
package com.telreria.exchange.module.home.me.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.me.data.v2.UserScoreV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class UserScoreV2DataSource extends SimpleDataSource<UserScoreV2> {

    @Override
    public void getRemoteData(BaseDataSource<UserScoreV2> dataSource,
                              DataSourceListener.OnRequestListener<UserScoreV2> onRequestListener,
                              DataSourceListener.OnRequestDataSourceListener<UserScoreV2> sourceListener,
                              Object... args) {

        // The casts expect at least two String args: fewer throw ArrayIndexOutOfBoundsException,
        // and non-strings throw ClassCastException.
        String v2token = (String) args[0];
        String timestamp = (String) args[1];

        SortedMap<String, String> sortedParams = new TreeMap<>();
        sortedParams.put("token", v2token);
        sortedParams.put("timestamp", String.valueOf(new Date().getTime()));
        // 对发送的数据进行签名
        String signStr = SignUtil.signKeyNew(timestamp, sortedParams, HttpManager.getInstance().createCommonParams(), "MD5");
        // signStr is added only after signing, so the map given to signKeyNew holds just token and
        // timestamp.
        sortedParams.put("signStr", signStr);

        HttpManager.getInstance().post("UserScore", sortedParams, false, dataSource,
                onRequestListener, sourceListener, args);
    }
}
