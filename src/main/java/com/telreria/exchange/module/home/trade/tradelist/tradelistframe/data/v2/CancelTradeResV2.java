package com.telreria.exchange.module.home.trade.tradelist.tradelistframe.data.v2;

import com.telreria.exchange.common.http.BaseHttpResult;

/**
 * 取消交易结果，V2版
 */
public class CancelTradeResV2 extends BaseHttpResult {
}
