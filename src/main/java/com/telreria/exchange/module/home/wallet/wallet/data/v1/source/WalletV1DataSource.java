/*
 * Builds the v1 wallet request. secretKey and token are read from the first two arguments and
 * placed in a sorted parameter map. That map is posted to "Wallet" through HttpManager together
 * with the listeners and the full argument array.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.WalletV1;

import java.util.SortedMap;
import java.util.TreeMap;

public class WalletV1DataSource extends SimpleDataSource<WalletV1> {
    @Override
    public void getRemoteData(BaseDataSource<WalletV1> dataSource,
                              DataSourceListener.OnRequestListener<WalletV1> listener,
                              DataSourceListener.OnRequestDataSourceListener<WalletV1> dataSourceListener,
                              Object... args) {
        // Needs at least two String arguments; a shorter array or another type throws at these
        // casts.
        String secretKey = (String) args[0];
        String token = (String) args[1];
        // TreeMap keeps its keys in natural order, so "secretKey" always comes before "token" when
        // the map is iterated.
        SortedMap<String, String> params = new TreeMap<>();
        params.put("secretKey", secretKey);
        params.put("token", token);
        HttpManager.getInstance().post("Wallet", params, true, dataSource, listener, dataSourceListener, args);
    }
}
