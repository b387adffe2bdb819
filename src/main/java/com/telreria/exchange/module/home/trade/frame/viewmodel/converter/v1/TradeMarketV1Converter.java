/*
 * Pairs the TradeMarket view model with TradeMarketV1 data through a BaseConverter subclass that
 * adds no code, so all conversion is inherited.
 */
package com.telreria.exchange.module.home.trade.frame.viewmodel.converter.v1;

import com.telreria.exchange.base.viewmodel.converter.BaseConverter;
import com.telreria.exchange.module.home.trade.frame.data.v1.TradeMarketV1;
import com.telreria.exchange.module.home.trade.frame.viewmodel.TradeMarket;

public class TradeMarketV1Converter extends BaseConverter<TradeMarket, TradeMarketV1> {
}
