/*
 * Builds the version-1 withdrawal request from positional arguments and posts it as "ExtractCoin"
 * through HttpManager. The session token and secret key come from the User singleton rather than
 * from the arguments.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractCoinRes;
import com.telreria.exchange.module.user.data.User;

import java.util.SortedMap;
import java.util.TreeMap;

@SuppressWarnings("unchecked")
public class ExtractCoinV1DataSource extends SimpleDataSource<ExtractCoinRes> {

    @Override
    public void getRemoteData(BaseDataSource mDataSource, DataSourceListener.OnRequestListener mOnRequestListener, DataSourceListener.OnRequestDataSourceListener onRequestDataSourceListener, Object... param) {
        // param must hold at least eight values in this order: addressId, coinId, withdrawAmount,
        // btcFees, tradePwd, totpCode, phoneCode, mailCode. A wrong type throws
        // ClassCastException, a short array throws ArrayIndexOutOfBoundsException, and a null
        // Integer or Double throws NullPointerException when unboxed.
        String addressId = (String) param[0];
        int coinId = (Integer) param[1];
        double withdrawAmount = (Double) param[2];
        double btcFees = (Double) param[3];
        String tradePwd = (String) param[4];
        String totpCode = (String) param[5];
        String phoneCode = (String) param[6];
        String mailCode = (String) param[7];
        // A TreeMap keeps the keys in their natural String order, so entries are iterated sorted
        // by key.
        SortedMap map = new TreeMap();
        map.put("addressid", addressId);
        // Numbers become text through Double.toString. For example, 0.5 gives "0.5" and 0.00001
        // gives "1.0E-5".
        map.put("withdrawAmount", withdrawAmount + "");
        map.put("tradePwd", tradePwd);
        map.put("totpCode", totpCode);
        map.put("phoneCode", phoneCode);
        map.put("coinid", coinId + "");
        map.put("btcfees", btcFees + "");
        map.put("mailCode", mailCode);
        map.put("token", User.getInstance().getData().getToken());
        map.put("secretKey", User.getInstance().getData().getSecretKey());
        // The original param array is passed on with the map, along with the data source and both
        // listeners.
        HttpManager.getInstance().post("ExtractCoin", map, true, mDataSource, mOnRequestListener, onRequestDataSourceListener, param);
    }
}
