/*
 * Fetches one page of a user's wallet list and delivers the result to the given listener.
 */
package com.telreria.exchange.module.home.wallet.walletlist.data;

import com.telreria.exchange.base.data.DataSourceListener;

public interface WalletListRepository {
    void requestWalletList(String userName,
                           String pageSize,
                           String pageNo,
                           final DataSourceListener.OnRequestListener listener);
}
