/*
 * Pairs the CoinTrade view model with CoinTradeV2 data through a BaseConverter subclass with an
 * empty body, relying wholly on inherited behaviour.
 */
package com.telreria.exchange.module.home.trade.frame.viewmodel.converter.v2;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.frame.data.v2.CoinTradeV2;
import com.telreria.exchange.module.home.trade.frame.viewmodel.CoinTrade;

public class CoinTradeV2Converter extends BaseConverter<CoinTrade, CoinTradeV2> {
}
