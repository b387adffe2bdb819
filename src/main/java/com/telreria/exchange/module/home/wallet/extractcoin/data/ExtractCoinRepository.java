/*
 * Defines three asynchronous calls for coin withdrawal: the wallet address list, the withdrawal
 * request and the withdrawal rules for a coin. Each call reports back through an
 * OnRequestListener.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface ExtractCoinRepository {
    void requestWalletList(String token, String secretKey, String totpCode, final DataSourceListener.OnRequestListener onRequestListener);
    /**
     * coinId is an int here but a String in requestExtractPrinciple.
     */
    void requestExtractCoin(String addressId, String tradePwd, String totpCode, String phoneCode, double withdrawAmount, String mailCode, String token, String secretKey, int coinId, DataSourceListener.OnRequestListener onRequestListener);
    void requestExtractPrinciple(String token, String secretKey, String coinId, final DataSourceListener.OnRequestListener onRequestListener);
}
