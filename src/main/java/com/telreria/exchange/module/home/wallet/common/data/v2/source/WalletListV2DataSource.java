/*
 * Builds and signs the v2 coin address list request. The token, the coin code and a millisecond
 * timestamp go into a sorted map. A signature over these and the common params is then added, and
 * the map is posted to CoinAddressList.
 */
package com.telreria.exchange.module.home.wallet.common.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.common.data.v2.WalletListV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class WalletListV2DataSource extends SimpleDataSource<WalletListV2> {
	@Override
	public void getRemoteData(BaseDataSource<WalletListV2> dataSource, DataSourceListener.OnRequestListener<WalletListV2> requestListener, DataSourceListener.OnRequestDataSourceListener<WalletListV2> requestDataSourceListener, Object... args) {
		//请求参数
		String token = (String) args[0];
		// args must hold three Strings in the order token, key, coinCode, or the casts throw.
		String key = (String) args[1];
		String coinCode = (String) args[2];

		//请求体
		SortedMap<String, String> bodyMap = new TreeMap<>();
		bodyMap.put("token", token);
		bodyMap.put("coinCode", coinCode);
		// Current time in milliseconds since the epoch, so every call signs a different body.
		bodyMap.put("timestamp", String.valueOf(new Date().getTime()));
		// signStr is computed before it is put into the map, so the signature covers only token,
		// coinCode and timestamp. The key from args[1] is used for signing and is not put into the
		// body.
		bodyMap.put("signStr", SignUtil.signKeyNew(key, bodyMap, HttpManager.getInstance().createCommonParams(), "MD5"));

		// Same endpoint as v1, but with false as the third flag.
		HttpManager.getInstance().post("CoinAddressList", bodyMap, false, dataSource, requestListener, requestDataSourceListener, args);
	}
}
