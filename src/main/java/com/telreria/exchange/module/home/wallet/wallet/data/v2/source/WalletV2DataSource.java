/*
 * Builds a signed request for the user's wallet balances and posts it to the "Wallet" endpoint via
 * HttpManager, with results delivered to the supplied listeners.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.WalletV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WalletV2DataSource extends SimpleDataSource<WalletV2> {

    @Override
    public void getRemoteData(BaseDataSource<WalletV2> dataSource, DataSourceListener.OnRequestListener<WalletV2> onRequestListener, DataSourceListener.OnRequestDataSourceListener<WalletV2> onRequestDataSourceListener, Object... arg) {
        // Unlike the address source, arg here is sign key first and token second; swapping them
        // would send the key as the token.
        String signKey = (String) arg[0];
        String token = (String) arg[1];
        SortedMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("token", token);
        paramMap.put("timestamp", String.valueOf(new Date().getTime()));
        // Signs the token and timestamp together with the common params; this call passes no
        // algorithm name, unlike the address request.
        paramMap.put("signStr", SignUtil.signKeyNew(signKey, paramMap, HttpManager.getInstance()
                .createCommonParams()));
        HttpManager.getInstance().post("Wallet", paramMap, false, dataSource, onRequestListener, onRequestDataSourceListener, arg);
    }
}
