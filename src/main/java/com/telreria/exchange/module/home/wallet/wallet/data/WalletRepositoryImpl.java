/*
 * Routes wallet and deposit-address requests to a version-specific repository and converts each
 * raw response into the view-model Wallet or WalletAddress type before calling the caller's
 * listener. The version is chosen by a switch on the literal 2 in the constructor and in each
 * method, so only the version 2 branches run. All three switches must pick the same version,
 * because each method's callback type has to match the delegate created in the constructor. The
 * listener's int return value is passed back unchanged to the delegate.
 */
package com.telreria.exchange.module.home.wallet.wallet.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.WalletAddressV1;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.WalletV1;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.repository.WalletV1RepositoryImpl;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.WalletAddressV2;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.WalletV2;
import com.telreria.exchange.module.home.wallet.wallet.data.v2.repository.WalletV2RepositoryImpl;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v1.WalletAddressV1Converter;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v1.WalletV1Converter;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v2.WalletAddressV2Converter;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v2.WalletV2Converter;

public class WalletRepositoryImpl implements WalletRepository {
    /**
     * Version-specific delegate, assigned only in the constructor; every request goes through it.
     */
    private WalletRepository mDataRepository = null;

    public WalletRepositoryImpl() {

        // 选择服务器版本
        switch (2) {
            // Runs only if the selector is changed to 1; the methods' selectors must then change
            // too, so the callback types match this delegate.
            case 1:
                // 使用version 1 API
                mDataRepository = new WalletV1RepositoryImpl();
                break;

            case 2:
                // 使用version 2 API
                mDataRepository = new WalletV2RepositoryImpl();
                break;
        }
    }

    @Override
    public void requestWallet(String key, String token, final DataSourceListener.OnRequestListener listener) {
        // 选择服务器版本
        switch (2) {
            case 1:
                // 使用version 1 API
                mDataRepository.requestWallet(key, token, new DataSourceListener.OnRequestListener<WalletV1>() {
                    @Override
                    public int onFinish(boolean success, WalletV1 result, String errMsg) {
                        // Conversion happens before success is checked, so the caller always
                        // receives a Wallet-typed value and decides itself what success means.
                        Wallet wallet = new WalletV1Converter().convert(result);
                        // Returns the caller's own result to the delegate.
                        return listener.onFinish(success, wallet, errMsg);
                    }
                });
                break;

            case 2:
                // 使用version 2 API
                mDataRepository.requestWallet(key, token, new DataSourceListener.OnRequestListener<WalletV2>() {
                    @Override
                    public int onFinish(boolean success, WalletV2 result, String errMsg) {
                        // Same pattern as the version 1 branch: convert first, then hand the
                        // result on with the original success flag and message.
                        Wallet wallet = new WalletV2Converter().convert(result);
                        return listener.onFinish(success, wallet, errMsg);
                    }
                });
                break;
        }
    }

    @Override
    public void requestWalletAddress(String token, String key, String coinCode, final DataSourceListener.OnRequestListener listener) {
        // 选择服务器版本
        switch (2) {
            case 1:
                // 使用version 1 API
                mDataRepository.requestWalletAddress(token, key, coinCode, new DataSourceListener.OnRequestListener<WalletAddressV1>() {
                    @Override
                    public int onFinish(boolean success, WalletAddressV1 result, String errMsg) {
                        WalletAddress walletAddress = new WalletAddressV1Converter().convert(result);
                        return listener.onFinish(success, walletAddress, errMsg);
                    }
                });
                break;

            case 2:
                // 使用version 2 API
                mDataRepository.requestWalletAddress(token, key, coinCode, new DataSourceListener.OnRequestListener<WalletAddressV2>() {
                    @Override
                    public int onFinish(boolean success, WalletAddressV2 result, String errMsg) {
                        // The address is converted into the shared WalletAddress model no matter
                        // what success says.
                        WalletAddress walletAddress = new WalletAddressV2Converter().convert(result);
                        return listener.onFinish(success, walletAddress, errMsg);
                    }
                });
                break;
        }
    }

}
