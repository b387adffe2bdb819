/*
 * Requests an email verification code before login. Two positional params are read, the address
 * and the send type. They are put with a millisecond timestamp into a key-sorted map, signed
 * without a user secret, and posted to the "LoginEmailCodeNoLogin" action, with results delivered
 * to the caller's listeners.
 */
package com.telreria.exchange.module.common.code.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.common.code.data.v2.BaseCodeV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Description:登陆前的邮箱验证码请求dataSource
 */

public class EmailCodeV2DataSource extends SimpleDataSource<BaseCodeV2> {

    @Override
    public void getRemoteData(BaseDataSource<BaseCodeV2> baseDataSource, DataSourceListener.OnRequestListener<BaseCodeV2> onRequestListener, DataSourceListener.OnRequestDataSourceListener<BaseCodeV2> onRequestDataSourceListener, Object... params) {
        String mail = (String) params[0];
        // Slot 1 must hold an Integer, or the cast fails before the request is built.
        int sendMailType = (int) params[1];

        SortedMap<String, String> bizMap = new TreeMap<>();
        bizMap.put("mail", mail);
        bizMap.put("sendMailType", String.valueOf(sendMailType));
        bizMap.put("timestamp", String.valueOf(new Date().getTime()));
        // This overload takes no secret, because no session exists yet; the signature covers mail,
        // sendMailType and timestamp in sorted key order.
        bizMap.put("signStr", SignUtil.signKeyNew(bizMap, HttpManager.getInstance()
                .createCommonParams()));

        // The listeners are passed straight through, so the caller handles both success and
        // failure.
        HttpManager.getInstance().post("LoginEmailCodeNoLogin", bizMap, false, baseDataSource, onRequestListener, onRequestDataSourceListener, params);
    }
}
