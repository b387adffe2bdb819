/*
 * Turns the repository's positional arguments into a signed POST to the ExtractHistory endpoint.
 * The params map is built first, then signed along with the HTTP manager's common params, and the
 * signature is added last.
 */
package com.telreria.exchange.module.home.wallet.extracthis.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.extracthis.data.v2.ExtractHistoryV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ExtractHistoryV2DataSource extends SimpleDataSource<ExtractHistoryV2> {

    @Override
    public void getRemoteData(BaseDataSource<ExtractHistoryV2> dataSource, DataSourceListener.OnRequestListener<ExtractHistoryV2> listener, DataSourceListener.OnRequestDataSourceListener<ExtractHistoryV2> dataSourceListener, Object... args) {
        // Indices 0 to 4 depend on the order in which the repository passes arguments, and casting
        // the ints back from Integer fails on a null there.
        String token = (String) args[0];
        String sign = (String) args[1];
        String coinCode = (String) args[2];
        int pageNo = (Integer) args[3];
        int pageSize = (Integer) args[4];

        // A TreeMap keeps the keys sorted, so the signing step always sees the parameters in one
        // fixed order.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("token", token);
        params.put("coinCode", coinCode);
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", String.valueOf(pageSize));
        // The current time in epoch milliseconds, so each request signs different input.
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // sign is not sent as a parameter and serves only as an input to signKeyNew.
        String signStr = SignUtil.signKeyNew(sign, params, HttpManager.getInstance().createCommonParams());
        // signStr is added after signing, so it is not part of its own input.
        params.put("signStr", signStr);
        HttpManager.getInstance().post("ExtractHistory", params, false,
                dataSource, listener, dataSourceListener, args);
    }
}
