/*
 * Builds and sends a signed sell-order request. The positional arguments go, with a millisecond
 * timestamp, into a key-sorted map. The map is signed with the secret key and the HttpManager
 * common parameters, then posted with the signature to TradeEntrustSell.
 */
package com.telreria.exchange.module.home.trade.sell.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.trade.sell.data.v2.SellTradeV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class SellTradeV2DataSource extends SimpleDataSource<SellTradeV2> {

    /**
     * @param source                     数据源
     * @param onRequestListener          请求数据监听器
     * @param onRequestDataSourceListener 请求数据源监听器
     * @param args                       参数: token, secretKey, exchangeCode, tradeAmount, tradePrice, tradePwd
     */
    @Override
    public void getRemoteData(BaseDataSource<SellTradeV2> source, DataSourceListener.OnRequestListener<SellTradeV2> onRequestListener, DataSourceListener.OnRequestDataSourceListener<SellTradeV2> onRequestDataSourceListener, Object... args) {
        // Needs at least six String arguments in this order; fewer throws
        // ArrayIndexOutOfBoundsException, and a non-String throws ClassCastException.
        String token = (String) args[0];
        String secretKey = (String) args[1];
        String exchangeCode = (String) args[2];
        String tradeAmount = (String) args[3];
        String tradePrice = (String) args[4];
        String tradePwd = (String) args[5];

        // A TreeMap keeps keys in String order, so the signed sequence is exchangeCode, timestamp,
        // token, tradeAmount, tradePrice, tradePwd, whatever the insertion order.
        SortedMap<String, String> stringStringSortedMap = new TreeMap<>();
        stringStringSortedMap.put("token", token);
        stringStringSortedMap.put("tradeAmount", tradeAmount);
        stringStringSortedMap.put("exchangeCode", exchangeCode);
        // A null or empty password leaves the tradePwd key out entirely, so it is neither signed
        // nor sent.
        if (!TextUtils.isEmpty(tradePwd)) {
            stringStringSortedMap.put("tradePwd", tradePwd);
        }
        stringStringSortedMap.put("tradePrice", tradePrice);
        stringStringSortedMap.put("timestamp", String.valueOf(new Date().getTime()));
        String sellTradeSignStr = SignUtil.signKeyNew(secretKey, stringStringSortedMap, HttpManager.getInstance().createCommonParams(), "MD5");
        // signStr goes in after signing, so it is sent but not covered by its own signature; the
        // secret key itself is never put in the map.
        stringStringSortedMap.put("signStr", sellTradeSignStr);

        HttpManager.getInstance().post("TradeEntrustSell", stringStringSortedMap, false, source, onRequestListener, onRequestDataSourceListener, args);
    }
}
