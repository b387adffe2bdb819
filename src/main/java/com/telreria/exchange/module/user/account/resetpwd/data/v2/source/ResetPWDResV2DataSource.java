/*
 * Builds and posts the signed ResetPassword request. The positional parameters are unpacked, and
 * the code is filed as a phone or mail code by the type flag. Non-empty fields and a timestamp go
 * into a sorted map. The signature is computed over that map together with the common parameters
 * and is added last, so it does not cover itself.
 */
package com.telreria.exchange.module.user.account.resetpwd.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.resetpwd.data.v2.ResetPWDResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class ResetPWDResV2DataSource extends SimpleDataSource<ResetPWDResV2> {

    @Override
    public void getRemoteData(BaseDataSource<ResetPWDResV2> dataSource, DataSourceListener.OnRequestListener<ResetPWDResV2> requestListener, DataSourceListener.OnRequestDataSourceListener<ResetPWDResV2> dataSourceListener, Object... params) {
        // The expected order is account, new password, code, TOTP code and Integer type; a
        // different type at any index fails the cast with ClassCastException.
        String mobile = (String) params[0];
        String resetPWDPWD = (String) params[1];
        String code = (String) params[2];
        String totpCode = (String) params[3];
        String phoneCode = null, mailCode = null;
        // type 1: the code is a phone code, otherwise a mail code
        if((Integer) params[4] == 1){
            phoneCode = code;
        }else{
            mailCode = code;
        }
        // TreeMap keeps the keys sorted, which is the form the signer receives.
        SortedMap<String, String> treeMap = new TreeMap<>();
        treeMap.put("mobile", mobile);
        treeMap.put("newPassWord", resetPWDPWD);

        // Milliseconds since the epoch, taken at request time.
        Date date = new Date();
        long timeStamp = date.getTime();
        treeMap.put("timestamp", String.valueOf(timeStamp));

        // Null or empty codes are left out of both the request body and the signature.
        if (!TextUtils.isEmpty(phoneCode)) {
            treeMap.put("phoneCode", phoneCode);
        }
        if (!TextUtils.isEmpty(mailCode)) {
            treeMap.put("mailCode", mailCode);
        }
        if (!TextUtils.isEmpty(totpCode)) {
            treeMap.put("totpCode", totpCode);
        }
        String signStr = SignUtil.signKeyNew(treeMap, HttpManager.getInstance().createCommonParams());
        // Put in after signing, so the signed map never holds signStr.
        treeMap.put("signStr", signStr);

        // The original params are passed on along with the built map.
        HttpManager.getInstance().post("ResetPassword", treeMap, false, dataSource, requestListener, dataSourceListener, params);

    }

}
