/*
 * V1 result type for the trade-password check; it adds no fields to BaseHttpResult.
 */
package com.telreria.exchange.module.home.trade.base.data.v1;

import com.telreria.exchange.common.http.BaseHttpResult;

public class TradePasswordV1 extends BaseHttpResult {
}
