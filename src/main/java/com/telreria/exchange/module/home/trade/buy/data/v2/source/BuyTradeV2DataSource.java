/*
 * Builds, signs and posts the buy-order request. The six positional args are unpacked into a
 * sorted parameter map and a millisecond timestamp is added. An MD5 signature is computed over the
 * key, those params and the common HTTP params, and the map plus signature is posted to
 * TradeEntrustBuy through HttpManager, which reports back to the given listeners.
 */
package com.telreria.exchange.module.home.trade.buy.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.buy.viewmodel.BuyTrade;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 2.0 买入交易数据
 *
 */

public class BuyTradeV2DataSource extends SimpleDataSource<BuyTrade> {
    @Override
    public void getRemoteData(BaseDataSource<BuyTrade> source,
                              DataSourceListener.OnRequestListener<BuyTrade> listener,
                              final DataSourceListener.OnRequestDataSourceListener<BuyTrade> dataSourceListener, Object... args) {
        // args must hold six Strings in this order, as passed by
        // BuyTradeV2RepositoryImpl.requestBuyTrade. Fewer entries throw
        // ArrayIndexOutOfBoundsException, and a non-String entry throws ClassCastException.
        String token = (String) args[0];
        String key = (String) args[1];
        String exchangeCode = (String) args[2];
        String paymentCount = (String) args[3];
        String price = (String) args[4];
        String tradePwd = (String) args[5];

        // A TreeMap keeps the keys in sorted order for the signing step.
        SortedMap<String, String> params = new TreeMap<String, String>();
        params.put("token", token);
        params.put("exchangeCode", exchangeCode);
        params.put("tradeAmount", paymentCount);
        params.put("tradePrice", price);
        // The trade password is sent only when it is non-empty, so null and "" both leave it out.
        if (!TextUtils.isEmpty(tradePwd)) {
            params.put("tradePwd", tradePwd);
        }
        params.put("timestamp", String.valueOf(new Date().getTime()));

        // 签名加密
        String signKey = SignUtil.signKeyNew(
                key, params,
                HttpManager.getInstance().createCommonParams(),
                "MD5");
        // signStr is added after signing, so it is not itself among the signed params.
        params.put("signStr", signKey);

        HttpManager.getInstance().post("TradeEntrustBuy", params, false, source,
                listener, dataSourceListener, args);
    }
}
