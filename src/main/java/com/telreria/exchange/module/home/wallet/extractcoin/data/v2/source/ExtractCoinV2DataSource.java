/*
 * Builds and sends a signed withdrawal request from nine positional arguments. getRemoteData
 * unpacks objs, routes the single check code to either phoneCode or mailCode by checkType, and
 * collects the request fields in a key-sorted TreeMap. It then adds a timestamp, signs the map
 * with SignUtil using the caller's key, the common HTTP parameters and "MD5", and posts the map
 * under "ExtractCoin".
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractCoinRes;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 提币请求接口
 */
public class ExtractCoinV2DataSource extends SimpleDataSource<ExtractCoinRes> {

    /**
     * objs must be, in order: token, secretKey, coinCode, address, amount (Double), tradePwd,
     * checkCode, totpCode, checkType (Integer); a missing slot or a different boxed type throws
     * before any request is made.
     */
    @Override
    public void getRemoteData(BaseDataSource<ExtractCoinRes> dataSource, DataSourceListener.OnRequestListener<ExtractCoinRes> listener, DataSourceListener.OnRequestDataSourceListener<ExtractCoinRes> dsListener, Object... objs) {
        String token = (String) objs[0];
        String secretKey = (String) objs[1];
        String coinCode = (String) objs[2];
        String address = (String) objs[3];
        double amount = (double) objs[4];
        String tradePwd = (String) objs[5];
        String phoneCode = null;
        String mailCode = null;
        String checkCode = (String) objs[6];
        String totpCode = (String) objs[7];
        int checkType = (int) objs[8];
        // type 1 is a phone code, anything else a mail code
        if (checkType == 1) {
            phoneCode = checkCode;
        } else {
            mailCode = checkCode;
        }


        SortedMap<String, String> params = new TreeMap<>();
        params.put("token", token);
        params.put("coinCode", coinCode);
        params.put("address", address);
        // String concatenation uses Double.toString, so 1.5 is sent as "1.5", 2 as "2.0" and
        // 0.0001 as "1.0E-4".
        params.put("withdrawAmount", amount + "");
        params.put("tradePwd", tradePwd);
        // An empty checkCode sends neither phoneCode nor mailCode, because the empty-string checks
        // also skip "".
        if (!TextUtils.isEmpty(phoneCode)) {
            params.put("phoneCode", phoneCode);
        }
        if (!TextUtils.isEmpty(mailCode)) {
            params.put("mailCode", mailCode);
        }
        if (!TextUtils.isEmpty(totpCode))
            params.put("totpCode", totpCode);

        // The timestamp goes in before signing so it is covered by the signature; signStr is added
        // only after the sign is computed.
        params.put("timestamp", String.valueOf(new Date().getTime()));
        String sign = SignUtil.signKeyNew(secretKey, params, HttpManager.getInstance().createCommonParams(), "MD5");
        params.put("signStr", sign);

        HttpManager.getInstance().post("ExtractCoin", params, false, dataSource, listener, dsListener, objs);
    }

}
