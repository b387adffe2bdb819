/*
 * Routes registration requests to a versioned repository and turns its raw response into the
 * shared RegisterRes view model. The constructor picks the delegate, and requestRegister switches
 * on the same constant. It wraps the caller's listener in one typed for that version's response.
 * The wrapper converts the data, then passes success, the converted object and msg on, and returns
 * the caller's own return value.
 */
package com.telreria.exchange.module.user.account.register.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.register.data.v1.RegisterResV1;
import com.telreria.exchange.module.user.account.register.data.v1.repository.RegisterV1RepositoryImpl;
import com.telreria.exchange.module.user.account.register.data.v2.RegisterResV2;
import com.telreria.exchange.module.user.account.register.data.v2.repository.RegisterV2RepositoryImpl;
import com.telreria.exchange.module.user.account.register.viewmodel.RegisterRes;
import com.telreria.exchange.module.user.account.register.viewmodel.converter.v1.RegisterResV1Converter;
import com.telreria.exchange.module.user.account.register.viewmodel.converter.v2.RegisterResV2Converter;

/**
 * 注册
 */
public class RegisterRepositoryImpl implements RegisterRepository {

    /**
     * Versioned delegate chosen once in the constructor; requestRegister assumes it matches the
     * branch taken there.
     */
    private RegisterRepository mDataRepository;

    public RegisterRepositoryImpl() {
        // 接口版本固定为 2
        switch (2) {
            case 1:
                mDataRepository = new RegisterV1RepositoryImpl();
                break;
            case 2:
                mDataRepository = new RegisterV2RepositoryImpl();
                break;
            default:
                break;
        }
    }


    @Override
    public void requestRegister(String loginName, String loginPwd, final int type, String code, final DataSourceListener.OnRequestListener onRequestListener) {
        // Must select the same case as the constructor, because each branch's listener expects the
        // response type of the delegate built there.
        switch (2) {
            case 1:
                mDataRepository.requestRegister(loginName, loginPwd, type, code, new DataSourceListener.OnRequestListener<RegisterResV1>() {
                    @Override
                    public int onFinish(boolean success, RegisterResV1 data, String msg) {
                        RegisterRes registerRes = new RegisterResV1Converter().convert(data);
                        return onRequestListener.onFinish(success, registerRes, msg);
                    }
                });
                break;
            case 2:
                mDataRepository.requestRegister(loginName, loginPwd, type, code, new DataSourceListener.OnRequestListener<RegisterResV2>() {
                    @Override
                    public int onFinish(boolean success, RegisterResV2 data, String msg) {
                        // A fresh converter per callback maps RegisterResV2 to RegisterRes;
                        // success and msg pass through untouched.
                        RegisterRes registerRes = new RegisterResV2Converter().convert(data);
                        return onRequestListener.onFinish(success, registerRes, msg);
                    }
                });
                break;
            default:
                break;
        }
    }
}
