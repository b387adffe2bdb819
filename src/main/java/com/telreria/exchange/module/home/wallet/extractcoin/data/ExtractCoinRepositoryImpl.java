/*
 * Hands each withdrawal request to a version-specific repository and converts its version-2 result
 * into the view-model type before calling the caller's listener. The constructor picks the
 * delegate, and every method then goes through it. Each call passes through the same path: caller
 * → this class → ExtractCoinV2RepositoryImpl → wrapping listener → converter → caller's listener.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.data;

import com.telreria.exchange.base.data.DataSourceListener;
import com.telreria.exchange.module.home.wallet.common.data.v2.WalletListV2;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;
import com.telreria.exchange.module.home.wallet.common.viewmodel.converter.v2.WalletListV2Converter;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.ExtractCoinResV2;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.ExtractPrincipleV2;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.repository.ExtractCoinV2RepositoryImpl;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractCoinRes;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractPrinciple;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.converter.ExtractCoinResV2Converter;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.converter.ExtractPrincipleV2Converter;

public class ExtractCoinRepositoryImpl implements ExtractCoinRepository {
    /**
     * Set once in the constructor and used by all three request methods.
     */
    private ExtractCoinRepository mDataRepository;

    public ExtractCoinRepositoryImpl() {
        // data version 2 is the one in use
        switch (2) {
            // The switch is on a constant, so only case 2 ever runs. Moving to another data
            // version means changing the constant here and in each request method.
            case 2:
                this.mDataRepository = new ExtractCoinV2RepositoryImpl();
                break;
            // Unreachable while the constant is 2. If it were reached, mDataRepository would stay
            // null.
            default:
                break;
        }
    }

    @Override
    public void requestWalletList(String token, String secretKey, String totpCode, final DataSourceListener.OnRequestListener onRequestListener) {
        switch (2) {
            case 2:
                // Wraps the caller's raw listener in one typed to WalletListV2, so the delegate's
                // result arrives typed before it is converted.
                this.mDataRepository.requestWalletList(token, secretKey, totpCode,
                        new DataSourceListener.OnRequestListener<WalletListV2>() {
                            @Override
                            public int onFinish(boolean successful, WalletListV2 walletList, String otherMsg) {
                                // Conversion runs whatever successful says, so the converter
                                // receives the result object exactly as the delegate delivered it.
                                WalletList result = new WalletListV2Converter().convert(walletList);
                                // Returns the caller's onFinish value unchanged, so the int result
                                // flows back to the delegate as if there were no wrapper.
                                return onRequestListener.onFinish(successful, result, otherMsg);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void requestExtractCoin(String addressId, String tradePwd, String totpCode, String phoneCode, double withdrawAmount, String mailCode, String token, String secretKey, int coinId, final DataSourceListener.OnRequestListener onRequestListener) {
        switch (2) {
            case 2:
                // Arguments are forwarded in the interface's order. The delegate then packs them
                // into the varargs array the version-2 data source reads.
                this.mDataRepository.requestExtractCoin(addressId, tradePwd, totpCode, phoneCode, withdrawAmount, mailCode, token, secretKey, coinId,
                        new DataSourceListener.OnRequestListener<ExtractCoinResV2>() {
                            @Override
                            public int onFinish(boolean successful, ExtractCoinResV2 extractCoinRes, String otherMsg) {
                                // Same pattern as the wallet list: convert first, then hand over
                                // the success flag and otherMsg untouched.
                                ExtractCoinRes result = new ExtractCoinResV2Converter().convert(extractCoinRes);
                                return onRequestListener.onFinish(successful, result, otherMsg);
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    public void requestExtractPrinciple(String token, String secretKey, String coinId, final DataSourceListener.OnRequestListener onRequestListener) {
        switch (2) {
            case 2:
                this.mDataRepository.requestExtractPrinciple(token, secretKey, coinId,
                        new DataSourceListener.OnRequestListener<ExtractPrincipleV2>() {
                            @Override
                            public int onFinish(boolean successful, ExtractPrincipleV2 extractPrincipleV2, String otherMsg) {
                                // The rules response goes through ExtractPrincipleV2Converter
                                // before the caller sees it, so callers only ever get
                                // ExtractPrinciple.
                                ExtractPrinciple result = new ExtractPrincipleV2Converter().convert(extractPrincipleV2);
                                return onRequestListener.onFinish(successful, result, otherMsg);
                            }
                        });
                break;
            default:
                break;
        }
    }
}
