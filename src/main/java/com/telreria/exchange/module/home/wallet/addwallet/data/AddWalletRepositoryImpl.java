/*
 * Adds a wallet address through a versioned repository. The constructor picks the V2
 * implementation, and each request is forwarded to it together with an adapter listener. The
 * adapter turns the V2 response into the version-neutral AddWalletRes before it calls the caller's
 * listener, so callers never see the V2 type.
 */
package com.telreria.exchange.module.home.wallet.addwallet.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.wallet.addwallet.data.v2.AddWalletResV2;
import com.telreria.exchange.module.home.wallet.addwallet.data.v2.repository.AddWalletV2RepositoryImpl;
import com.telreria.exchange.module.home.wallet.addwallet.viewmodel.AddWalletRes;
import com.telreria.exchange.module.home.wallet.addwallet.viewmodel.converter.AddWalletResV2Converter;

public class AddWalletRepositoryImpl implements AddWalletRepository {

    private AddWalletRepository mDataRepository;

    public AddWalletRepositoryImpl() {
        // The switch is on the constant 2, so it always takes the V2 branch, and mDataRepository
        // holds an AddWalletV2RepositoryImpl once construction ends.
        switch (2) {
            case 2: {
                mDataRepository = new AddWalletV2RepositoryImpl();
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void requestAddWallet(String token, String secretKey, String coinCode, String coinAddress, String remark, String phoneCode, String totpCode, String mailCode, DataSourceListener.OnRequestListener listener) {
        switch (2) {
            case 2: {
                // V2 版本
                mDataRepository.requestAddWallet(token, secretKey, coinCode, coinAddress, remark, phoneCode, totpCode, mailCode, new DataSourceListener.OnRequestListener<AddWalletResV2>() {
                    @Override
                    public int onFinish(boolean isGetDataSuccess, AddWalletResV2 addWalletResV2, String message) {
                        // Conversion runs whether or not the request succeeded. The success flag
                        // and message reach the caller unchanged, and so does the caller's return
                        // value.
                        AddWalletRes res = new AddWalletResV2Converter().convert(addWalletResV2);
                        return listener.onFinish(isGetDataSuccess, res, message);
                    }
                });
                break;
            }
            default: {
                break;
            }
        }
    }

}
