/*
 * Handles version 1 wallet list requests through SimpleRepository. requestWalletList asks
 * getRemoteDataOnly for data source type 1, giving it the user name, page size and page number.
 * getDataSource maps type 1 to a WalletListV1DataSource, which is created on first use and reused
 * after that.
 */
package com.telreria.exchange.module.home.wallet.walletlist.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.common.data.v1.source.WalletListV1DataSource;
import com.telreria.exchange.module.home.wallet.walletlist.data.WalletListRepository;

public class WalletListV1RepositoryImpl extends SimpleRepository implements WalletListRepository {

    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST = 1;

    private WalletListV1DataSource walletAddressListDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        // Any type other than DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST gives null.
        BaseDataSource dataSource = null;

        switch (type) {
            case DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST:
                if (walletAddressListDataSource == null) {
                    walletAddressListDataSource = new WalletListV1DataSource();
                }
                dataSource = walletAddressListDataSource;
                break;

            default:
                break;
        }

        return dataSource;
    }

    @Override
    public void requestWalletList(String userName,
                                  String pageSize,
                                  String pageNo,
                                  final DataSourceListener.OnRequestListener listener) {
        // The arguments go as a positional array in the order userName, pageSize, pageNo.
        // Reordering them here changes what the data source receives in each slot.
        getRemoteDataOnly(
                DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST,
                listener,
                new Object[]{userName, pageSize, pageNo}
        );
    }
}
