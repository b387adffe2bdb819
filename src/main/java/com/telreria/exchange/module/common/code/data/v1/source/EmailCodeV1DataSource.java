/*
 * Sends a V1 email code request by building a form from the address and the code type. It posts
 * the form through the shared HttpManager, which also receives the data source, both listeners and
 * the original parameters.
 */
package com.telreria.exchange.module.common.code.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener.OnRequestDataSourceListener;
import com.telreria.exchange.base.data.DataSourceListener.OnRequestListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.data.v1.BaseCodeV1;

import java.util.SortedMap;
import java.util.TreeMap;

public class EmailCodeV1DataSource extends SimpleDataSource<BaseCodeV1> {

    @Override
    public void getRemoteData(BaseDataSource<BaseCodeV1> dataSource, final OnRequestListener<BaseCodeV1> listener, final OnRequestDataSourceListener<BaseCodeV1> sourceListener, Object... params) {
        // params must hold a String and then an Integer. A shorter array, another type or a null
        // second element throws before any request is sent.
        String email = (String) params[0];
        int type = (int) params[1];
        String url = "LoginEmailCodeAfterLogin";
        SortedMap<String, String> map = new TreeMap<>();
        map.put("email", email);
        // The type is sent as its decimal string, e.g. 12 becomes "12".
        map.put("opertType", "" + type);
        HttpManager.getInstance().post(url, map, true, dataSource, listener, sourceListener, params);
    }

}
