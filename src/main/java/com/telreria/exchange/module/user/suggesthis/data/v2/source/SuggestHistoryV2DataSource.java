/*
 * Builds the signed parameter map for one suggestion history page and posts it through the shared
 * HttpManager. It reads the caller's values, adds a fresh timestamp, signs the sorted parameters
 * with the secret key and the common params, then appends the signature before posting.
 */
package com.telreria.exchange.module.user.suggesthis.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.suggesthis.data.v2.SuggestHistoryV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class SuggestHistoryV2DataSource extends SimpleDataSource<SuggestHistoryV2> {

    @Override
    public void getRemoteData(BaseDataSource<SuggestHistoryV2> dataSource, DataSourceListener.OnRequestListener<SuggestHistoryV2> listener, DataSourceListener.OnRequestDataSourceListener<SuggestHistoryV2> dataSourceListener, Object... objects) {
        // Arguments arrive by position in the order the repository passes them; the int casts
        // unbox Integer values, so any other type there throws ClassCastException.
        String token = (String) objects[0];
        String secretKey = (String) objects[1];
        int type = (int) objects[2];
        int pageNO = (int) objects[3];

        // A TreeMap keeps keys in natural string order (pageNo, timestamp, token, type), which
        // gives the signing step a fixed parameter order.
        SortedMap<String, String> sortedMap = new TreeMap<>();
        sortedMap.put("token", token);
        sortedMap.put("type", String.valueOf(type));
        sortedMap.put("pageNo", String.valueOf(pageNO));
        // Milliseconds since the epoch, taken at call time.
        sortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        // secretKey is used only as signing input and never goes into the posted map.
        String sign = SignUtil.signKeyNew(secretKey, sortedMap, HttpManager.getInstance().createCommonParams(), "MD5");

        // Added after signing, so the signature does not cover itself.
        sortedMap.put("signStr", sign);

        HttpManager.getInstance().post("SuggestHIS", sortedMap, false, dataSource, listener, dataSourceListener, objects);
    }

}
