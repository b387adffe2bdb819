/*
 * Serves the v2 wallet data in the same shape as the v1 repository. requestWallet and
 * requestWalletAddress pass a type key and their arguments to the inherited getRemoteDataOnly.
 * getDataSource maps that key to a WalletV2DataSource or a WalletAddressV2DataSource, each built
 * once on first use and then reused.
 */
package com.telreria.exchange.module.home.wallet.wallet.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleDataSource;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.wallet.data.WalletRepository;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.source.WalletAddressV2DataSource;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.source.WalletV2DataSource;

public class WalletV2RepositoryImpl extends SimpleRepository implements WalletRepository {

    /**
     * Must match the cases in getDataSource. The values repeat those of the v1 repository but
     * select only this instance's sources.
     */
    private static final int DATA_SOURCE_TYPE_WALLET = 1;
    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS = 2;

    private WalletV2DataSource walletDataSource;
    private WalletAddressV2DataSource walletAddressDataSource;

    @Override
    public BaseDataSource getDataSource(int type) {
        SimpleDataSource result = null;
        // An unknown type skips both cases, and null is returned.
        switch (type) {
            case DATA_SOURCE_TYPE_WALLET:
                if (walletDataSource == null) {
                    walletDataSource = new WalletV2DataSource();
                }
                result = walletDataSource;
                break;
            case DATA_SOURCE_TYPE_WALLET_ADDRESS:
                if (walletAddressDataSource == null) {
                    walletAddressDataSource = new WalletAddressV2DataSource();
                }
                result = walletAddressDataSource;
                break;
        }
        return result;
    }

    @Override
    public void requestWallet(String secretKey, String token, DataSourceListener.OnRequestListener listener) {
        // Arguments are forwarded as secretKey then token, the same order the v1 sources read by
        // index.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET, listener, secretKey, token);
    }

    @Override
    public void requestWalletAddress(String secretKey, String token, String coinId, DataSourceListener.OnRequestListener listener) {
        // coinId is passed third, after secretKey and token.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET_ADDRESS, listener, secretKey, token, coinId);
    }
}
