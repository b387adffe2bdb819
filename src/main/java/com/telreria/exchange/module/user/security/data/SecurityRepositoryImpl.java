/*
 * Adapts the version-2 security source to the SecurityRes model. Each request is forwarded to
 * SecurityV2RepositoryImpl, and its SecurityResV2 reply is converted before it reaches the
 * caller's listener.
 */
package com.telreria.exchange.module.user.security.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.user.security.data.v2.SecurityResV2;
import com.telreria.exchange.module.user.security.data.v2.repository.SecurityV2RepositoryImpl;
import com.telreria.exchange.module.user.security.viewmodel.SecurityRes;
import com.telreria.exchange.module.user.security.viewmodel.converter.SecurityResV2Converter;

public class SecurityRepositoryImpl implements SecurityRepository {

    private SecurityRepository mDataRepository;

    public SecurityRepositoryImpl() {
        // server API version is fixed at 2
        switch (2){
            case 2:
                // mDataRepository is assigned only in this branch, so requestBindInfo relies on
                // the switch value staying 2.
                mDataRepository = new SecurityV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestBindInfo(String key, String secret, DataSourceListener.OnRequestListener listener) {
        switch (2){
            case 2:
                mDataRepository.requestBindInfo(key, secret, new DataSourceListener.OnRequestListener<SecurityResV2>(){
                    @Override
                    public int onFinish(boolean isSuccess, SecurityResV2 data, String message) {
                        // Conversion runs on failures too, while isSuccess and message pass
                        // through unchanged and the caller's return value is returned as is.
                        SecurityRes res = new SecurityResV2Converter().convert(data);
                        return listener.onFinish(isSuccess,res,message);
                    }
                });
                break;
        }
    }
}
