/*
 * Builds and signs the password-change POST from positional arguments. It unpacks the arguments by
 * index and puts the verification code in either a phone field or a mail field. Optional values
 * are added only when non-empty, and a signature over the sorted map is appended before
 * HttpManager sends the request.
 */
package com.telreria.exchange.module.user.account.newpwd.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.newpwd.data.v2.NewPwdResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class NewPwdResV2DataSource extends SimpleDataSource<NewPwdResV2> {
    @Override
    public void getRemoteData(BaseDataSource<NewPwdResV2> source, DataSourceListener.OnRequestListener<NewPwdResV2> onRequestListener, DataSourceListener.OnRequestDataSourceListener<NewPwdResV2> onRequestDataSourceListener, Object... args) {
        String token = (String) args[0];
        String signKey = (String) args[1];
        String originPwd = (String) args[2];
        String newPwd = (String) args[3];
        String code = (String) args[4];
        String totpCode = (String) args[5];
        // The casts assume the exact types and order the repository passes; a mismatch throws
        // ClassCastException, and a null codeType fails on unboxing.
        int codeType=(int) args[6];
        String phoneCode = null;
        String mailCode = null;
        // code type 1 sends the code as phone code, any other as mail code
        if(codeType == 1){
            phoneCode =  code;
        }else{
            mailCode =  code;
        }
        // A TreeMap keeps its keys sorted, so the signature is computed over a stable key order.
        SortedMap params = new TreeMap();
        params.put("token", token);
        params.put("originPwd",originPwd);
        params.put("newPwd",newPwd);
        params.put("timestamp",String.valueOf(new Date().getTime()));

        // TextUtils.isEmpty treats null and an empty string alike, so with codeType 2 and code
        // "123456" only mailCode is sent.
        if(!TextUtils.isEmpty(phoneCode)){
            params.put("phoneCode", phoneCode);
        }
        if(!TextUtils.isEmpty(mailCode)){
            params.put("mailCode", mailCode);
        }
        if(!TextUtils.isEmpty(totpCode)){
            params.put("totpCode", totpCode);
        }
        // The signature is computed before signStr is in the map, so it covers only the other
        // entries plus the common HTTP parameters.
        params.put("signStr", SignUtil.signKeyNew(signKey, params, HttpManager.getInstance().createCommonParams()));

        HttpManager.getInstance().post("NewPassword", params, false,source, onRequestListener, onRequestDataSourceListener, args);
    }
}
