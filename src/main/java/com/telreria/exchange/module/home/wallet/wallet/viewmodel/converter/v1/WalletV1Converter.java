/*
 * Maps WalletV1 to Wallet; it declares no overrides, so BaseConverter's default conversion decides
 * the whole result.
 */
package com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.WalletV1;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.Wallet;

public class WalletV1Converter extends BaseConverter<Wallet, WalletV1> {

}
