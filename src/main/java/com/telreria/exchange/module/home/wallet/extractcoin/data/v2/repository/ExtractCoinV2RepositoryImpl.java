/*
 * Serves the three withdrawal requests from remote data sources picked by an integer type. Each
 * request method calls SimpleRepository.getRemoteDataOnly with a type constant, the caller's
 * listener and its arguments as varargs. getDataSource then maps that type to a data source. Each
 * data source is created on first use and reused afterwards, so repeated calls on one instance
 * share a data source.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data.v2.repository;

import com.telreria.exchange.base.data.BaseDataSource;
import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.base.data.SimpleRepository;
import com.telreria.exchange.module.home.wallet.common.data.v2.source.WalletListV2DataSource;
import com.telreria.exchange.module.home.wallet.extractcoin.data.ExtractCoinRepository;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.source.ExtractCoinV2DataSource;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.source.ExtractPrincipleV2DataSource;

public class ExtractCoinV2RepositoryImpl extends SimpleRepository implements ExtractCoinRepository {
    /**
     * These three ids are the only types getDataSource recognises. Each must match a case there.
     */
    private static final int DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST = 1;
    private static final int DATA_SOURCE_TYPE_EXTRACT_COIN = 2;
    private static final int DATA_SOURCE_TYPE_EXTRACT_PRINCIPLE = 3;

    /**
     * Created lazily by getDataSource and kept for the life of this repository.
     */
    private WalletListV2DataSource walletAddressListDataSource;
    private ExtractCoinV2DataSource extractCoinDataSource;
    private ExtractPrincipleV2DataSource extractPrincipleV2DataSource;

    @Override
    public BaseDataSource getDataSource(int dataSourceType) {
        // Any other type returns null.
        BaseDataSource dataSource = null;
        switch (dataSourceType) {
            case DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST:
                // The null check makes creation happen once. Later calls with the same type return
                // the same instance.
                if (walletAddressListDataSource == null)
                    walletAddressListDataSource = new WalletListV2DataSource();
                dataSource = walletAddressListDataSource;
                break;
            case DATA_SOURCE_TYPE_EXTRACT_COIN:
                if (extractCoinDataSource == null)
                    extractCoinDataSource = new ExtractCoinV2DataSource();
                dataSource = extractCoinDataSource;
                break;
            case DATA_SOURCE_TYPE_EXTRACT_PRINCIPLE:
                if (extractPrincipleV2DataSource == null)
                    extractPrincipleV2DataSource = new ExtractPrincipleV2DataSource();
                dataSource = extractPrincipleV2DataSource;
                break;
            default:
                break;
        }
        return dataSource;
    }

    @Override
    public void requestWalletList(String token, String secretKey, String totpCode, DataSourceListener.OnRequestListener onRequestListener) {
        // Varargs go out in the order token, secretKey, totpCode. The wallet list source reads its
        // arguments by position, so this order matters.
        getRemoteDataOnly(DATA_SOURCE_TYPE_WALLET_ADDRESS_LIST, onRequestListener, token, secretKey, totpCode);
    }

    @Override
    public void requestExtractCoin(String addressId, String tradePwd, String totpCode, String phoneCode, double withdrawAmount, String mailCode, String token, String secretKey, int coinId, DataSourceListener.OnRequestListener onRequestListener) {
        // withdrawAmount is boxed to Double and coinId to Integer inside the Object array. The
        // order starts addressId, tradePwd, which differs from the order ExtractCoinV1DataSource
        // reads.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_COIN, onRequestListener, addressId, tradePwd, totpCode, phoneCode, withdrawAmount, mailCode, token, secretKey, coinId);
    }

    @Override
    public void requestExtractPrinciple(String token, String secretKey, String coinId, DataSourceListener.OnRequestListener onRequestListener) {
        // coinId arrives as a String here and is passed on unchanged in third position.
        getRemoteDataOnly(DATA_SOURCE_TYPE_EXTRACT_PRINCIPLE, onRequestListener, token, secretKey, coinId);
    }
}
