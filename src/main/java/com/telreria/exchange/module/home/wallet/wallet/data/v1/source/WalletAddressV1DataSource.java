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
        // args[0] must be a boxed Integer: a String throws ClassCastException and null throws
        // NullPointerException on unboxing.
        int coinId = (int) args[0];
        SortedMap<String, String> params = new TreeMap<>();
        // Sent as decimal text, e.g. 7 becomes "7"; the full args array is still forwarded to
        // post.
        params.put("coinid", coinId + "");
        HttpManager.getInstance().post("CoinAddress", params, true, dataSource, listener, dataSourceListener, args);
    }
}
