/*
 * Converter from the SellTradeV2 server result to the SellTrade view model, with all its
 * conversion logic inherited from BaseConverter.
 */
package com.telreria.exchange.module.home.trade.sell.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.sell.data.v2.SellTradeV2;
import com.telreria.exchange.module.home.trade.sell.viewmodel.SellTrade;

public class SellTradeV2Converter extends BaseConverter<SellTrade, SellTradeV2> {
}
