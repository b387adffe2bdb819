/*
 * Maps ExtractCoinResV2 onto ExtractCoinRes and declares no code of its own, so the whole
 * conversion is whatever BaseConverter does.
 */
package com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.wallet.extractcoin.data.v2.ExtractCoinResV2;
import com.telreria.exchange.module.home.wallet.extractcoin.viewmodel.ExtractCoinRes;

public class ExtractCoinResV2Converter extends BaseConverter<ExtractCoinRes, ExtractCoinResV2> {
}
