package com.telreria.exchange.module.home.trade.buy.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 2.0 买入交易接口返回值
 *
 */

public class BuyTradeV2 extends BaseHttpResult {



}
