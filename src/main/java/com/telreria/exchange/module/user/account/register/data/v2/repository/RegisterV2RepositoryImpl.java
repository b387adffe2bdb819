/*
 * Serves v2 registration requests by handing them to a single lazily built
 * RegisterResV2DataSource, looked up by a numeric source key through getDataSource.
 */
package com.telreria.exchange.module.user.account.register.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.register.data.RegisterRepository;
import com.telreria.exchange.module.user.account.register.data.v2.source.RegisterResV2DataSource;

/**
 * 注册
 */
public class RegisterV2RepositoryImpl extends SimpleRepository implements RegisterRepository {

    /**
     * 数据源
     */
    //注册
    private static final int DATA_SOURCE_TYPE_REGISTER_RES = 4;

    /**
     * Created on the first lookup and reused by every later one for this repository instance.
     */
    private RegisterResV2DataSource registerResDataSource;

    /**
     * 获取数据源
     *
     * @param dataSourceType 数据源类型
     * @return 数据源
     */
    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource data = null;
        // Only key 4 is known; any other key yields null.
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_REGISTER_RES:
                if (this.registerResDataSource == null) {
                    this.registerResDataSource = new RegisterResV2DataSource();
                }
                data = this.registerResDataSource;
                break;
            default:
                break;
        }
        return data;
    }

    @Override
    public void requestRegister(String loginName, String loginPwd, int type, String code, final DataSourceListener.OnRequestListener onRequestListener) {
        // Forwards the four fields as varargs in the order loginName, loginPwd, type, code, which
        // RegisterResV2DataSource reads back by index.
        getRemoteDataFirst(DATA_SOURCE_TYPE_REGISTER_RES, onRequestListener, loginName, loginPwd, type, code);
    }
}
