/*
 * Requests an SMS verification code before login. The phone number and SMS type are read from
 * params, put with a millisecond timestamp into a key-sorted map under "mobile" and "sendSMSType",
 * signed without a user secret, and posted to the "SendSMSNoLogin" action. Results return through
 * the supplied listeners.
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
 * Description: 获取验证码的请求类
 */

public class PhoneCodeV2DataSource extends SimpleDataSource<BaseCodeV2> {
    @Override
    public void getRemoteData(BaseDataSource<BaseCodeV2> baseDataSource, DataSourceListener.OnRequestListener<BaseCodeV2> onRequestListener, DataSourceListener.OnRequestDataSourceListener<BaseCodeV2> onRequestDataSourceListener, Object... params) {
        String phone = (String) params[0];
        // Slot 1 must hold an Integer, or the unboxing cast throws.
        int sendSMSType = (int) params[1];

        SortedMap<String, String> bizMap = new TreeMap<>();
        bizMap.put("mobile", phone);
        bizMap.put("sendSMSType", String.valueOf(sendSMSType));
        bizMap.put("timestamp", String.valueOf(new Date().getTime()));
        // The signature is taken over mobile, sendSMSType and timestamp, sorted by key, before
        // signStr joins the map.
        bizMap.put("signStr", SignUtil.signKeyNew(bizMap, HttpManager.getInstance()
                .createCommonParams()));

        HttpManager.getInstance().post("SendSMSNoLogin", bizMap,
                false, baseDataSource, onRequestListener, onRequestDataSourceListener, params);
    }
}
