/*
 * Sends login requests to one of two versioned repositories and converts their version-specific
 * responses into the shared LoginRes view model before the caller's listener sees them. The
 * constructor picks the repository and requestLogin picks the matching callback type from the same
 * literal selector, so the two switches must agree. Each callback converts the raw result with
 * that version's converter and passes success, the converted model and the message on to the
 * caller.
 */
package com.telreria.exchange.module.user.account.login.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.account.login.data.v1.LoginResV1;
import com.telreria.exchange.module.user.account.login.data.v1.repository.LoginV1RepositoryImpl;
import com.telreria.exchange.module.user.account.login.data.v2.LoginResV2;
import com.telreria.exchange.module.user.account.login.data.v2.repository.LoginV2RepositoryImpl;
import com.telreria.exchange.module.user.account.login.viewmodel.LoginRes;
import com.telreria.exchange.module.user.account.login.viewmodel.converter.v1.LoginResV1Converter;
import com.telreria.exchange.module.user.account.login.viewmodel.converter.v2.LoginResV2Converter;

public class LoginRepositoryImpl implements LoginRepository {

    /**
     * Every requestLogin call goes through this repository, and it stays null if the constructor's
     * selector matches no case.
     */
    private LoginRepository mDataRepository;

    public LoginRepositoryImpl() {
        // 接口版本固定为 2，选择对应版本的数据仓库
        switch (2){
            // The V1 repository delivers LoginResV1 results, which is exactly the type that case 1
            // of requestLogin expects in its callback.
            case 1:
                mDataRepository = new LoginV1RepositoryImpl();
                break;
            case 2:
                mDataRepository = new LoginV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestLogin(String userName, String password, int loginLimitType, String googleCode, String ip, final DataSourceListener.OnRequestListener listener) {
        // This selector must equal the constructor's, because each anonymous listener is typed to
        // one response version; if they differ, the converter receives the other version's object.
        switch (2){
            case 1:
                mDataRepository.requestLogin(userName, password, loginLimitType, googleCode, ip, new DataSourceListener.OnRequestListener<LoginResV1>() {
                    @Override
                    public int onFinish(boolean success, LoginResV1 result, String message) {
                        LoginRes viewModel = new LoginResV1Converter().convert(result);
                        // Whatever int the caller's onFinish returns goes back unchanged to the
                        // data repository that invoked this wrapper.
                        return listener.onFinish(success, viewModel, message);
                    }
                });
                break;
            case 2:
                mDataRepository.requestLogin(userName, password, loginLimitType, googleCode, ip, new DataSourceListener.OnRequestListener<LoginResV2>() {
                    @Override
                    public int onFinish(boolean success, LoginResV2 result, String message) {
                        // Conversion runs on every finish, including when success is false, so the
                        // converter gets whatever result the V2 repository delivers for a failed
                        // request.
                        LoginRes viewModel = new LoginResV2Converter().convert(result);
                        return listener.onFinish(success, viewModel, message);
                    }
                });
                break;
        }
    }
}
