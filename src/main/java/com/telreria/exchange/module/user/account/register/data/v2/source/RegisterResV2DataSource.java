/*
 * Builds and signs the v2 registration form and posts it to the Register endpoint through the
 * shared HTTP manager.
 */
package com.telreria.exchange.module.user.account.register.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.register.viewmodel.RegisterRes;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 注册
 */
public class RegisterResV2DataSource extends SimpleDataSource<RegisterRes> {

    @Override
    public void getRemoteData(final BaseDataSource<RegisterRes> dataSource, final DataSourceListener.OnRequestListener<RegisterRes> onRequestListener, DataSourceListener.OnRequestDataSourceListener<RegisterRes> dataSourceRequestListener, Object... object) {
        // Varargs must arrive as loginName, loginPwd, a boxed Integer type, then code; a wrong
        // order or type throws ClassCastException.
        String account = (String) object[0];
        String password = (String) object[1];
        int type = (int) object[2];
        String code = (String) object[3];

        // A TreeMap keeps its keys in ascending order, so the signer is handed the entries in a
        // fixed order.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("loginName", account);
        params.put("loginPwd",  password);
        params.put("type",      String.valueOf(type));
        params.put("code",      code);
        params.put("areaCode",  String.valueOf(86));
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // Signed before signStr is added, so the signature covers every other field but not
        // itself.
        String signContent = SignUtil.signKeyNew(params, HttpManager.getInstance().createCommonParams());
        params.put("signStr", signContent);
        // The original varargs go along with both listeners.
        HttpManager.getInstance().post("Register", params, false, dataSource, onRequestListener, dataSourceRequestListener, object);
    }
}
