/*
 * Builds and sends the signed cancel-trade POST. getRemoteData unpacks the four request strings
 * and puts them, with a current timestamp, into a sorted parameter map. It adds a signature
 * computed from the secret key, those parameters and the HTTP manager's common parameters, then
 * posts the map to TradeCancelEntrust with the given listeners.
 */
package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2.CancelTradeResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class CancelTradeV2DataSource extends SimpleDataSource<CancelTradeResV2> {

    @Override
    public void getRemoteData(BaseDataSource<CancelTradeResV2> dataSource,
                              DataSourceListener.OnRequestListener<CancelTradeResV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<CancelTradeResV2> l,
                              Object... objects) {

        // objects must hold at least four Strings in this order; fewer throw
        // ArrayIndexOutOfBoundsException and non-String values throw ClassCastException.
        String token = (String) objects[0];
        String secretKey = (String) objects[1];
        String exchangeCode = (String) objects[2];
        String tid = (String) objects[3];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("exchangeCode", exchangeCode);
        params.put("tradeid", tid);
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is computed before signStr itself is put, so it never covers its own
        // value; the secret key is used for signing but is not sent as a parameter.
        params.put("signStr", SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams(), "MD5"));

        HttpManager.getInstance().post("TradeCancelEntrust", params, false, dataSource, listener, l, objects);
    }
}
