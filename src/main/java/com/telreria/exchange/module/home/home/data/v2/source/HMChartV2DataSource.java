/*
 * Supplies market chart data. The local path reports the first K-line held by KLineLocalData, and
 * the remote path posts a signed "MarketKLine" request built from positional arguments.
 */
package com.telreria.exchange.module.home.home.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.home.viewmodel.KLineLocalData;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class HMChartV2DataSource extends SimpleDataSource {

    @Override
    public void getLocalData(BaseDataSource dataSource, DataSourceListener.OnRequestListener listener, final DataSourceListener.OnRequestDataSourceListener listener2, Object... args) {
        String exchangeTypeCode = (String) args[0];
        // Reports the first cached K-line as the local result, or null when the list is empty. The
        // value onFinish returns is handed to requestDataByState, which decides what follows.
        requestDataByState(listener.onFinish(true, KLineLocalData.getInstance().getKLines().size() > 0 ? KLineLocalData.getInstance().getKLines().get(0) : null, null), dataSource, listener, listener2, args);
    }

    @Override
    public void getRemoteData(BaseDataSource dataSource, DataSourceListener.OnRequestListener listener, DataSourceListener.OnRequestDataSourceListener listener2, Object... args) {
        String exchangeTypeCode = (String) args[0];
        String charType = (String) args[1];
        // args must hold two Strings followed by an Integer. A missing slot throws
        // ArrayIndexOutOfBoundsException, and a null or non-Integer third slot fails the unboxing
        // cast.
        int increment = (int) args[2];

        SortedMap<String, String> paramsMap = new TreeMap<>();
        paramsMap.put("exchangeTypeCode", exchangeTypeCode);
        // An increment of 0 or less leaves the key out entirely. For example, increment 0 sends
        // only exchangeTypeCode and timestamp to be signed.
        if (increment > 0) {
            paramsMap.put("increment", String.valueOf(increment));
        }
        paramsMap.put("timestamp", String.valueOf(new Date().getTime()));
        String signStr = SignUtil.signKeyNew(paramsMap, HttpManager.getInstance().createCommonParams());
        paramsMap.put("signStr", signStr);
        HttpManager.getInstance().post("MarketKLine", paramsMap, false, dataSource, listener, listener2, args);
    }
}
