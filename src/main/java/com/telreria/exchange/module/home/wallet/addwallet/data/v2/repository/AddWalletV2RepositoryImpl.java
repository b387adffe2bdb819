/*
 * V2 add-wallet repository that gives out its data source by type id and starts a remote-only
 * fetch. getDataSource creates one AddWalletResV2DataSource on first use for type 1, caches it,
 * and returns null for any other type. requestAddWallet packs its eight arguments into a
 * positional array for that source.
 */
package com.telreria.exchange.module.home.wallet.addwallet.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.addwallet.data.AddWalletRepository;
import com.telreria.exchange.module.home.wallet.addwallet.data.v2.source.AddWalletResV2DataSource;

public class AddWalletV2RepositoryImpl extends SimpleRepository implements AddWalletRepository {

    private static final int DATA_SOURCE_TYPE_ADD_WALLET = 1;

    private AddWalletResV2DataSource addWalletResDataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        BaseDataSource dataSource = null;
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_ADD_WALLET: {
                // The source is created only once and reused by later requests.
                if (addWalletResDataSource == null) {
                    addWalletResDataSource = new AddWalletResV2DataSource();
                }
                dataSource = addWalletResDataSource;
                break;
            }
        }
        return dataSource;
    }

    @Override
    public void requestAddWallet(String token, String secretKey, String coinCode, String coinAddress, String remark, String phoneCode, String totpCode, String mailCode, DataSourceListener.OnRequestListener listener) {
        // The array order (token, secretKey, coinCode, coinAddress, remark, phoneCode, totpCode,
        // mailCode) must match indices 0 to 7 read in AddWalletResV2DataSource.getRemoteData.
        // Reordering either side silently swaps the fields.
        getRemoteDataOnly(DATA_SOURCE_TYPE_ADD_WALLET, listener, new Object[]{token, secretKey, coinCode, coinAddress, remark, phoneCode, totpCode, mailCode});
    }

}
