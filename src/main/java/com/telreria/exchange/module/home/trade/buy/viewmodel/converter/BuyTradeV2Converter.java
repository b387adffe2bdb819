package com.telreria.exchange.module.home.trade.buy.viewmodel.converter;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.buy.data.v2.BuyTradeV2;
import com.telreria.exchange.module.home.trade.buy.viewmodel.BuyTrade;

/**
 * 2.0 买入交易转换器
 *
 */

public class BuyTradeV2Converter extends BaseConverter<BuyTrade, BuyTradeV2> {
}
