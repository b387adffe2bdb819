/*
 * Sends the activate request. It reads token, tokenKey and code from the params array, builds a
 * key-sorted body with a millisecond timestamp, adds a signature over that body, and posts it
 * under the name ActiveWinBox through HttpManager. The listeners and the original params are
 * passed on to the post call unchanged.
 */
package com.telreria.exchange.module.user.winbox.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxActiveRes;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WinBoxActiveV2DataSource extends SimpleDataSource<WinBoxActiveRes> {

    @Override
    public void getRemoteData(BaseDataSource<WinBoxActiveRes> dataSource, DataSourceListener.OnRequestListener<WinBoxActiveRes> listener, DataSourceListener.OnRequestDataSourceListener<WinBoxActiveRes> sourceListener, Object... params) {
        // Casts by position: fewer than three params throws, and so does any param that is not a
        // String.
        String token = (String) params[0];
        String tokenKey = (String) params[1];
        String code = (String) params[2];

        // Sorted by key, because a SortedMap is what the signer is given.
        SortedMap<String, String> requestBody = new TreeMap<>();
        requestBody.put("token", token);
        requestBody.put("code", code);
        requestBody.put("timestamp", String.valueOf(new Date().getTime()));
        // Signed after the other three entries are in place, so signStr is not part of its own
        // input; tokenKey is used only for signing and is never put in the body.
        requestBody.put("signStr", SignUtil.signKeyNew(tokenKey, requestBody, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("ActiveWinBox", requestBody, false, dataSource, listener, sourceListener, params);
    }
}
