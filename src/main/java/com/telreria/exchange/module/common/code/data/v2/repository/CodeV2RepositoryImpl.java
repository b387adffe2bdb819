/*
 * Routes each of the four code requests to its own data source by an int key, passing the listener
 * and the request parameters to the inherited getRemoteDataOnly. getDataSource creates sources on
 * first use and caches them in fields, so repeated requests of one kind reuse the same instance.
 * Logged-in requests add the area code and the user name as the third and fourth parameters.
 */
package com.telreria.exchange.module.common.code.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener.OnRequestListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.common.code.data.CodeRepository;
import com.telreria.exchange.module.common.code.data.v2.source.EmailCodeLoginedV2DataSource;
import com.telreria.exchange.module.common.code.data.v2.source.EmailCodeV2DataSource;
import com.telreria.exchange.module.common.code.data.v2.source.PhoneCodeLoginedV2DataSource;
import com.telreria.exchange.module.common.code.data.v2.source.PhoneCodeV2DataSource;

public class CodeV2RepositoryImpl extends SimpleRepository implements CodeRepository {

    /**
     * Keys for getDataSource; each request method passes one, and each key maps to a single cached
     * field.
     */
    private static final int DATA_SOURCE_TYPE_EMAIL_CODE_NO_LOGIN = 1;
    private static final int DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN = 2;
    private static final int DATA_SOURCE_TYPE_EMAIL_CODE_LOGINED = 3;
    private static final int DATA_SOURCE_TYPE_PHONE_CODE_LOGINED = 4;

    private EmailCodeV2DataSource emailCodeDataSource;
    private PhoneCodeV2DataSource phoneCodeDataSource;
    private EmailCodeLoginedV2DataSource emailCodeLoginedV2DataSource;
    private PhoneCodeLoginedV2DataSource phoneCodeLoginedV2DataSource;

    @Override
    public void requestEmailCodeNoLogin(String email, int type, final OnRequestListener listener) {
        // Only email and type are passed, so this source gets two parameters where the logged-in
        // ones get four.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EMAIL_CODE_NO_LOGIN, listener, email, type);
    }

    @Override
    public void requestEmailCodeLogined(String email, int type, String phoneAreaCode, String userName, final OnRequestListener listener) {
        // Parameter order is email, type, phoneAreaCode, userName; the interface names the last
        // two type1 and type2.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EMAIL_CODE_LOGINED, listener, email, type, phoneAreaCode, userName);
    }

    @Override
    public void requestPhoneCodeNoLogin(String phoneNum, int codeType, OnRequestListener listener) {
        // phoneNum and codeType only, under the phone no-login key.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN, listener, phoneNum, codeType);
    }

    @Override
    public void requestPhoneCodeLogined(String phoneNum, int codeType, String phoneAreaCode, String userName, OnRequestListener listener) {
        // Same four-parameter order as the email variant, with the phone number first.
        getRemoteDataOnly(DATA_SOURCE_TYPE_PHONE_CODE_LOGINED, listener, phoneNum, codeType, phoneAreaCode, userName);
    }

    /**
     * Returns the cached source for sourceType and creates it while its field is still null; a key
     * outside 1 to 4 matches no case and returns null.
     */
    @Override
    public BaseDataSource getDataSource(int sourceType) {
        BaseDataSource result = null;
        switch (sourceType) {
            case DATA_SOURCE_TYPE_EMAIL_CODE_NO_LOGIN: {
                if (emailCodeDataSource == null) {
                    emailCodeDataSource = new EmailCodeV2DataSource();
                }
                result = emailCodeDataSource;
                break;
            }
            case DATA_SOURCE_TYPE_PHONE_CODE_NO_LOGIN: {
                if (phoneCodeDataSource == null) {
                    phoneCodeDataSource = new PhoneCodeV2DataSource();
                }
                result = phoneCodeDataSource;
                break;
            }
            case DATA_SOURCE_TYPE_EMAIL_CODE_LOGINED: {
                if (emailCodeLoginedV2DataSource == null) {
                    emailCodeLoginedV2DataSource = new EmailCodeLoginedV2DataSource();
                }
                result = emailCodeLoginedV2DataSource;
                break;
            }
            case DATA_SOURCE_TYPE_PHONE_CODE_LOGINED: {
                if (phoneCodeLoginedV2DataSource == null) {
                    phoneCodeLoginedV2DataSource = new PhoneCodeLoginedV2DataSource();
                }
                result = phoneCodeLoginedV2DataSource;
                break;
            }
        }
        return result;
    }

}
