/*
 * Converter from the v1 response type to WalletList that adds nothing to BaseConverter.
 */
package com.telreria.exchange.module.home.wallet.common.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.common.data.v1.WalletListV1;
import com.telreria.exchange.module.home.wallet.common.viewmodel.WalletList;

public class WalletListV1Converter extends BaseConverter<WalletList, WalletListV1> {

}
