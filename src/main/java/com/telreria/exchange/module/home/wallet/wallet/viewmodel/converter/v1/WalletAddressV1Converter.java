/*
 * Maps WalletAddressV1 to WalletAddress with no overrides, so the result depends wholly on
 * BaseConverter's default conversion.
 */
package com.telreria.exchange.module.home.wallet.wallet.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.wallet.data.v1.WalletAddressV1;
import com.telreria.exchange.module.home.wallet.wallet.viewmodel.WalletAddress;

public class WalletAddressV1Converter extends BaseConverter<WalletAddress, WalletAddressV1> {

}
