/*
 * Registration data source used by the v1 repository, typed on the RegisterRes view model; its
 * remote fetch receives the data source, both listeners and the varargs in the order loginName,
 * loginPwd, type, code.
 */
package com.telreria.exchange.module.user.account.register.data.v1.source;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.module.user.account.register.viewmodel.RegisterRes;

/**
 * 注册
 */
public class RegisterResV1DataSource extends SimpleDataSource<RegisterRes> {

    @Override
    public void getRemoteData(final BaseDataSource<RegisterRes> dataSource, final DataSourceListener.OnRequestListener<RegisterRes> onRequestListener, DataSourceListener.OnRequestDataSourceListener<RegisterRes> dataSourceRequestListener, Object... object) {
    }
}
