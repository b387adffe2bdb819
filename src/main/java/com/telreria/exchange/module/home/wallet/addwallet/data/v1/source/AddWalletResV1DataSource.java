/*
 * Turns six positional request values into a sorted parameter map and posts it through HttpManager
 * under the "AddWallet" name. The values must arrive in this order: coin id as an int, address,
 * remark, phone code, TOTP code, mail code.
 */
package com.telreria.exchange.module.home.wallet.addwallet.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.common.http.HttpManager;
import com.telreria.exchange.module.home.wallet.addwallet.viewmodel.AddWalletRes;

import java.util.SortedMap;
import java.util.TreeMap;

public class AddWalletResV1DataSource extends SimpleDataSource<AddWalletRes> {

    @Override
    public void getRemoteData(BaseDataSource<AddWalletRes> baseDataSource, DataSourceListener.OnRequestListener<AddWalletRes> listener, DataSourceListener.OnRequestDataSourceListener<AddWalletRes> dataSourceListener, Object... params) {
        // A params array shorter than six throws ArrayIndexOutOfBoundsException. Any entry of the
        // wrong type throws ClassCastException. A null coin id fails when it is unboxed to int.
        int coinId = (int) params[0];
        String coinAddress = (String) params[1];
        String remark = (String) params[2];
        String phoneCode = (String) params[3];
        String totpCode = (String) params[4];
        String mailCode = (String) params[5];

        // The TreeMap keeps the keys in String order, whatever order they are put in. Every code
        // is put in as given, including null or empty ones.
        SortedMap<String, String> sMap = new TreeMap<>();
        sMap.put("coinid", coinId + "");
        sMap.put("coinaddress", coinAddress);
        sMap.put("remark", remark);
        sMap.put("pcode", phoneCode);
        sMap.put("gcode", totpCode);
        sMap.put("mailCode", mailCode);

        HttpManager.getInstance().post("AddWallet", sMap, true, baseDataSource, listener, dataSourceListener, params);
    }

}
