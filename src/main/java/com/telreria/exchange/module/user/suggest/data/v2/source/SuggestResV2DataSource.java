/*
 * Builds and sends the signed suggestion POST. It unpacks the positional parameters, collects the
 * form values in a sorted map, signs them with the secret key together with HttpManager's common
 * parameters, and posts the result.
 */
package com.telreria.exchange.module.user.suggest.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.suggest.data.v2.SuggestResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class SuggestResV2DataSource extends SimpleDataSource<SuggestResV2> {

    @Override
    public void getRemoteData(BaseDataSource<SuggestResV2> model, DataSourceListener.OnRequestListener<SuggestResV2> listener, DataSourceListener.OnRequestDataSourceListener<SuggestResV2> dataSourceListener, Object... params) {
        // Indexes and casts must match the order set in SuggestV2RepositoryImpl; a mismatch throws
        // ClassCastException. Index 2 is unboxed to int.
        String token = (String) params[0];
        String secretKey = (String) params[1];
        int type = (int) params[2];
        String content = (String) params[3];
        String pid = (String) params[4];

        // A TreeMap keeps the keys in alphabetical order, and it is passed to the signing call as
        // a SortedMap.
        SortedMap<String, String> values = new TreeMap<>();
        values.put("token", token);
        values.put("type", String.valueOf(type));
        values.put("content", content);
        values.put("pid", String.valueOf(pid));
        // Epoch milliseconds at send time, so each request signs a fresh value.
        values.put("timestamp", String.valueOf(new Date().getTime()));

        // secretKey never enters the map; it is used only to compute the signature.
        String sign = SignUtil.signKeyNew(secretKey, values, HttpManager.getInstance().createCommonParams(), "MD5");
        // Added after signing, so the signature is not one of the signed values.
        values.put("signStr", sign);

        // Posts to "SuggestCommit" and forwards the original params as well. The outcome reaches
        // listener and dataSourceListener.
        HttpManager.getInstance().post("SuggestCommit", values, false, model, listener, dataSourceListener, params);
    }

}
