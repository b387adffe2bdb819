/*
 * Builds the signed form for the set-trade-password call and posts it through the shared HTTP
 * manager. The raw params array is unpacked by position, the verification code is placed under a
 * key chosen by type, and then the sorted parameter map is signed before sending.
 */
package com.telreria.exchange.module.user.account.tradepwd.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.tradepwd.data.v2.TradePwdResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class TradePwdResV2DataSource extends SimpleDataSource<TradePwdResV2> {

    @Override
    public void getRemoteData(BaseDataSource<TradePwdResV2> dataSource, DataSourceListener.OnRequestListener<TradePwdResV2> listener,
            DataSourceListener.OnRequestDataSourceListener<TradePwdResV2> dataSourceListener, Object... params) {
        // Casts depend on the caller's order, and a missing or wrongly typed element throws at
        // runtime, as does a null params[5] when unboxed to int.
        String token = (String) params[0];
        String signKey = (String) params[1];
        String tradePassword = (String) params[2];
        String code = (String) params[3];
        String totpCode = (String) params[4];
        int type = (int) params[5];
        // type 1 sends the code as phone code, any other type as mail code
        String phoneCode;
        String mailCode;
        if (type == 1) {
            phoneCode = code;
            mailCode = null;
        } else {
            phoneCode = null;
            mailCode = code;
        }

        // A TreeMap keeps the keys in alphabetical order, which gives the signer a fixed parameter
        // order regardless of insertion order.
        SortedMap<String, String> paramMap = new TreeMap<>();
        paramMap.put("token", token);
        paramMap.put("tradePassword", tradePassword);
        // Millisecond epoch time of the moment the request is built.
        paramMap.put("timestamp", String.valueOf(new Date().getTime()));

        // Empty or null codes are left out entirely rather than sent blank, so type 2 with code
        // "123456" adds only mailCode.
        if (!TextUtils.isEmpty(phoneCode)) {
            paramMap.put("phoneCode", phoneCode);
        }
        if (!TextUtils.isEmpty(mailCode)) {
            paramMap.put("mailCode", mailCode);
        }
        if (!TextUtils.isEmpty(totpCode)) {
            paramMap.put("totpCode", totpCode);
        }

        // The signature covers the map plus the common request parameters, and it is computed
        // before signStr is inserted, so signStr is not part of its own input.
        String signStr = SignUtil.signKeyNew(signKey, paramMap, HttpManager.getInstance().createCommonParams());
        paramMap.put("signStr", signStr);

        // The original params array is passed on unchanged along with the data source and both
        // listeners.
        HttpManager.getInstance().post("TradePassword", paramMap, false, dataSource, listener,
                dataSourceListener, params);
    }


}
