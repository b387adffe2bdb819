/*
 * Serves password-change requests from remote data only, using one lazily created data source.
 * requestResetPWD names the source type and passes its arguments to
 * SimpleRepository.getRemoteDataOnly, which looks the source up through getDataSource.
 */
package com.telreria.exchange.module.user.account.newpwd.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.user.account.newpwd.data.NewPwdRepository;
import com.telreria.exchange.module.user.account.newpwd.data.v2.source.NewPwdResV2DataSource;

public class NewPwdV2RepositoryImpl extends SimpleRepository implements NewPwdRepository {
    private final static int DATA_SOURCE_TYPE_NEW_PWD = 0x1;

    private NewPwdResV2DataSource newPWDResV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource dataSource = null;
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_NEW_PWD:
                // The source is created on first use and reused for every later request; any other
                // type returns null.
                if (newPWDResV2DataSource == null) {
                    newPWDResV2DataSource = new NewPwdResV2DataSource();
                }
                dataSource = newPWDResV2DataSource;
                break;
            default:
                break;
        }
        return dataSource;
    }

    @Override
    public void requestResetPWD(String token, String signKey, String originPwd, String newPwd, String code, String totpCode, int codeType, DataSourceListener.OnRequestListener listener) {
        // The argument order here must match the positions NewPwdResV2DataSource reads: token at 0
        // through codeType at 6.
        getRemoteDataOnly(DATA_SOURCE_TYPE_NEW_PWD, listener, token, signKey, originPwd, newPwd, code, totpCode, codeType);
    }


}
