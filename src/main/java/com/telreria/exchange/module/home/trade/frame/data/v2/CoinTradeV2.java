package com.telreria.exchange.module.home.trade.frame.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * Response of the version 2 pair configuration request. No field past code and msg is read.
 */
public class CoinTradeV2 extends BaseHttpResult {
}
