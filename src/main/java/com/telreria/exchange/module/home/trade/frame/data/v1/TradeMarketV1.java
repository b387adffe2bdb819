package com.telreria.exchange.module.home.trade.frame.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * Response of the version 1 market request. TradeMarketV1Converter reads no field of it, so only
 * the code and msg of BaseHttpResult are carried.
 */
public class TradeMarketV1 extends BaseHttpResult {
}
