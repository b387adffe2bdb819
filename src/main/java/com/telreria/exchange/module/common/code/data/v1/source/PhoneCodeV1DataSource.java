/*
 * Posts a V1 request whose form has two fields, email and opertType, through HttpManager, passing
 * along the data source, the listener, the source listener and the raw parameters.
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

public class PhoneCodeV1DataSource extends SimpleDataSource<BaseCodeV1> {

    @Override
    public void getRemoteData(BaseDataSource<BaseCodeV1> dataSource, final OnRequestListener<BaseCodeV1> listener, final OnRequestDataSourceListener<BaseCodeV1> sourceListener, Object... params) {
        // params[0] is read as a String and params[1] is unboxed to int. Fewer than two elements,
        // a non-Integer second element or a null one throws before posting.
        String email = (String) params[0];
        int type = (int) params[1];
        String url = "LoginEmailCodeAfterLogin";
        // The TreeMap keeps its keys sorted, so the form iterates email before opertType.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("email", email);
        map.put("opertType", "" + type);
        HttpManager.getInstance().post(url, map, true, dataSource, listener, sourceListener, params);
    }

}
