/*
 * Builds a signed request for one coin's deposit address and posts it to the "CoinAddress"
 * endpoint through the shared HttpManager, which reports the outcome to the supplied listeners.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.WalletAddressV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WalletAddressV2DataSource extends SimpleDataSource<WalletAddressV2> {

    @Override
    public void getRemoteData(BaseDataSource<WalletAddressV2> dataSource, DataSourceListener.OnRequestListener<WalletAddressV2> onRequestListener, DataSourceListener.OnRequestDataSourceListener<WalletAddressV2> onRequestDataSourceListener, Object... arg) {
        // Expects arg as token, sign key, coin code in that order; the whole arg array is also
        // forwarded to post.
        String token = (String) arg[0];
        String signKey = (String) arg[1];
        String coinCode = (String) arg[2];
        SortedMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("token", token);
        paramMap.put("coinCode", coinCode);
        paramMap.put("timestamp", String.valueOf(new Date().getTime()));
        // The sign covers only what is already in the map plus the common params, so it is added
        // after token, coinCode and timestamp; TreeMap keeps the keys sorted.
        paramMap.put("signStr", SignUtil.signKeyNew(signKey, paramMap, HttpManager.getInstance()
                .createCommonParams(), "MD5"));
        HttpManager.getInstance().post("CoinAddress", paramMap, false, dataSource, onRequestListener, onRequestDataSourceListener, arg);
    }
}
