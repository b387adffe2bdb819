/*
 * Contract for asynchronously fetching wallet data and a coin's deposit address, with results
 * delivered through OnRequestListener callbacks.
 */
package com.telreria.exchange.module.home.wallet.wallet.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface WalletRepository {

    void requestWallet(String key, String token, DataSourceListener.OnRequestListener listener);

    void requestWalletAddress(String token, String key, String coinCode, DataSourceListener.OnRequestListener listener);

}
