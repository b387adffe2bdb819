/*
 * Serves the v1 wallet data through the inherited SimpleRepository flow. Each request method
 * passes a type key and its arguments to getRemoteDataOnly, which finds the source through
 * getDataSource. Both sources are created on first use and kept for the life of the repository.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v1.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.wallet.data.WalletRepository;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.source.WalletAddressV1DataSource;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.source.WalletV1DataSource;

public class WalletV1RepositoryImpl extends SimpleRepository implements WalletRepository {

    /**
     * These keys tie the request methods to the switch in getDataSource; they must stay distinct
     * and match on both sides.
     */
    private static final int DATA_SOURCE_TYPE_WALLET = 1;
    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS = 2;

    private WalletV1DataSource walletDataSource;
    private WalletAddressV1DataSource walletAddressDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        SimpleDataSource result = null;
        // Any type other than the two keys falls through the switch, and null is returned.
        switch (type) {
            case DATA_SOURCE_TYPE_WALLET:
                if (walletDataSource == null) {
                    walletDataSource = new WalletV1DataSource();
                }
                result = walletDataSource;
                break;
            case DATA_SOURCE_TYPE_WALLET_ADDRESS:
                if (walletAddressDataSource == null) {
                    walletAddressDataSource = new WalletAddressV1DataSource();
                }
                result = walletAddressDataSource;
                break;
        }
        return result;
    }

    @Override
    public void requestWallet(String secretKey, String token, DataSourceListener.OnRequestListener listener) {
        // Argument order matters: WalletV1DataSource reads secretKey from index 0 and token from
        // index 1.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET, listener, secretKey, token);
    }

    @Override
    public void requestWalletAddress(String secretKey, String token, String coinId, DataSourceListener.OnRequestListener listener) {
        // coinId must come third, because WalletAddressV1DataSource reads it from index 2.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET_ADDRESS, listener, secretKey, token, coinId);
    }
}
