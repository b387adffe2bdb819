/*
 * Builds and signs the V2 add-wallet POST. It reads eight positional strings and puts the token,
 * coin code, address and remark into a sorted map. It adds each verification code only when that
 * code is non-empty, then stamps the current time. Last, it computes signStr from the secret key,
 * the map and HttpManager's common params, and posts the map under "AddWallet". The secret key
 * itself never goes into the map.
 */
package com.telreria.exchange.module.home.wallet.addwallet.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.addwallet.data.v2.AddWalletResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class AddWalletResV2DataSource extends SimpleDataSource<AddWalletResV2> {

    @Override
    public void getRemoteData(BaseDataSource<AddWalletResV2> baseDataSource, DataSourceListener.OnRequestListener<AddWalletResV2> listener, DataSourceListener.OnRequestDataSourceListener<AddWalletResV2> dataSourceListener, Object... params) {
        String token = (String) params[0];
        String secretKey = (String) params[1];
        String coinCode = (String) params[2];
        String coinAddress = (String) params[3];
        String remark = (String) params[4];
        String phoneCode = (String) params[5];
        String totpCode = (String) params[6];
        String mailCode = (String) params[7];

        // A TreeMap gives a fixed key order however the entries are inserted, so the signer always
        // receives the same ordering for the same fields.
        SortedMap<String, String> sMap = new TreeMap<>();
        sMap.put("token", token);
        sMap.put("coinCode", coinCode);
        sMap.put("coinAddress", coinAddress);
        sMap.put("remark", remark);
        // TextUtils.isEmpty is true for both null and "", so a missing code is left out of the
        // request, not sent blank. For example, a call with only totpCode set sends neither
        // phoneCode nor mailCode.
        if (!TextUtils.isEmpty(phoneCode)) {
            sMap.put("phoneCode", phoneCode);
        }
        if (!TextUtils.isEmpty(mailCode)) {
            sMap.put("mailCode", mailCode);
        }
        if (!TextUtils.isEmpty(totpCode)) {
            sMap.put("totpCode", totpCode);
        }
        // The timestamp is milliseconds since the epoch. It is added before signing so that it
        // sits in the map the signer receives.
        Date date = new Date();
        sMap.put("timestamp", String.valueOf(date.getTime()));
        // signStr must be the last entry computed, because the map as it stands here is handed to
        // SignUtil.signKeyNew. A field put in after this line would not be part of what was
        // signed.
        sMap.put("signStr", SignUtil.signKeyNew(secretKey, sMap, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("AddWallet", sMap, false, baseDataSource, listener, dataSourceListener, params);
    }

}
