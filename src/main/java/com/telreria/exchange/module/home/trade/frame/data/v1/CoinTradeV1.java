package com.telreria.exchange.module.home.trade.frame.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * Response of the version 1 pair configuration request. No field past code and msg is read.
 */
public class CoinTradeV1 extends BaseHttpResult {
}
