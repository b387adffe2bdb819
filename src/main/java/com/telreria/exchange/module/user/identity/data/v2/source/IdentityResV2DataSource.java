/*
 * Builds and sends the signed ConfirmIdentity POST for the version-2 identity flow. Parameters
 * arrive as an Object array in fixed positions, go into a sorted map with a millisecond timestamp,
 * and are signed with the secret before posting.
 */
package com.telreria.exchange.module.user.identity.data.v2.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.user.identity.data.v2.IdentityResV2;
import com.telreria.exchange.util.SignUtil;

import java.util.Date;
import java.util.SortedMap;
import java.util.TreeMap;

public class IdentityResV2DataSource extends SimpleDataSource<IdentityResV2> {
    @Override
    public void getRemoteData(BaseDataSource<IdentityResV2> dataSource,
            DataSourceListener.OnRequestListener<IdentityResV2> listener,
            DataSourceListener.OnRequestDataSourceListener<IdentityResV2> dataSourceListener, Object... params) {
        String token = (String) params[0];
        String secret = (String) params[1];
        String IdenNo = (String) params[2];
        String name = (String) params[3];
        String countryCode = (String) params[4];
        // The cast unboxes an Integer, so a null or non-Integer at index 5 throws here.
        int type = (int) params[5];
        String birth = (String) params[6];
        // TreeMap keeps keys in alphabetical order, giving the signer a stable key order.
        SortedMap<String, String> m = new TreeMap<String, String>();
        m.put("token", token);
        m.put("idenNo", IdenNo);
        m.put("name", name);
        m.put("countryCode", countryCode);
        m.put("type", String.valueOf(type));
        m.put("birth", birth);
        m.put("timestamp", String.valueOf(new Date().getTime()));
        // The secret only feeds the signature and never enters the map; signStr is added
        // afterwards, so it is not part of the signed data.
        String signStr = SignUtil.signKeyNew(secret, m, HttpManager.getInstance().createCommonParams(),
                "MD5");
        m.put("signStr", signStr);
        HttpManager.getInstance().post("ConfirmIdentity", m, false, dataSource, listener,
                dataSourceListener, params);
    }
}
