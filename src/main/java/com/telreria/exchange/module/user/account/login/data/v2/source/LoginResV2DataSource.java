/*
 * Builds and sends the v2 login request. It reads five positional params, converts the login type,
 * adds the current time, and adds the code and area code when present. It then signs the sorted
 * map and posts it as "Login".
 */
package com.telreria.exchange.module.user.account.login.data.v2.source;

import android.text.TextUtils;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.login.data.v2.LoginResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 登陆-源
 */
public class LoginResV2DataSource extends SimpleDataSource<LoginResV2> {

    /**
     * Adds one with no range check, so 2 gives "3" and -1 gives "0".
     */
    private String loginTypeConvert(int type) {

        /**
         * 登陆接口的loginType为 1 2 3
         * 我们对接口的type是0 1 2
         */
        return String.valueOf(type + 1);
    }


    @Override
    public void getRemoteData(BaseDataSource<LoginResV2> dataSource,
                              DataSourceListener.OnRequestListener<LoginResV2> listener,
                              DataSourceListener.OnRequestDataSourceListener<LoginResV2> onRequestDataSourceListener,
                              Object... params) {

        // Casts are unchecked. A missing index throws ArrayIndexOutOfBoundsException, and a null
        // at index 2 throws NullPointerException on unboxing.
        String loginName = (String) params[0];
        String password = (String) params[1];
        int loginType = (Integer) params[2];

        String code = (String) params[3];
        String areaCode = (String) params[4];

        // A TreeMap iterates in sorted key order, so the map passed for signing has a fixed key
        // order whatever order the entries were added in.
        SortedMap<String, String> args = new TreeMap<>();
        args.put("loginName", loginName);
        args.put("loginPwd", password);
        args.put("type", loginTypeConvert(loginType));
        //时间戳
        args.put("timestamp", String.valueOf(new Date().getTime()));

        /**
         * 不是必须参数
         */
        if (!TextUtils.isEmpty(code)) {
            // TextUtils.isEmpty is true for null and for "", so a missing code is left out of the
            // map rather than sent blank.
            args.put("code", code);
        }
        // Same rule as for code: an empty or null area code adds no key.
        if (!TextUtils.isEmpty(areaCode)) {
            args.put("areaCode", areaCode);
        }

        //生成签名
        args.put("signStr", SignUtil.signKeyNew(args, HttpManager.getInstance().createCommonParams()));

        // The signature is computed from the map before signStr is put, so signStr is not part of
        // its own input. This passes false where the v1 source passes true.
        HttpManager.getInstance().post("Login",
                args,
                false,
                dataSource,
                listener,
                onRequestDataSourceListener,
                params);
    }

}
