/*
 * Adapts a versioned code repository for callers that expect the version-neutral BaseCode result.
 * The constructor picks one inner repository. Each request forwards its arguments unchanged and
 * wraps the caller's listener in one typed for that version's response. When the inner request
 * finishes, the wrapper converts the response with the matching converter and passes the success
 * flag, the converted result and the message to the caller's listener.
 */
package com.telreria.exchange.module.common.code.data;

import com.telreria.exchange.base.data.DataSourceListener.OnRequestListener;
import com.telreria.exchange.module.common.code.data.v1.BaseCodeV1;
import com.telreria.exchange.module.common.code.data.v1.repository.CodeV1RepositoryImpl;
import com.telreria.exchange.module.common.code.data.v2.BaseCodeV2;
import com.telreria.exchange.module.common.code.data.v2.repository.CodeV2RepositoryImpl;
import com.telreria.exchange.module.common.code.viewmodel.BaseCode;
import com.telreria.exchange.module.common.code.viewmodel.converter.v1.BaseCodeV1Converter;
import com.telreria.exchange.module.common.code.viewmodel.converter.v2.BaseCodeV2Converter;

public class CodeRepositoryImpl implements CodeRepository {

    /**
     * Set once in the constructor and read by every request method. The selector in the
     * constructor and the one in each method must name the same version, or a wrapper's onFinish
     * would receive a response type it does not declare.
     */
    private CodeRepository mDataRepository;

    public CodeRepositoryImpl() {
        // The constant 2 takes the second case, so a CodeV2RepositoryImpl is used. Any value other
        // than 1 or 2 matches no case, leaves mDataRepository null, and makes every request throw
        // NullPointerException.
        switch (2) {
            case 1: {
                mDataRepository = new CodeV1RepositoryImpl();
                break;
            }
            case 2: {
                mDataRepository = new CodeV2RepositoryImpl();
                break;
            }
        }
    }

    /**
     * Forwards all five arguments in order; the same constant as in the constructor picks the V2
     * wrapper.
     */
    @Override
    public void requestEmailCodeLogined(final String email, int type, String type1, String type2, final OnRequestListener listener) {
        switch (2) {
            case 1: {
                mDataRepository.requestEmailCodeLogined(email, type, type1, type2, new OnRequestListener<BaseCodeV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV1 response, String msg) {
                        BaseCode baseCode = new BaseCodeV1Converter().convert(response);
                        // The int returned by the caller's listener is returned from this wrapper,
                        // so it reaches whatever invoked onFinish.
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
            case 2: {
                // Each callback creates a fresh BaseCodeV2Converter, and isSuccess and msg pass
                // through untouched.
                mDataRepository.requestEmailCodeLogined(email, type, type1, type2, new OnRequestListener<BaseCodeV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV2 response, String msg) {
                        // Conversion also runs when isSuccess is false, so the converter receives
                        // whatever response a failed request delivers.
                        BaseCode baseCode = new BaseCodeV2Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
        }
    }

    /**
     * Same delegation as requestEmailCodeLogined, without the two extra strings.
     */
    @Override
    public void requestEmailCodeNoLogin(String email, int type, final OnRequestListener listener) {
        switch (2) {
            case 1: {
                mDataRepository.requestEmailCodeNoLogin(email, type, new OnRequestListener<BaseCodeV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV1 response, String msg) {
                        BaseCode baseCode = new BaseCodeV1Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
            case 2: {
                mDataRepository.requestEmailCodeNoLogin(email, type, new OnRequestListener<BaseCodeV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV2 response, String msg) {
                        BaseCode baseCode = new BaseCodeV2Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
        }
    }

    /**
     * phoneAreaCode and userName fill the interface's type1 and type2 slots and are forwarded
     * unchanged.
     */
    @Override
    public void requestPhoneCodeLogined(String phoneNum, int codeType, String phoneAreaCode, String userName, final OnRequestListener listener) {
        switch (2) {
            case 1: {
                mDataRepository.requestPhoneCodeLogined(phoneNum, codeType, phoneAreaCode, userName, new OnRequestListener<BaseCodeV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV1 response, String msg) {
                        BaseCode baseCode = new BaseCodeV1Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
            case 2: {
                mDataRepository.requestPhoneCodeLogined(phoneNum, codeType, phoneAreaCode, userName, new OnRequestListener<BaseCodeV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV2 response, String msg) {
                        BaseCode baseCode = new BaseCodeV2Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
        }
    }

    /**
     * Phone counterpart of requestEmailCodeNoLogin: the number and code type pass through, and the
     * reply becomes a BaseCode before it reaches listener.
     */
    @Override
    public void requestPhoneCodeNoLogin(String phoneNum, int codeType, final OnRequestListener listener) {
        switch (2) {
            case 1: {
                mDataRepository.requestPhoneCodeNoLogin(phoneNum, codeType, new OnRequestListener<BaseCodeV1>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV1 response, String msg) {
                        BaseCode baseCode = new BaseCodeV1Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
            case 2: {
                mDataRepository.requestPhoneCodeNoLogin(phoneNum, codeType, new OnRequestListener<BaseCodeV2>() {
                    @Override
                    public int onFinish(boolean isSuccess, BaseCodeV2 response, String msg) {
                        BaseCode baseCode = new BaseCodeV2Converter().convert(response);
                        return listener.onFinish(isSuccess, baseCode, msg);
                    }
                });
                break;
            }
        }
    }

}
