/*
 * Serves code requests by sending each email or phone no-login request, under an int key, to the
 * inherited getRemoteDataOnly along with the listener and the request parameters. getDataSource
 * turns each key into a data source that is created on first use and cached in a field.
 */
package com.telreria.exchange.module.common.code.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener.OnRequestListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.common.code.data.CodeRepository;
import com.telreria.exchange.module.common.code.data.v1.source.EmailCodeV1DataSource;
import com.telreria.exchange.module.common.code.data.v1.source.PhoneCodeV1DataSource;

public class CodeV1RepositoryImpl extends SimpleRepository implements CodeRepository {

    /**
     * Keys matched by getDataSource; each one selects a single cached source.
     */
    private static final int DATA_SOURCE_TYPE_EMAIL_CODE = 1;
    private static final int DATA_SOURCE_TYPE_PHONE_CODE = 2;

    private EmailCodeV1DataSource emailCodeDataSource;
    private PhoneCodeV1DataSource phoneCodeDataSource;

    @Override
    public void requestEmailCodeNoLogin(String email, int type,  final OnRequestListener listener) {
        // Parameters go as email then type, the order in which EmailCodeV1DataSource.getRemoteData
        // casts params[0] and params[1].
        getRemoteDataOnly(DATA_SOURCE_TYPE_EMAIL_CODE, listener, email, type);
    }

    @Override
    public void requestEmailCodeLogined(String email, int type, String type1, String type2, final OnRequestListener listener) {

    }


    @Override
    public void requestPhoneCodeNoLogin(String phoneNum, int codeType, OnRequestListener listener) {
        // phoneNum and codeType take the same two positions, which PhoneCodeV1DataSource reads as
        // params[0] and params[1].
        getRemoteDataOnly(DATA_SOURCE_TYPE_PHONE_CODE, listener, phoneNum, codeType);
    }

    @Override
    public void requestPhoneCodeLogined(String phoneNum, int codeType, String phoneAreaCode, String userName, OnRequestListener listener) {

    }

    /**
     * Creates each source the first time its key is requested and returns that same instance
     * afterwards; an unknown sourceType falls through the switch and returns null.
     */
    @Override
    public BaseDataSource getDataSource(int sourceType) {
        BaseDataSource result = null;
        switch (sourceType) {
            case DATA_SOURCE_TYPE_EMAIL_CODE: {
                if (emailCodeDataSource == null) {
                    emailCodeDataSource = new EmailCodeV1DataSource();
                }
                result = emailCodeDataSource;
                break;
            }
            case DATA_SOURCE_TYPE_PHONE_CODE: {
                if (phoneCodeDataSource == null) {
                    phoneCodeDataSource = new PhoneCodeV1DataSource();
                }
                result = phoneCodeDataSource;
                break;
            }
        }
        return result;
    }

}
