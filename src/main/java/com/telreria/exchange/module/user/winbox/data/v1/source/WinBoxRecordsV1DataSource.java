/*
 * Version 1 remote source for the records list. It reads the page number from the first extra
 * argument and posts it as the "pageNum" parameter to the WinBoxRecords endpoint through
 * HttpManager, which also receives the data source and listeners.
 */
package com.telreria.exchange.module.user.winbox.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.winbox.viewmodel.WinBoxRecords;

import java.util.SortedMap;
import java.util.TreeMap;

public class WinBoxRecordsV1DataSource extends SimpleDataSource<WinBoxRecords> {
    @Override
    public void getRemoteData(BaseDataSource<WinBoxRecords> dataSource, DataSourceListener.OnRequestListener<WinBoxRecords> listener, DataSourceListener.OnRequestDataSourceListener<WinBoxRecords> onRequestDataSourceListener, Object... args) {
        // Casting Object to int unboxes an Integer, so any other type throws ClassCastException
        // and a null throws NullPointerException.
        int page = (int) args[0];
        SortedMap<String, String> params = new TreeMap<>();
        // The page is sent as decimal text, so page 1 becomes "1".
        params.put("pageNum", "" + page);
        HttpManager.getInstance().post("WinBoxRecords", params, true, dataSource, listener, onRequestDataSourceListener, args);
    }
}
