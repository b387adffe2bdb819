/*
 * Supplies the v1 login result in one of two ways: a fixed local result, or a server request built
 * from the caller's credentials. getRemoteData reads five positional params and packs them into a
 * key-sorted map. It then hands that map, both listeners and the original params to HttpManager's
 * post under the name "Login".
 */
package com.telreria.exchange.module.user.account.login.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.account.login.data.v1.LoginResV1;

import java.util.SortedMap;
import java.util.TreeMap;

/**
 * 登陆-源
 */
public class LoginResV1DataSource extends SimpleDataSource<LoginResV1> {


    @Override
    public void getFakeData(BaseDataSource<LoginResV1> dataSource, DataSourceListener.OnRequestListener<LoginResV1> listener, DataSourceListener.OnRequestDataSourceListener<LoginResV1> onRequestDataSourceListener, Object... params) {
        // Builds a result with no network call, setting only a code and a message. The listener
        // receives it before the call reaches the superclass's getFakeData.
        LoginResV1 loginRes = new LoginResV1();
        loginRes.setCode("00000");
        loginRes.setMsg("登录成功");

        listener.onFinish(true,
                loginRes,
                null);

        super.getFakeData(dataSource, listener, onRequestDataSourceListener, params);
    }

    @Override
    public void getRemoteData(BaseDataSource<LoginResV1> dataSource,
                              DataSourceListener.OnRequestListener<LoginResV1> listener,
                              DataSourceListener.OnRequestDataSourceListener<LoginResV1> onRequestDataSourceListener,
                              Object... params) {

        // Params are positional and cast unchecked. Indexes 0 to 4 must hold the login name,
        // password, an Integer type, phone code and mail code. A shorter array throws
        // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException, and a null at
        // index 2 throws NullPointerException on unboxing.
        String loginName = (String) params[0];
        String password = (String) params[1];
        int type = (Integer) params[2];

        String phoneCode = (String) params[3];
        String mailCode = (String) params[4];


        SortedMap<String, String> args = new TreeMap<>();
        args.put("loginname", loginName);
        args.put("password", password);
        // Concatenating with "" gives the decimal text of the int, so 2 becomes "2".
        args.put("type", type + "");
        args.put("phoneCode", phoneCode);
        args.put("mailCode", mailCode);

        // Unlike the v2 source, this passes true as the third argument and adds no timestamp or
        // signature entry.
        HttpManager.getInstance().post("Login",
                args,
                true,
                dataSource,
                listener,
                onRequestDataSourceListener,
                params);
    }

}
