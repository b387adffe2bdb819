/*
 * Converts an AddWalletResV2 response into the AddWalletRes view model, relying wholly on
 * behaviour inherited from BaseConverter.
 */
package com.telreria.exchange.module.home.wallet.addwallet.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.addwallet.data.v2.AddWalletResV2;
import com.telreria.exchange.module.home.wallet.addwallet.viewmodel.AddWalletRes;

public class AddWalletResV2Converter extends BaseConverter<AddWalletRes, AddWalletResV2> {

}
