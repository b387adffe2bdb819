/*
 * Version 1 remote source for activating a box. It takes the code from the first extra argument
 * and posts it as the "code" parameter to the ActiveWinBox endpoint through HttpManager.
 * HttpManager also receives the data source and both listeners, which it uses to deliver the
 * result.
 */
package com.telreria.exchange.module.user.winbox.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxActiveRes;

import java.util.SortedMap;
import java.util.TreeMap;

public class WinBoxActiveV1DataSource extends SimpleDataSource<WinBoxActiveRes> {
    @Override
    public void getRemoteData(BaseDataSource<WinBoxActiveRes> dataSource, DataSourceListener.OnRequestListener<WinBoxActiveRes> listener, DataSourceListener.OnRequestDataSourceListener<WinBoxActiveRes> onRequestDataSourceListener, Object... args) {
        // The first extra argument must be a String. A different type throws ClassCastException,
        // and no arguments at all throws ArrayIndexOutOfBoundsException.
        String code = (String) args[0];
        SortedMap<String, String> params = new TreeMap<>();
        params.put("code", code);
        HttpManager.getInstance().post("ActiveWinBox", params, true, dataSource, listener, onRequestDataSourceListener, args);
    }
}
