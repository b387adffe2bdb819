/*
 * Builds the form for the LoginCheckCode HTTP call from positional arguments and posts it through
 * HttpManager, passing both listeners and the original arguments along.
 */
package com.telreria.exchange.module.user.account.logincheck.data.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.BaseHttpResult;
import com.telreria.exchange.common.http.HttpManager;

import java.util.SortedMap;
import java.util.TreeMap;

public class LoginCheckCodeDataSource extends SimpleDataSource<BaseHttpResult> {

    @Override
    public void getRemoteData(BaseDataSource<BaseHttpResult> dataSource, DataSourceListener.OnRequestListener<BaseHttpResult> requestListener, DataSourceListener.OnRequestDataSourceListener<BaseHttpResult> requestDataSourceListener, Object... args) {
        // args must hold userId, phoneCode, mailCode and type in this order as Integer, String,
        // String, Integer; a wrong type throws ClassCastException, a null int throws
        // NullPointerException, and too few elements throw ArrayIndexOutOfBoundsException.
        int userId = (int) args[0];
        String phoneCode = (String) args[1];
        String mailCode = (String) args[2];
        int type = (int) args[3];
        // TreeMap keeps the keys sorted as mailCode, phoneCode, type, userId; the ints are turned
        // into strings by concatenation, so 42 becomes "42".
        SortedMap map = new TreeMap();
        map.put("userId", userId + "");
        map.put("phoneCode", phoneCode);
        map.put("mailCode", mailCode);
        map.put("type", type + "");
        HttpManager.getInstance().post("LoginCheckCode", map, true, dataSource, requestListener, requestDataSourceListener, args);
    }
}
