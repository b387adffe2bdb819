/*
 * V1 source for the user's trade wallet: it puts the token into a sorted parameter map and posts
 * it as "TradeMarketWallet" through the shared HttpManager, passing along this source, both
 * listeners and the original args.
 */
package com.telreria.exchange.module.home.trade.frame.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.frame.data.v1.UserWalletV1;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Version 1 trade wallet; args[0] is the token, sent in the URL.
 */
public class UserWalletV1DataSource extends SimpleDataSource<UserWalletV1> {

    @Override
    public void getRemoteData(BaseDataSource<UserWalletV1> dataSource,
                              DataSourceListener.OnRequestListener<UserWalletV1> listener,
                              DataSourceListener.OnRequestDataSourceListener<UserWalletV1> listener2,
                              Object... args) {
        // A TreeMap keeps the parameters ordered by key name.
        SortedMap<String, String> params = new TreeMap<>();
        // args[0] must be a String or null, or the cast throws.
        params.put("token", (String) args[0]);
        HttpManager.getInstance().post("TradeMarketWallet", params, true, dataSource, listener, listener2, args);
    }
}
