package com.telreria.exchange.module.home.trade.sell.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 卖出
 */
public class SellTradeV2 extends BaseHttpResult {
}
