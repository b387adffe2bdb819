/*
 * Builds and signs the TradeEntrustList request the same way TradeHisV2DataSource builds its
 * history request. It differs in the endpoint name and in sending the fourth argument as status
 * rather than as an optional type.
 */
package com.telreria.exchange.module.home.trade.tradelist.base.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.tradelist.base.data.v2.TradeListV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class TradeListV2DataSource extends SimpleDataSource<TradeListV2> {

    @Override
    public void getRemoteData(BaseDataSource<TradeListV2> baseDataSource, DataSourceListener.OnRequestListener<TradeListV2> listener, DataSourceListener.OnRequestDataSourceListener<TradeListV2> onRequestDataSourceListener, Object... args) {
        String loginToken = (String) args[0];
        String fskey = (String) args[1];
        String code = (String) args[2];
        int ftype = (int) args[3];
        int page = (int) args[4];

        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", loginToken);
        params.put("exchangeCode", code);
        // Sent for every value with no -1 skip, so -1 goes out as the string "-1".
        params.put("status", String.valueOf(ftype));
        params.put("pageNo", String.valueOf(page));
        params.put("timestamp", String.valueOf(new Date().getTime()));
        // Signs the five sorted keys exchangeCode, pageNo, status, timestamp and token; each call
        // puts a fresh timestamp into the signed map.
        String md5 = SignUtil.signKeyNew(fskey, params, HttpManager.getInstance().createCommonParams(), "MD5");
        params.put("signStr", md5);

        HttpManager.getInstance().post("TradeEntrustList", params, false, baseDataSource, listener, onRequestDataSourceListener, args);
    }
}
