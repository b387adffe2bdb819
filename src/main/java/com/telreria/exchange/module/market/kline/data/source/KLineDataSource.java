/*
 * Builds and posts the signed K-line request. The step and exchange name from params are
 * encrypted, a current timestamp is added, a signature over those fields and the common parameters
 * is attached, and the map is posted to the "Kline" endpoint with the caller's listeners. Fake
 * data is produced by handing the same arguments to requestDataByState.
 */
package com.telreria.exchange.module.market.kline.data.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.market.kline.data.KLine;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class KLineDataSource extends SimpleDataSource<KLine> {


    @Override
    public void getFakeData(BaseDataSource<KLine> baseDataSource, DataSourceListener.OnRequestListener<KLine> onRequestListener, DataSourceListener.OnRequestDataSourceListener<KLine> onRequestDataSourceListener, Object... params) {
        super.requestDataByState(3, baseDataSource, onRequestListener, onRequestDataSourceListener, params);
    }

    @Override
    public void getRemoteData(BaseDataSource<KLine> baseDataSource, DataSourceListener.OnRequestListener<KLine> onRequestListener, DataSourceListener.OnRequestDataSourceListener<KLine> onRequestDataSourceListener, Object... params) {
        // Both params must be Strings in the order step, exchange name, which is how
        // KLineActivityRepositoryImpl passes them; otherwise the casts or indexing throw.
        String step = (String) params[0];
        String exName = (String) params[1];
        // TreeMap keeps the keys sorted, so the signing step always sees them in the same
        // alphabetical order: exchangeTypeCode, step, timestamp.
        SortedMap<String, String> map = new TreeMap<>();
        map.put("step", HttpManager.encryptParams(step));
        map.put("exchangeTypeCode", HttpManager.encryptParams(exName));
        // Milliseconds since the epoch, sent without encryption.
        String timestamp = String.valueOf(new Date().getTime());
        map.put("timestamp", timestamp);
        // The signature is computed before signStr is put into the map, so it covers only the
        // other three fields plus the common parameters.
        String signStr = SignUtil.signKeyNew(map, HttpManager.getInstance().createCommonParams());
        map.put("signStr", signStr);
        HttpManager.getInstance().post("Kline", map, false,
                baseDataSource, onRequestListener, onRequestDataSourceListener, params);
    }
}
