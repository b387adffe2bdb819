/*
 * Forwards wallet list requests to a versioned repository and turns each reply into the shared
 * WalletList model. The constructor picks the delegate with a fixed selector, currently version 2.
 * requestWalletList picks the matching wrapper listener with the same selector. The wrapper
 * converts the version-specific data and then calls the caller's listener. Both selectors must be
 * changed together, because the wrapper's data type has to match the delegate that answers it.
 */
package com.telreria.exchange.module.home.wallet.walletlist.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.wallet.common.data.v1.WalletListV1;
import com.telreria.exchange.module.home.wallet.common.data.v2.WalletListV2;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.common.viewmodel.converter.v1.WalletListV1Converter;
import com.telreria.exchange.module.home.wallet.common.viewmodel.converter.v2.WalletListV2Converter;
import com.telreria.exchange.module.home.wallet.walletlist.data.v1.repository.WalletListV1RepositoryImpl;
import com.telreria.exchange.module.home.wallet.walletlist.data.v2.repository.WalletListV2RepositoryImpl;

public class WalletListRepositoryImpl implements WalletListRepository {

    /**
     * Set once in the constructor. It stays null if the selector matches no case.
     */
    private WalletListRepository mDataRepository;

    public WalletListRepositoryImpl() {
        // the v2 network interface is the active one
        switch (2){
            case 1:
                mDataRepository = new WalletListV1RepositoryImpl();
                break;

            case 2:
                mDataRepository = new WalletListV2RepositoryImpl();
                break;

            default:
                break;
        }
    }

    @Override
    public void requestWalletList(String userName,
                                  String pageSize,
                                  String pageNo,
                                  final DataSourceListener.OnRequestListener listener) {

        // Must name the same version as the constructor's selector, because the wrapper's data
        // type depends on the delegate's version.
        switch (2){
            case 1:
                mDataRepository.requestWalletList(userName, pageSize, pageNo,
                    new DataSourceListener.OnRequestListener<WalletListV1>() {
                        @Override
                        public int onFinish(boolean success, WalletListV1 data, String message) {
                            WalletList result = new WalletListV1Converter().convert(data);
                            return listener.onFinish(success, result, message);
                        }
                    });
                break;

            case 2:
                mDataRepository.requestWalletList(userName, pageSize, pageNo,
                        new DataSourceListener.OnRequestListener<WalletListV2>() {
                            @Override
                            public int onFinish(boolean success, WalletListV2 data, String message) {
                                // Conversion runs whether or not the request succeeded, using
                                // whatever data arrived. The caller's listener return value is
                                // passed back unchanged.
                                WalletList result = new WalletListV2Converter().convert(data);
                                return listener.onFinish(success, result, message);
                            }
                        });
                break;

            default:
                break;
        }

    }
}
