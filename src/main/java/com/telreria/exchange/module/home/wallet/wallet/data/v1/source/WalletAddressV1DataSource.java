/*
 * Builds the v1 wallet address request. It takes the coin id from the arguments and puts it in a
 * sorted parameter map under "coinid". It then hands the map, the listeners and the full argument
 * array to HttpManager's post to "CoinAddress".
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.WalletAddressV1;

import java.util.SortedMap;
import java.util.TreeMap;

public class WalletAddressV1DataSource extends SimpleDataSource<WalletAddressV1> {

    @Override
    public void getRemoteData(BaseDataSource<WalletAddressV1> dataSource,
                              DataSourceListener.OnRequestListener<WalletAddressV1> listener,
                              DataSourceListener.OnRequestDataSourceListener<WalletAddressV1> dataSourceListener,
                              Object... args) {
        // args are the repository's secretKey, token and coinId, in that order; the full args
        // array is still forwarded to post.
        String coinId = (String) args[2];
        // With fewer than three args, the read above throws ArrayIndexOutOfBoundsException, and a
        // non-String third argument throws ClassCastException. Only coinid goes into the map;
        // secretKey and token reach post solely inside args.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("coinid", coinId);
        HttpManager.getInstance().post("CoinAddress", params, true, dataSource, listener, dataSourceListener, args);
    }
}
