/*
 * Fetches the v1 coin address list for one coin by posting the coin id to the CoinAddressList
 * endpoint through the shared HttpManager. Results reach the caller through the supplied
 * listeners.
 */
package com.telreria.exchange.module.home.wallet.common.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.common.data.v1.WalletListV1;

import java.util.SortedMap;
import java.util.TreeMap;

public class WalletListV1DataSource extends SimpleDataSource<WalletListV1> {
	@Override
	public void getRemoteData(BaseDataSource<WalletListV1> dataSource, DataSourceListener.OnRequestListener<WalletListV1> requestListener, DataSourceListener.OnRequestDataSourceListener<WalletListV1> requestDataSourceListener, Object... args) {
		//请求参数
		int coinId = (Integer) args[0];

		//请求体
		SortedMap<String, String> bodyMap = new TreeMap<>();
		// args[0] must be an Integer or the cast above throws. The id is sent as text, so 5
		// becomes "5".
		bodyMap.put("coinid", "" + coinId);

		// Passes true as the third flag, whereas the v2 source passes false. The whole args array
		// is forwarded unchanged.
		HttpManager.getInstance().post("CoinAddressList", bodyMap, true, dataSource, requestListener, requestDataSourceListener, args);
	}
}
