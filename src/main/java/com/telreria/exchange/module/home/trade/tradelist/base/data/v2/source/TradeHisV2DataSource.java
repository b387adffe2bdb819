/*
 * Builds and signs the TradeEntrustHis request. It reads five positional arguments, collects the
 * request fields in a key-sorted map, and adds a millisecond timestamp. It then signs the map with
 * fskey through SignUtil and posts it through HttpManager.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.TradeHistoryV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class TradeHisV2DataSource extends SimpleDataSource<TradeHistoryV2> {

    @Override
    public void getRemoteData(BaseDataSource<TradeHistoryV2> baseDataSource, DataSourceListener.OnRequestListener<TradeHistoryV2> listener, DataSourceListener.OnRequestDataSourceListener<TradeHistoryV2> onRequestDataSourceListener, Object... args) {
        String loginToken = (String) args[0];
        String fskey = (String) args[1];
        String code = (String) args[2];
        // args[3] and args[4] must be Integer; a null or any other type fails the unboxing cast
        // with an exception before any request is built.
        int ftype = (int) args[3];
        int page = (int) args[4];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", loginToken);
        params.put("exchangeCode", code);
        // -1 means all types, so no type filter is sent
        if (ftype != -1) {
            params.put("type", String.valueOf(ftype));
        }
        params.put("pageNo", String.valueOf(page));
        params.put("timestamp", String.valueOf(new Date().getTime()));
        String md5 = SignUtil.signKeyNew(fskey, params, HttpManager.getInstance().createCommonParams(), "MD5");
        // The signature is added only after signing, so it does not cover itself. With type 0, the
        // signed keys in TreeMap order are exchangeCode, pageNo, timestamp, token and type.
        params.put("signStr", md5);


        HttpManager.getInstance().post("TradeEntrustHis", params, false, baseDataSource, listener, onRequestDataSourceListener, args);
    }
}
